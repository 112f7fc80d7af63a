/*
 * Shows one chapter of a Bible text from a local database, lets the user step between chapters or
 * pick another Bible from a bottom sheet, and can stream audio for the chapter. The selected Bible
 * file and name, book, chapter and verse are kept in PrefrenceShared. onClickSetValue,
 * nextpositiondata and previouspositionData change those values, then reload the verse list and
 * the header from BibleDbClass in the same way. audioPlayer builds a MediaPlayer for the current
 * book and chapter; the play, pause, skip and seek bar controls act on it, and length holds the
 * position to resume from.
 */
package com.tortabex.app.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tortabex.app.R
import com.tortabex.app.adapter.BibleAdapter
import com.tortabex.app.adapter.BibleListAdapter
import com.tortabex.app.databinding.ActivityBibleBinding
import com.tortabex.app.modelclass.BibleModel
import com.tortabex.app.modelclass.BookData
import com.tortabex.app.util.BibleDbClass
import com.tortabex.app.util.BookClass
import com.tortabex.app.util.Constants.bibleclickposition
import com.tortabex.app.util.Constants.bookname
import com.tortabex.app.util.Constants.currentBibleFile
import com.tortabex.app.util.Constants.currentBibleName
import com.tortabex.app.util.Constants.currentbook
import com.tortabex.app.util.Constants.currentchapter
import com.tortabex.app.util.Constants.currentverse
import com.tortabex.app.util.Constants.language
import com.tortabex.app.util.LocalValue
import com.tortabex.app.util.PrefrenceShared
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Deprecation warnings are silenced for startActivityForResult, onActivityResult and
 * setBottomSheetCallback. The activity gets verse taps through OnPageClick and Bible picks through
 * onBibleClick.
 */
@Suppress("DEPRECATION")
class BibleActivity : AppCompatActivity(), BibleAdapter.OnItemClick, BibleListAdapter.OnItemClick {

    /**
     * Verses of the current chapter from BibleDbClass.getBibleList, replaced on every reload and
     * pushed to bibleadapter with notifyList.
     */
    private var  biblelist=ArrayList<BibleModel>()
    /**
     * The list returned by BookClass.getbible() after onCreate clears it; it is handed straight to
     * the Bible picker adapter.
     */
    private var  biblebooklist=ArrayList<BibleModel>()
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var shared:PrefrenceShared
    private lateinit var binding: ActivityBibleBinding
    private lateinit var bibleadapter:BibleAdapter
    private lateinit var adapter: BibleListAdapter
    /**
     * Filled only by nextpositiondata and previouspositionData, which rebuild both lists on each
     * call.
     */
    private var  chapterlist=ArrayList<BookData>()
    private var  booklist=ArrayList<BookData>()

    private var mediaconstrain:ConstraintLayout?=null
    private var playbutton: ImageView?=null
    private var pausebtn: ImageView?=null
    private var forwardbutton:ImageView?=null
    private var reversebutton:ImageView?=null
    private var seekbar:SeekBar?=null
    private var starttime:TextView?=null
    private var endtime:TextView?=null
    private var mediaplayer: MediaPlayer?=null
     /**
      * Resume position in milliseconds: saved on pause and on seek bar release, and set to the
      * duration when playback reaches the end.
      */
     var length=0
    /**
     * Thirty seconds in milliseconds, added to or taken from the current position by the skip
     * buttons.
     */
    private val seekForwardTime = 30000
    private val seekBackwardTime = 30000
    private lateinit var bottomSheet: View
    private var nestedscrollrecycle: NestedScrollView?=null
    private var bibleforward:ImageView?=null
    private var  bibleprevious:ImageView?=null

    /**
     * Lives in the companion object, so it is one reference for every instance and points at the
     * view set by the latest onCreate.
     */
    companion object{
       var biblerecycler:RecyclerView?=null
    }

    var biblelistrecycle:RecyclerView?=null
   lateinit var bottombookBehaviour: BottomSheetBehavior<View>
    /**
     * Sets a 100 pixel top margin; the cast needs biblerecycler to be assigned and inside a
     * ConstraintLayout, otherwise it throws.
     */
    fun setMarginTop() {
        val params = biblerecycler?.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, 100, 0, 0)
        biblerecycler?.layoutParams = params
    }
    /**
     * Clears every margin that setMarginTop set.
     */
    fun removeMarginTop() {
        val params = biblerecycler?.layoutParams as  ConstraintLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)
        biblerecycler?.layoutParams = params
    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shared= PrefrenceShared(this)
        // The theme is applied before setContentView so the inflated views pick it up.
        LocalValue.appTheme(shared,this)
        binding= DataBindingUtil.setContentView(this,R.layout.activity_bible)
        biblerecycler=findViewById(R.id.biblerecycler)
        bibleprevious=findViewById(R.id.bibleprevious)
        bibleforward=findViewById(R.id.bibleforward)
        mediaconstrain=findViewById(R.id.mediaconstrain)
        playbutton=findViewById(R.id.playbutton)
        pausebtn=findViewById(R.id.pausebtn)
        forwardbutton=findViewById(R.id.forwardbutton)
        reversebutton=findViewById(R.id.reversebutton)
        starttime=findViewById(R.id.starttime)
        endtime=findViewById(R.id.endtime)
        seekbar=findViewById(R.id.seekBar)
        linearLayoutManager=LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        biblerecycler?.layoutManager=linearLayoutManager
        // Starts with an empty list; onClickSetValue fills it through notifyList.
        bibleadapter= BibleAdapter(this,shared,ArrayList(),this)
        biblerecycler?.adapter=bibleadapter
        bottomSheet=findViewById(R.id.biblelistbottom)
        bottombookBehaviour= BottomSheetBehavior.from(bottomSheet)
        biblelistrecycle=findViewById(R.id.biblenamerecycler)
        // Runs before the picker adapter exists because it only needs shared, binding,
        // bibleadapter and linearLayoutManager, all assigned above.
        onClickSetValue()
         bottomsheetbehaviourbible()
        BookClass.getbible().clear()
        biblebooklist= BookClass.getbible()
        adapter= BibleListAdapter(this,biblebooklist,shared,this)
        biblelistrecycle?.adapter=adapter

      // Finishing pauses the audio here; the player itself is released in onDestroy.
      binding.bibleback.setOnClickListener {
          finish()
          mediaplayer?.pause()
          mediaconstrain?.visibility=View.GONE

      }
        // Request code 1 is the one onActivityResult checks before reloading. The audio is paused
        // because the player still holds the old chapter's track.
        binding.biblechapter.setOnClickListener {
            val intent=Intent(this,SelectVerseActivity::class.java)
            startActivityForResult(intent,1)
            mediaplayer?.pause()
            mediaconstrain?.visibility=View.GONE

        }
        // Previous and next both pause and hide the player first, since the chapter is about to
        // change under it.
        bibleprevious?.setOnClickListener {
            mediaplayer?.pause()
            mediaconstrain?.visibility=View.GONE
            previouspositionData()

        }

        bibleforward?.setOnClickListener {
            mediaplayer?.pause()
            mediaconstrain?.visibility=View.GONE
            nextpositiondata()

        }

        // Passes the verse adapter and this activity to LocalValue.alerttextsize, with the two
        // other slots left null.
        binding.morebtn.setOnClickListener {
            LocalValue.alerttextsize(this,shared,bibleadapter,null,null,this)

        }
        // Toggles the audio panel. When it opens, "RVIC" plays the "KJV" track; other Bibles play
        // only when the language is "en" or "ro" and the name is none of the four listed. In any
        // other case the panel shows but no player is built or started.
        binding.volumebtn.setOnClickListener {
        if(mediaconstrain!!.visibility==View.VISIBLE){
            mediaconstrain?.visibility=View.GONE
            pausebtn?.visibility=View.INVISIBLE
            playbutton?.visibility=View.VISIBLE
            mediaplayer?.pause()
        }
        else {
            mediaconstrain?.visibility = View.VISIBLE
            playbutton?.visibility = View.INVISIBLE
            pausebtn?.visibility = View.VISIBLE
            if(shared.getString(currentBibleName)=="RVIC"){
                audioPlayer("KJV")
                mediaplayer?.start()
            }else if (shared.getString(language)=="en"||shared.getString(language)=="ro"){
                if(shared.getString(currentBibleName)!="POLISH - BW"&&shared.getString(currentBibleName)!="VDC"&&shared.getString(currentBibleName)!="NRT"&&shared.getString(currentBibleName)!="RVR1960") {
                    audioPlayer(shared.getString(currentBibleName))
                    mediaplayer?.start()
                }
            }

        }

        }
        // Rebuilds the player with the same source rules, then resumes. Example: paused at 45000
        // gives seekTo(45000). After the end, length equals the duration, so the new player starts
        // from zero without a seek.
        playbutton?.setOnClickListener {
            playbutton?.visibility=View.INVISIBLE
            pausebtn?.visibility=View.VISIBLE
            if(shared.getString(currentBibleName)=="RVIC"){
                audioPlayer("KJV")
            }else if (shared.getString(language)=="en"||shared.getString(language)=="ro"){
                if(shared.getString(currentBibleName)!="POLISH - BW"&&shared.getString(currentBibleName)!="VDC"&&shared.getString(currentBibleName)!="NRT"&&shared.getString(currentBibleName)!="RVR1960") {
                    audioPlayer(shared.getString(currentBibleName))
                }
            }
            if (mediaplayer!=null && mediaplayer!!.duration==length) {
                mediaplayer?.start()
            }
           else{
                mediaplayer?.seekTo(length)
                mediaplayer?.start()
            }

        }
        pausebtn?.setOnClickListener {
            pausebtn?.visibility=View.INVISIBLE
            playbutton?.visibility=View.VISIBLE
            mediaplayer?.pause()
            // Saves the paused position in milliseconds so the next play press can seek back to
            // it; with no player, for example when the selected Bible has no audio, it stays as is.
            length=mediaplayer?.currentPosition ?: length
        }

        // Right Button forward  Click Event
        forwardbutton?.setOnClickListener( {
            // get current song position; without a player there is nothing to move
            val currentPosition: Int = mediaplayer?.getCurrentPosition() ?: return@setOnClickListener
            // Example: at 100000 of a 120000 duration, 130000 is past the end, so it seeks to
            // 120000.
            if (currentPosition+seekForwardTime<=mediaplayer!!.getDuration()) {

                // forward song
                mediaplayer!!.seekTo(currentPosition + seekForwardTime)
            } else {
                // forward to end position
                mediaplayer!!.seekTo(mediaplayer!!.duration)
            }
        })

        //left Button backward  Click Event
        reversebutton?.setOnClickListener( {
            // get current song position; without a player there is nothing to move
            val currentPosition: Int = mediaplayer?.getCurrentPosition() ?: return@setOnClickListener
            // Example: at 20000, 20000 minus 30000 is below zero, so it seeks to 0.
            if (currentPosition-seekBackwardTime>=0) {

                // rewind song
                mediaplayer!!.seekTo(currentPosition - seekBackwardTime)
            } else {
                // rewind to start position
                mediaplayer!!.seekTo(0)
            }
        })
        // Tapping the title opens or closes the Bible picker sheet.
        binding.bibletitle.setOnClickListener {
          bottomSheetUpDownCategory()
        }
        seekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
               // The bar's max is the duration, so progress equal to the duration means playback
               // ended. Storing the duration in length makes the next play press restart the
               // track.
               if (mediaplayer?.duration==progress) {
                    pausebtn?.visibility=View.INVISIBLE
                    playbutton?.visibility=View.VISIBLE
                    length=mediaplayer!!.getDuration()

                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // When the user lets go of the thumb, the player jumps there and that point becomes
            // the resume position; any exception is only printed.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                try {
                    mediaplayer?.seekTo(seekbar!!.progress)
                    length = seekbar!!.progress
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })

    }
    /**
     * Stores the tapped chapter and verse, writes the header as "Book chapter:verse" and scrolls
     * that row 20 pixels below the top. A null chapter or verse appears as the text null.
     */
    override fun OnPageClick(chapter: Int?, verse: Int?, position: Int) {
        shared.setInt(currentchapter,chapter)
        shared.setInt(currentverse,verse)
        binding.biblechapter.text= StringBuilder().append(shared.getString(bookname)).append(" ").append(chapter.toString()).append(":").append(verse.toString()).toString()
        linearLayoutManager.scrollToPositionWithOffset(position,20)
    }
    /**
     * Row index is verse minus one, so verse 1 scrolls to row 0. The database is opened from the
     * stored file before any query. An empty book name or verse list only shows a toast and keeps
     * the earlier header or rows.
     */
    private fun onClickSetValue() {
        var position=shared.getInt(currentverse)-1
        BibleDbClass.openDatabase(shared.getString(currentBibleFile),this)
        binding.bibletitle.text=shared.getString(currentBibleName)
        if (BibleDbClass.getBookName(shared).isEmpty()) {
            Toast.makeText(this, "No Value", Toast.LENGTH_LONG).show()

        } else {
            shared.setInt(bibleclickposition,position)
            shared.setString(bookname,BibleDbClass.getBookName(shared))
            binding.biblechapter.text= StringBuilder().append(shared.getString(bookname)).append(" ").append(shared.getInt(currentchapter)).append(":").append(shared.getInt(currentverse)).toString()
        }
        if (BibleDbClass.getBibleList(shared).isNullOrEmpty()) {
            Toast.makeText(this, "No Value", Toast.LENGTH_LONG).show()

        } else {
            biblelist = BibleDbClass.getBibleList(shared)
            bibleadapter.notifyList(biblelist)
        }
        linearLayoutManager.scrollToPositionWithOffset(position,20)
    }
    /**
     * Resets the verse to 1, then finds the current chapter and book by their last matching index,
     * or -1. Example: a book with 50 chapters, at chapter 50: index 49 plus 1 is not below 50, so
     * the book moves to the next one and the chapter takes the first entry of the current book's
     * list. At the last chapter of the last book nothing changes and the same chapter reloads.
     */
    fun nextpositiondata(){
        shared.setInt(currentverse,1)
        shared.setInt(bibleclickposition,(shared.getInt(currentverse)-1))
        chapterlist= BibleDbClass.getChapterList(shared.getInt(currentbook))
        booklist=BibleDbClass.getBookList()
        val chapterposition = chapterlist.withIndex().filter {
                (_, element) -> shared.getInt(currentchapter)==element.bookchapter
        }.map { (i, _) -> i }.lastOrNull() ?: -1
        val bookposition=booklist.withIndex().filter {
                (_, element) -> shared.getInt(currentbook)==element.bookId
        }.map { (i, _) -> i }.lastOrNull() ?: -1
        // A chapter that is not found gives -1, so this step lands on index 0, the first chapter.
        if(chapterposition+1<chapterlist.size) {
            shared.setInt(currentchapter, chapterlist[chapterposition + 1].bookchapter)

        }
        else if(bookposition+1<booklist.size){
            if(chapterlist.size>0) {
                shared.setInt(currentchapter,chapterlist[0].bookchapter)
            }
            shared.setInt(currentbook,booklist[bookposition+1].bookId)

        }

        if (BibleDbClass.getBookName(shared).isEmpty()) {
            Toast.makeText(this, "No Value", Toast.LENGTH_LONG).show()

        } else {
            shared.setString(bookname,BibleDbClass.getBookName(shared))
            binding.biblechapter.text= StringBuilder().append(shared.getString(bookname)).append(" ").append(shared.getInt(currentchapter)).append(":").append(shared.getInt(currentverse)).toString()
          }
        if (BibleDbClass.getBibleList(shared).isNullOrEmpty()) {
            Toast.makeText(this, "No Value", Toast.LENGTH_LONG).show()

        } else {
            biblelist = BibleDbClass.getBibleList(shared)
            bibleadapter.notifyList(biblelist)
        }
        // The verse was reset to 1 above, so this always scrolls to row 0.
        linearLayoutManager.scrollToPositionWithOffset(shared.getInt(currentverse)-1,20)
    }
    /**
     * Mirrors nextpositiondata step for step, except for the direction of the move.
     */
    fun previouspositionData(){
        shared.setInt(currentverse,1)
        shared.setInt(bibleclickposition,(shared.getInt(currentverse)-1))
        chapterlist= BibleDbClass.getChapterList(shared.getInt(currentbook))
        booklist=BibleDbClass.getBookList()
        val chapterposition = chapterlist.withIndex().filter {
                (_, element) -> shared.getInt(currentchapter)==element.bookchapter
        }.map { (i, _) -> i }.lastOrNull() ?: -1
        val bookposition=booklist.withIndex().filter {
                (_, element) -> shared.getInt(currentbook)==element.bookId
        }.map { (i, _) -> i }.lastOrNull() ?: -1
        // Steps back one chapter; from the first chapter it moves to the previous book's last
        // chapter. At the first chapter of the first book nothing changes.
        if(chapterposition>0) {
            shared.setInt(currentchapter, chapterlist[chapterposition - 1].bookchapter)
        }
        else if(bookposition>0){
            if(chapterlist.size>0) {
                // The previous book's chapter list is queried here, and last() throws if that list
                // is empty.
                shared.setInt(currentchapter,BibleDbClass.getChapterList(booklist[bookposition-1].bookId).last().bookchapter)
            }
            shared.setInt(currentbook,booklist[bookposition-1].bookId)

        }

        if (BibleDbClass.getBookName(shared).isEmpty()) {
            Toast.makeText(this, "No Value", Toast.LENGTH_LONG).show()

        } else {
            shared.setString(bookname,BibleDbClass.getBookName(shared))
            binding.biblechapter.text= StringBuilder().append(shared.getString(bookname)).append(" ").append(shared.getInt(currentchapter)).append(":").append(shared.getInt(currentverse)).toString()
        }
        if (BibleDbClass.getBibleList(shared).isNullOrEmpty()) {
            Toast.makeText(this, "No Value", Toast.LENGTH_LONG).show()

        } else {
            biblelist = BibleDbClass.getBibleList(shared)
            bibleadapter.notifyList(biblelist)
        }
        linearLayoutManager.scrollToPositionWithOffset(shared.getInt(currentverse)-1,20)
    }
    /**
     * Both callbacks are empty; the sheet's state is read directly in bottomSheetUpDownCategory.
     */
    private fun bottomsheetbehaviourbible() {
        bottombookBehaviour.setBottomSheetCallback(object :BottomSheetBehavior.BottomSheetCallback(){
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
        })
    }
    /**
     * Any state but expanded, including collapsed or hidden, expands the sheet; only an expanded
     * sheet collapses.
     */
    fun bottomSheetUpDownCategory() {
        if (bottombookBehaviour.state!=BottomSheetBehavior.STATE_EXPANDED) {
            bottombookBehaviour.state=BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottombookBehaviour.state=BottomSheetBehavior.STATE_COLLAPSED
        }
    }
    /**
     * Closes or opens the sheet, then reloads from the stored Bible file and name, which is how a
     * pick from the sheet takes effect.
     */
    override fun onBibleClick() {
         bottomSheetUpDownCategory()
        onClickSetValue()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK reloads; a cancelled verse pick leaves the page as it
        // was.
        if(requestCode==1&&resultCode== AppCompatActivity.RESULT_OK){
            onClickSetValue()

        }

    }
    fun audioPlayer(value:String){
        // Releases the previous player and builds a new one on every call, so the URL is chosen
        // from the bible name, current book and chapter. For example, book 1 chapter 3 of KJV
        // gives .../bible_audio/KJV/1/3.mp3.
        mediaplayer?.release()
        // MediaPlayer.create returns an already prepared player or null. The path uses the stored
        // book and chapter numbers, so it reflects any change made before this call.
        mediaplayer=MediaPlayer.create(this,Uri.parse("https://media.sample-host.example/audio/resources/bible_audio/$value/"+ shared.getInt(currentbook) + "/" + shared.getInt(currentchapter) + ".mp3"))
        // Starts the 50 ms seek bar refresh loop before prepare; a null from create, when the
        // audio cannot be loaded, leaves no player and no loop.
        updateSeekBar()
        try {
            mediaplayer?.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun updateSeekBar(){
        // Reschedules itself through runnable every 50 ms while a player exists, keeping the seek
        // bar, elapsed time and total time in step with playback.
        if (mediaplayer == null) return
        seekbar?.progress=mediaplayer!!.getCurrentPosition()
        starttime?.text = milliSecondsToTimer(mediaplayer!!.getCurrentPosition().toLong())
        endtime?.text= milliSecondsToTimer(mediaplayer!!.getDuration().toLong())
        // The max is set to the duration so that progress is counted in milliseconds, matching
        // seekTo and the duration check in the listener.
        seekbar?.max=mediaplayer!!.getDuration()
        seekbar?.postDelayed(runnable,50)
    }
     /**
      * Posted on the seek bar by updateSeekBar; because it calls updateSeekBar again, the loop
      * runs until the player is null or the callbacks are removed.
      */
     val runnable: Runnable= object : Runnable {
        override fun run() {
            updateSeekBar()
        }
    }
    /**
     * Hours appear only when above zero, minutes are never padded, and seconds get two digits.
     * Example: 3725000 gives 1 hour, a remainder of 125000, 2 minutes and 5 seconds, so "1:2:05";
     * 65000 gives "1:05".
     */
    private fun milliSecondsToTimer(milliseconds: Long): String? {
        var finaltime: String? = null
        val hours = (milliseconds / (1000 * 60 * 60)).toInt()
        val minutes = (milliseconds % (1000 * 60 * 60)).toInt() / (1000 * 60)
        val seconds = (milliseconds % (1000 * 60 * 60) % (1000 * 60) / 1000).toInt()
        finaltime = if (hours > 0) "$hours:" else ""
        // Prepending 0 to seconds if it is one digit
        finaltime += if ((seconds < 10)) {
            "$minutes:0$seconds"
        } else {
            "$minutes:$seconds"
        }
        return finaltime
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops the seek bar callbacks and releases the player.
        seekbar?.removeCallbacks(runnable)
        mediaplayer?.release()
    }
}
