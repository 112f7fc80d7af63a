/*
 * Shows a home screen that lists books from a per-language book file, lets the user switch
 * language through a bottom sheet, and opens a book's detail screen while recording it in history.
 * onCreateView creates the binding, the preferences wrapper and the history store, wires the
 * buttons and loads the list through BookSetValue. onStart runs the history check and BookSetValue
 * again, so the first display loads the list twice. Book taps go through onBook, which writes the
 * selection to preferences before BookDetail starts.
 */
package com.tortabex.app.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.tortabex.app.R
import com.tortabex.app.activities.BookDetail
import com.tortabex.app.activities.HistoryActivity
import com.tortabex.app.activities.MoreActivity
import com.tortabex.app.activities.WebActivity
import com.tortabex.app.adapter.ChangeLanguageAdapter
import com.tortabex.app.adapter.HomeBookAdapter
import com.tortabex.app.databinding.FragmentHomeBinding
import com.tortabex.app.modelclass.ChangeLang
import com.tortabex.app.modelclass.NewsFeed
import com.tortabex.app.util.BookClass
import com.tortabex.app.util.Constants
import com.tortabex.app.util.Historysave
import com.tortabex.app.util.HomeBookDbClass
import com.tortabex.app.util.PrefrenceShared
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Registered as the click listener for both the language adapter and the book adapter, so their
 * taps come back here.
 */
class HomeFragment : Fragment(), ChangeLanguageAdapter.OnLanguageClick, HomeBookAdapter.OnBookClick {

    private var binding: FragmentHomeBinding? = null

    /**
     * Set in onAttach and dereferenced with !! everywhere, so every method assumes the fragment is
     * attached.
     */
    private var ctx: Context? = null

    private var shared: PrefrenceShared? = null

    private var database: Historysave? = null

    private var newsfeed: ArrayList<NewsFeed>? = null

    private var historylist: ArrayList<NewsFeed>? = null

    private var languagelist: ArrayList<ChangeLang> = ArrayList()

    private var adapter: HomeBookAdapter? = null

    private lateinit var bottomSheet: View

    /**
     * Assigned in onCreateView; calling bottomSheetUpDownCategory before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomlanguageBehaviour: BottomSheetBehavior<View>

    var languagerecycler: RecyclerView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.ctx = context
    }

    override fun onStart() {
        super.onStart()
        // gethistory must return a non-null list, since size!! throws otherwise; only the first
        // entry's short title is shown on the continue row.
        if (database?.gethistory()?.size!! > 0) {
            historylist = database?.gethistory()
            binding?.continueconstrain?.visibility = View.VISIBLE
            binding?.readbookname?.text = database?.gethistory()!!.get(0).shortTitle
        }
        BookSetValue()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        val view = binding?.root

        shared = PrefrenceShared(ctx!!)
        database = Historysave(ctx!!)

        // The layout must contain a ConstraintLayout with this id, or the !! throws while the view
        // is being created.
        bottomSheet = view?.findViewById<ConstraintLayout>(R.id.languagelistbottom)!!
        bottomlanguageBehaviour = BottomSheetBehavior.from(bottomSheet)

        languagerecycler = view.findViewById(R.id.languagerecycler)

        bottomsheetbehaviourlanguage()

        // Starts with an empty list; BookSetValue fills it later through notifyList.
        adapter = HomeBookAdapter(ctx!!, shared!!, ArrayList(), this)
        binding?.homebookrecycler?.adapter = adapter

        if (database?.gethistory()?.size!! > 0) {
            historylist = database?.gethistory()
            binding?.continueconstrain?.visibility = View.VISIBLE
            binding?.readbookname?.text = database?.gethistory()!!.get(0).shortTitle
        }

        binding?.menubtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(ctx, MoreActivity::class.java)
                startActivity(intent)
            }
        })

        binding?.historybtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(ctx, HistoryActivity::class.java)
                startActivity(intent)
            }
        })

        binding?.langtext?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                bottomSheetUpDownCategory()
            }
        })

        binding?.continueconstrain?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(ctx,BookDetail::class.java)
                startActivity(intent)
            }
        })

        BookSetValue()
        return view
    }


    private fun bottomsheetbehaviourlanguage() {
        bottomlanguageBehaviour.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    /**
     * Any state other than expanded, including collapsed, hidden or mid-drag, opens the sheet
     * fully; only an expanded sheet is collapsed.
     */
    fun bottomSheetUpDownCategory() {
        if (bottomlanguageBehaviour.state!= BottomSheetBehavior.STATE_EXPANDED) {
            bottomlanguageBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottomlanguageBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED

        }
    }

    /**
     * langcode and language go unused here; the reload reads the book file name from preferences
     * instead.
     */
    override fun OnLanguageClick(langcode: String, language: String) {
        bottomSheetUpDownCategory()

        BookSetValue()
    }

    fun BookSetValue() {
        // Clears the list BookClass returns, then calls getlanguage again; the new adapter gets
        // whatever that second call yields.
        BookClass.getlanguage().clear()
        languagelist = BookClass.getlanguage()

        val adapter = ChangeLanguageAdapter(ctx!!, shared!!, languagelist, this)
        languagerecycler?.adapter = adapter

        binding?.langtext?.text = shared?.getString(Constants.homebookFilename)
        // The preference value plus the ".book" suffix names the file, so a stored value "abc"
        // opens "abc.book"; a missing value makes the !! throw.
        HomeBookDbClass.openDatabase(shared?.getString(Constants.homebookFilename)!! + ".book", ctx!!)

        newsfeed?.clear()
        // Empties the list from one getBookList call; the check and assignment below use the
        // result of later calls.
        HomeBookDbClass.getBookList(shared!!).clear()

        // On an empty or null result only a toast appears and the book adapter keeps its previous
        // list.
        if (HomeBookDbClass.getBookList(shared!!).isNullOrEmpty()) {
            Toast.makeText(ctx, "No Value", Toast.LENGTH_LONG).show()
        } else {

            newsfeed = HomeBookDbClass.getBookList(shared!!)

            // Extra entry at the end of the list that opens the guide page instead of a book
            val guide = NewsFeed()
            guide.rowid = 30
            guide.shortTitle = "FREE Bible Guide"
            guide.content = "We Offer a FREE Bible guide by mail to all those that are interested in studying more about God’s Plan."
            guide.summary = "We Offer a FREE Bible guide by mail to all those that are interested in studying more about God’s Plan."
            guide.title = "FREE Bible Guide"
            guide.image = R.drawable.free_bible_study
            // Appended after the loaded books, so it is always the last row.
            newsfeed?.add(guide)

            this.adapter?.notifyList(newsfeed!!)
        }
    }

    override fun onBook(model: NewsFeed, position: Int) {
        // The guide row is recognised by its short title text, not its row id, so any book with
        // this short title would also open WebActivity.
        if(model.shortTitle.equals("FREE Bible Guide")){
            val intent = Intent(ctx,WebActivity::class.java)
            startActivity(intent)
        }else{
            // Written before getbookdetail, which receives this same preferences object, and read
            // again when BookDetail starts.
            shared?.setString(Constants.rowid, model.rowid.toString())
            shared?.setString("shorttitle", model.shortTitle)

            var isContain: String? = null
            if(database!=null){
                isContain = database?.getbookdetail(shared!!)?.shortTitle
            }

            // A non-null short title means the book is already in history, so it opens without a
            // second insert.
            if(isContain!=null){
                val intent = Intent(ctx, BookDetail::class.java)
                startActivity(intent)
            }else {
                // Full month name, two-digit day, four-digit year, then 12-hour time with an AM/PM
                // marker, formatted in the default locale.
                val sdf = SimpleDateFormat("MMMM dd yyyy, hh:mm a")
                val currentDate = Date()
                val feed = NewsFeed()
                feed.rowid = model.rowid
                feed.shortTitle = model.shortTitle
                feed.title = model.title
                feed.summary = model.summary
                feed.content = model.content
                feed.timestamp = sdf.format(currentDate)
                // The adapter position at the time of the tap is stored with the history row.
                feed.position = position
                // Records which book file the entry came from, using the same preference key that
                // selects the file in BookSetValue.
                feed.language = shared?.getString(Constants.homebookFilename)

                if(database!=null){
                    database?.insertdata(feed, ctx!!)
                }

                val intent = Intent(ctx, BookDetail::class.java)
                startActivity(intent)
            }
        }
    }

}
