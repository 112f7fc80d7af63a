/*
 * Shows one book entry as HTML in a WebView, plays its audio recording with seek controls, and
 * lets the user colour selected text and save it as a highlight. loadData picks the text to show
 * from three sources: a saved highlight row with the same rowid, the plain text from
 * HomeBookDbClass with a scroll position from the history store, or the plain text alone. The
 * chosen entry is kept in newsFeed. After the page loads, both onResume and onPageFinished scroll
 * to that entry's position. Text selection goes to alertcolor, which fills highlightedvalue. The
 * colour tapped then calls onColorClick, which writes a highlight row and calls loadData again so
 * the coloured copy is shown.
 */
package com.tortabex.app.activities

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ActionMode
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tortabex.app.R
import com.tortabex.app.adapter.HighlightAdapter
import com.tortabex.app.databinding.ActivityBookDetailBinding
import com.tortabex.app.modelclass.NewsFeed
import com.tortabex.app.util.Constants
import com.tortabex.app.util.HighLightDatabase
import com.tortabex.app.util.Historysave
import com.tortabex.app.util.HomeBookDbClass
import com.tortabex.app.util.LocalValue
import com.tortabex.app.util.PrefrenceShared

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implements HighlightAdapter.OnColorClick so that the colour list built in alertcolor can report
 * a tapped colour back to onColorClick.
 */
class BookDetail : AppCompatActivity(), HighlightAdapter.OnColorClick {
    /**
     * Null until onCreate calls setContentView, so every view access goes through a safe call.
     */
    var binding: ActivityBookDetailBinding? = null
    private var setting: WebSettings? = null
    private var shared: PrefrenceShared? = null
    var database: HighLightDatabase? = null
    var historydatabase: Historysave? = null
    var newsFeed: NewsFeed? = null
    /**
     * Playback position in milliseconds that the play button seeks to. The pause button, the end
     * of a seek-bar drag and reaching the end of the track each update it.
     */
    var length = 0
    /**
     * Content HTML with the highlight tag inserted, built by onColorClick and stored in the new
     * highlight row.
     */
    private var contentvalue = ""
    var mode: ActionMode? = null
    private var mediaplayer: MediaPlayer? = null

    /**
     * Thirty seconds, in milliseconds, for one tap of the forward button; the backward value below
     * is the same.
     */
    private val seekForwardTime = 30000

    private val seekBackwardTime = 30000
    /**
     * The colour picker opened by alertcolor. It is dismissed by its copy button, by its dismiss
     * area and after a colour is saved in onColorClick.
     */
    private var popUpWindowColor: PopupWindow? = null
    /**
     * Colour choices for the picker; alertcolor clears and refills it through color() on every
     * call.
     */
    val list = java.util.ArrayList<NewsFeed>()
    /**
     * The text the user selected, set by alertcolor and searched for in the content by
     * onColorClick.
     */
    var highlightedvalue = ""
    /**
     * Saved as the scroll position of a new highlight in onColorClick.
     */
    var valuescroll = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created first because the theme call and loadData both read from it.
        shared = PrefrenceShared(this)

        // Runs before setContentView, so anything it changes on the activity is already set when
        // the layout is inflated.
        LocalValue.appTheme(shared, this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_detail)
        database = HighLightDatabase(this)
        historydatabase = Historysave(this)
        // Back arrow: pauses audio and sets MainActivity.isFirstMain, just as onBackPressed does,
        // before closing.
        binding?.bbookdetailback?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mediaplayer?.pause()
                MainActivity.isFirstMain = true
                finish()
            }
        })
        binding?.historybtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mediaplayer?.pause()
                startActivity(Intent(this@BookDetail, HistoryActivity::class.java))
            }
        })
        binding?.morebtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showPopup(v)
            }
        })
        // Toggles the audio panel. Hiding it pauses the player. Showing it builds a new player
        // through audioPlayer and starts it at once, with the pause button visible.
        binding?.volumebtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (binding?.mediaconstrain?.getVisibility()!! == View.VISIBLE) {
                    binding?.mediaconstrain?.setVisibility(View.GONE)
                    binding?.pausebtn?.setVisibility(View.INVISIBLE)
                    binding?.playbutton?.setVisibility(View.VISIBLE)
                    mediaplayer?.pause()
                } else {
                    binding?.mediaconstrain?.setVisibility(View.VISIBLE)
                    binding?.playbutton?.setVisibility(View.INVISIBLE)
                    binding?.pausebtn?.setVisibility(View.VISIBLE)
                    // Audio folder choice: any language other than "en" or "ro" uses "eng". With
                    // "en" or "ro", the four named book files also use "eng", and every other file
                    // uses the stored "audiolang" value. For example, language "ro" with file
                    // "Polish" gives "eng".
                    if (shared?.getString(Constants.language) != "en" && shared?.getString(Constants.language) != "ro") {
                        audioPlayer("eng")
                        mediaplayer?.start()
                    } else {
                        if (shared?.getString(Constants.homebookFilename) == "Chinese" || shared?.getString(
                                Constants.homebookFilename
                            ) == "Kannada" || shared?.getString(Constants.homebookFilename) == "Polish" || shared?.getString(
                                Constants.homebookFilename
                            ) == "Russian"
                        ) {
                            audioPlayer("eng")
                            mediaplayer?.start()
                        } else {
                            audioPlayer(shared?.getString("audiolang")!!)
                            mediaplayer?.start()
                        }
                    }
                }
            }
        })
        // Play always builds a fresh player (audioPlayer releases the previous one), using the
        // same folder rules as the volume button, then resumes from length.
        binding?.playbutton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding?.playbutton?.setVisibility(View.INVISIBLE)
                binding?.pausebtn?.setVisibility(View.VISIBLE)
                if (shared?.getString(Constants.language) != "en" && shared?.getString(Constants.language) != "ro") {
                    audioPlayer("eng")
                    mediaplayer?.start()
                } else {
                    if (shared?.getString(Constants.homebookFilename) == "Chinese" || shared?.getString(
                            Constants.homebookFilename
                        ) == "Kannada" || shared?.getString(Constants.homebookFilename) == "Polish" || shared?.getString(
                            Constants.homebookFilename
                        ) == "Russian"
                    ) {
                        audioPlayer("eng")
                        mediaplayer?.start()
                    } else {
                        audioPlayer(shared?.getString("audiolang")!!)
                        mediaplayer?.start()
                    }
                }
                // When length equals the duration, the track had ended, so the new player starts
                // from its beginning. Otherwise it seeks first: after pausing at 45000 ms, play
                // seeks to 45000 and starts.
                if (mediaplayer?.getDuration() == length) {
                    mediaplayer?.start()
                } else {
                    mediaplayer?.seekTo(length)
                    mediaplayer?.start()
                }
            }
        })
        binding?.pausebtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding?.pausebtn?.setVisibility(View.INVISIBLE)
                binding?.playbutton?.setVisibility(View.VISIBLE)
                mediaplayer?.pause()
                // Remember where playback stopped so the play button can resume from here; with no
                // player the last position stays.
                length = mediaplayer?.getCurrentPosition() ?: length
            }
        })
        binding?.forwardbutton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Without a player there is nothing to move.
                var currentPosition = mediaplayer?.getCurrentPosition() ?: return
                // Clamped to the end: at 590000 ms of a 600000 ms track, 590000 + 30000 is past
                // the end, so it seeks to 600000.
                if (currentPosition + seekForwardTime <= mediaplayer?.getDuration()!!) {
                    mediaplayer?.seekTo(currentPosition + seekForwardTime)
                } else {

                    mediaplayer?.seekTo(mediaplayer?.getDuration()!!)
                }
            }
        })
        binding?.reversebutton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var currentPosition = mediaplayer?.getCurrentPosition() ?: return
                // Clamped to the start: at 20000 ms, 20000 − 30000 is negative, so it seeks to 0.
                if (currentPosition - seekBackwardTime >= 0) {
                    mediaplayer?.seekTo(currentPosition - seekBackwardTime)
                } else {

                    mediaplayer?.seekTo(0)
                }
            }
        })
        binding?.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The seek bar's maximum is the duration, so progress equal to the duration means
                // the end was reached. The buttons then reset, and length is set to the duration
                // so that the next play starts over (see the play handler).
                if (mediaplayer?.getDuration() != null && mediaplayer?.getDuration() == progress) {
                    binding?.pausebtn?.setVisibility(View.INVISIBLE)
                    binding?.playbutton?.setVisibility(View.VISIBLE)
                    length = mediaplayer?.getDuration()!!
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // At the end of a drag, the player jumps to the chosen progress and length records it
            // for the next play.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                try {
                    if (mediaplayer != null) {
                        mediaplayer?.seekTo(binding?.seekBar?.getProgress()!!)
                    }
                    length = binding?.seekBar?.getProgress()!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Runs after all listeners are set. The scroll listener receives the activity itself.
        loadData()
        binding?.nestedscroll?.setOnScrollChangeListener(NestedScrollChangeListener(this))
    }

    /**
     * Distance scrolled past the view's top edge. With top 0 and scrollY 1200 it returns 1200;
     * with top 100 it returns 1100.
     */
    internal fun calculateProgression(content: NestedScrollView): Int {
        val contentTop: Int = content.getTop()
        val scrollY: Int = content.getScrollY()
        return scrollY - contentTop
    }

    /**
     * JavaScript is turned on before any content loads. The highlight store is checked first, then
     * history, then plain text. Within the highlight branch, each highlight that does not match
     * the current rowid runs the history branch again, so content can be loaded several times
     * before a match or the end of the list.
     */
    private fun loadData() {
        setting = binding?.webview?.getSettings()
        setting?.setJavaScriptEnabled(true)
        if (database?.gethighlighted(shared!!)?.size!! > 0) {
            val list = database!!.gethighlighted(shared!!)
            if (list != null) {
                // HashSet.add returns false for a rowid already seen, so only the first entry per
                // rowid is kept. For example, rowids 3, 5, 3 become 3, 5.
                val set = HashSet<Int?>()
                val uniqueList = java.util.ArrayList<NewsFeed>()
                for (element in list) {
                    if (set.add(element.rowid)) uniqueList.add(element)
                }
                for (i in uniqueList.indices) {
                    // The current rowid is kept as a string and parsed here. Text that is not
                    // numeric throws NumberFormatException.
                    if (uniqueList.get(i).rowid!!.equals(
                            shared?.getString(
                                Constants.rowid
                            )?.toInt()
                        )
                    ) {
                        // A matching highlight supplies its own content and position, so the saved
                        // coloured HTML is shown instead of the plain text.
                        newsFeed = NewsFeed()
                        newsFeed?.rowid = uniqueList.get(i).rowid
                        newsFeed?.shortTitle = uniqueList.get(i).shortTitle
                        newsFeed?.summary = uniqueList.get(i).summary
                        newsFeed?.title = uniqueList.get(i).title
                        newsFeed?.content = uniqueList.get(i).content
                        newsFeed?.position = uniqueList.get(i).position
                        binding?.booktitle?.setText(newsFeed?.title)
                        binding?.bookname?.setText(shared?.getString("shorttitle"))
                        // The client is set before loading so that its onPageFinished handles this
                        // page.
                        webclient()
                        // Loaded as an HTML string with no base URL, in UTF-8. A null content
                        // throws at the non-null assertion.
                        binding?.webview?.loadDataWithBaseURL(
                            null,
                            newsFeed?.content!!,
                            "text/html",
                            "utf-8",
                            null
                        )
                        // A match ends loadData, so entries later in the list are not loaded over
                        // it.
                        return
                    } else if (historydatabase?.gethistory()?.size!! > 0) {
                        val list = historydatabase?.gethistory()
                        if (list != null) {
                            val set = HashSet<Int?>()
                            val uniqueList = java.util.ArrayList<NewsFeed>()
                            for (element in list) {
                                if (set.add(element.rowid)) uniqueList.add(element)
                            }
                            for (i in uniqueList.indices) {
                                if (uniqueList.get(i).rowid!!.equals(
                                        shared?.getString(
                                            Constants.rowid
                                        )?.toInt()
                                    )
                                ) {
                                    // A history match gives plain text from HomeBookDbClass plus
                                    // the scroll position stored in history.
                                    newsFeed = HomeBookDbClass.getbookdetail(shared!!)
                                    newsFeed?.position = uniqueList.get(i).position
                                    binding?.booktitle?.setText(newsFeed?.title)
                                    binding?.bookname?.setText(shared?.getString("shorttitle"))
                                    webclient()
                                    binding?.webview?.loadDataWithBaseURL(
                                        null,
                                        newsFeed?.content!!,
                                        "text/html",
                                        "utf-8",
                                        null
                                    )
                                    // Leaves only the history loop; the outer loop over highlight
                                    // entries keeps going.
                                    break
                                } else {
                                    // A history entry for another rowid loads the plain text with
                                    // whatever position HomeBookDbClass supplies.
                                    newsFeed = HomeBookDbClass.getbookdetail(shared!!)
                                    binding?.booktitle?.setText(newsFeed?.title)
                                    binding?.bookname?.setText(shared?.getString("shorttitle"))
                                    webclient()
                                    binding?.webview?.loadDataWithBaseURL(
                                        null,
                                        newsFeed?.content!!,
                                        "text/html",
                                        "utf-8",
                                        null
                                    )
                                }
                            }
                        }
                    } else {
                        // Neither a highlight nor history for this book: the plain book text.
                        newsFeed = HomeBookDbClass.getbookdetail(shared!!)
                        binding?.booktitle?.setText(newsFeed?.title)
                        binding?.bookname?.setText(shared?.getString("shorttitle"))
                        webclient()
                        binding?.webview?.loadDataWithBaseURL(
                            null,
                            newsFeed?.content!!,
                            "text/html",
                            "utf-8",
                            null
                        )
                    }
                }
            }
        } else if (historydatabase?.gethistory()?.size!! > 0) {
            // No highlights exist: history is deduplicated the same way, and a rowid match
            // supplies the scroll position.
            val list = historydatabase?.gethistory()
            if (list != null) {
                val set = HashSet<Int?>()
                val uniqueList = java.util.ArrayList<NewsFeed>()
                for (element in list) {
                    if (set.add(element.rowid)) uniqueList.add(element)
                }
                for (i in uniqueList.indices) {
                    if (uniqueList.get(i).rowid!!.equals(
                            shared?.getString(
                                Constants.rowid
                            )?.toInt()
                        )
                    ) {
                        newsFeed = HomeBookDbClass.getbookdetail(shared!!)
                        newsFeed?.position = uniqueList.get(i).position
                        binding?.booktitle?.setText(newsFeed?.title)
                        binding?.bookname?.setText(shared?.getString("shorttitle"))
                        webclient()
                        binding?.webview?.loadDataWithBaseURL(
                            null,
                            newsFeed?.content!!,
                            "text/html",
                            "utf-8",
                            null
                        )
                        // Stops at the first history match so that later entries don't reload the
                        // page without its position.
                        return
                    } else {
                        newsFeed = HomeBookDbClass.getbookdetail(shared!!)
                        binding?.booktitle?.setText(newsFeed?.title)
                        binding?.bookname?.setText(shared?.getString("shorttitle"))
                        webclient()
                        binding?.webview?.loadDataWithBaseURL(
                            null,
                            newsFeed?.content!!,
                            "text/html",
                            "utf-8",
                            null
                        )
                    }
                }
            }
            return
        } else {
            // Neither store has entries, so the plain text and its own position come straight from
            // HomeBookDbClass.
            newsFeed = HomeBookDbClass.getbookdetail(shared!!)
            binding?.booktitle?.setText(newsFeed?.title)
            binding?.bookname?.setText(shared?.getString("shorttitle"))
            webclient()
            binding?.webview?.loadDataWithBaseURL(
                null,
                newsFeed?.content!!,
                "text/html",
                "utf-8",
                null
            )
        }
    }

    /**
     * When opened from a highlight (extra "highlight" equal to "highlight"), scrolls to the
     * intent's "position" extra, default 0. Otherwise it scrolls to the entry's saved position
     * when that is above 0. A missing extra compares as not equal. The scroll animates scrollY
     * from 0 over 1000 ms, and onPageFinished repeats it after the page loads.
     */
    override fun onResume() {
        super.onResume()
        if (getIntent()?.getStringExtra("highlight").equals("highlight")) {
            if (newsFeed?.position != null) {
                val animator = ObjectAnimator.ofInt(
                    binding?.nestedscroll, "scrollY", 0, getIntent()?.getIntExtra("position", 0)!!
                )
                animator.setDuration(1000).start()
            }
        } else {
            if (newsFeed?.position != null && newsFeed?.position!! > 0) {
                val animator = ObjectAnimator.ofInt(
                    binding?.nestedscroll, "scrollY", 0, newsFeed?.position!!
                )
                animator.setDuration(1000).start()
            }
        }
    }

    /**
     * Installs a new WebViewClient on each call; loadData calls it before every load.
     */
    fun webclient() {
        binding?.webview?.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Reads the hit test result, which describes the element last touched in the page.
            // When that is a link carrying a "#b" verse reference, the book, chapter and verse are
            // stored and the Bible screen opens.
            override fun onPageFinished(view: WebView?, url: String?) {
                val result: WebView.HitTestResult? = view?.getHitTestResult()
                val data: String? = result?.getExtra()
                // links have the form "...#b<book>.<chapter>.<verse>[-<verse>]"; other links and
                // images are left alone
                if (data != "about:blank" && data != "data:text/html,There is no Commentary for this verse" && data != null && Regex("#b\\d+\\.\\d+\\.\\d+").containsMatchIn(data)) {
                    // Index 1 is the text after the first "#b".
                    val parts = data.split("#b")
                    // For "x#b1.2.3-5" this gives book 1, chapter 2, verse 3.
                    val location = parts.get(1)
                    val book = location.split(".").get(0)
                    val chapter = location.split(".").get(1)
                    var verse = location.split(".").get(2)
                    if (verse.contains("-")) {
                        verse = verse.split("-").get(0)
                    }
                    // The book number goes into both bookid and currentbook.
                    shared?.setInt(Constants.bookid, book.toInt())
                    shared?.setInt(Constants.currentbook, book.toInt())
                    shared?.setInt(Constants.currentchapter, chapter.toInt())
                    shared?.setInt(Constants.currentverse, verse.toInt())
                    startActivity(Intent(this@BookDetail, BibleActivity::class.java))
                }
                super.onPageFinished(view, url)
                // Same scroll rule as onResume, applied again now that the page has finished
                // loading.
                if (getIntent()?.getStringExtra("highlight").equals("highlight")) {
                    if (newsFeed?.position != null) {
                        val animator = ObjectAnimator.ofInt(
                            binding?.nestedscroll, "scrollY", 0,
                            getIntent()?.getIntExtra("position", 0)!!
                        )
                        animator.setDuration(1000).start()
                    }
                } else {
                    if (newsFeed?.position != null && newsFeed?.position!! > 0) {
                        val animator = ObjectAnimator.ofInt(
                            binding?.nestedscroll, "scrollY", 0, newsFeed?.position!!
                        )
                        animator.setDuration(1000).start()
                    }
                }
            }

            // The request-based overload passes the request to the default handling unchanged.
            @SuppressLint("NewApi")
            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                request?.getUrl()
                return super.shouldOverrideUrlLoading(view, request)
            }

            // The older string overload opens the URL in this same WebView and reports it handled.
            // A null URL throws at the assertion.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url!!)
                return true
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)

            }
        })
    }

    /**
     * Overflow menu. "bible" and "highlighttext" pause audio before opening their screens. Font
     * options receive the WebView settings and the title view. Every item click returns true, so
     * the click counts as handled.
     */
    fun showPopup(v: View) {
        val popup = PopupMenu(this, v)
        val inflater: MenuInflater = popup.getMenuInflater()
        inflater.inflate(R.menu.overmenu, popup.getMenu())

        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.getItemId()) {
                    R.id.bible -> {
                        mediaplayer?.pause()
                        startActivity(Intent(this@BookDetail, BibleActivity::class.java))
                    }

                    R.id.fontoptions -> {
                        LocalValue.alerttextsize(
                            this@BookDetail, shared!!,null,
                            setting, binding?.booktitle,this@BookDetail
                        )
                    }

                    R.id.highlighttext -> {
                        mediaplayer?.pause()
                        startActivity(Intent(this@BookDetail, HighlightedActivity::class.java))
                    }
                }
                return true
            }
        })
        popup.show()
    }

    fun audioPlayer(value: String) {
        // The stream URL is built from the audio language folder and the current rowid, for
        // example ".../eng/12.mp3". A rowid that is not numeric throws NumberFormatException here.
        // The previous player is released first.
        mediaplayer?.release()
        mediaplayer = MediaPlayer.create(
            this@BookDetail, Uri
                .parse("https://m.audio-host.example/audio/embed/vol1/" + value + "/" + shared?.getString(
                    Constants.rowid
                )?.toInt() + ".mp3"
            )
        )
        // This starts the 50 ms refresh loop. If create returned null, because the stream cannot
        // be loaded, there is no player and no loop.
        updateSeekBar()
        // Any exception from prepare is printed and otherwise ignored.
        try {
            mediaplayer?.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //update seek bar based on mediafile
    private fun updateSeekBar() {
        // Ends the refresh loop when no player exists.
        if (mediaplayer == null) return
        binding?.seekBar?.setProgress(mediaplayer?.getCurrentPosition()!!)
        binding?.starttime?.setText(
            milliSecondsToTimer(
                mediaplayer?.getCurrentPosition()?.toLong()!!
            )
        )
        binding?.endtime?.setText(
            milliSecondsToTimer(
                mediaplayer?.getDuration()?.toLong()!!
            )
        )
        // The maximum is the duration in milliseconds, so progress and player position share one
        // scale.
        binding?.seekBar?.setMax(mediaplayer?.getDuration()!!)
        // The runnable calls this method again, so the seek bar and time labels refresh every 50
        // ms while a player exists, until onDestroy removes it.
        binding?.seekBar?.postDelayed(runnable, 50)
    }

    /**
     * One fixed instance, so that removeCallbacks in onDestroy can find and cancel the pending
     * refresh.
     */
    val runnable: Runnable = object : Runnable {
        override fun run() {
            updateSeekBar()
        }
    }

    /**
     * Formats milliseconds as [h:]m:ss. Hours appear only when above 0, minutes are not padded and
     * seconds are padded to two digits. For example, 3725000 gives 1 h, 2 min and 5 s, so
     * "1:2:05", and 65000 gives "1:05".
     */
    private fun milliSecondsToTimer(milliseconds: Long): String {
        var finalTimerString = ""
        var secondsString = ""


        val hours = (milliseconds / (1000 * 60 * 60)).toInt()
        val minutes = (milliseconds % (1000 * 60 * 60)).toInt() / (1000 * 60)
        val seconds = (milliseconds % (1000 * 60 * 60) % (1000 * 60) / 1000).toInt()


        if (hours > 0) {
            finalTimerString = "$hours:"
        }


        secondsString = if (seconds < 10) {
            "0$seconds"
        } else {
            "" + seconds
        }

        finalTimerString = "$finalTimerString$minutes:$secondsString"


        return finalTimerString
    }

    /**
     * Replaces the menu shown for a text selection with the highlight menu plus copy, share and
     * highlight items. Each item's listener receives this activity, and the highlight listener
     * also receives the action mode.
     */
    override fun onActionModeStarted(mode: ActionMode?) {
        mode?.getMenu()?.clear()
        val menu = mode?.getMenu()!!
        mode!!.getMenuInflater().inflate(R.menu.highlight, menu)
        mode.getMenu()?.add(getString(R.string.copy))?.setOnMenuItemClickListener(
            CopyMenuItemClickListener(
                this
            )
        )
        mode.getMenu()?.add(getString(R.string.share))?.setOnMenuItemClickListener(
            ShareMenuItemClickListener(
                this
            )
        )
        mode.getMenu()?.add(getString(R.string.highlight))?.setOnMenuItemClickListener(
            HighlightMenuItemClickListener(this, mode)
        )
        super.onActionModeStarted(mode)
    }

    /**
     * The pending refresh is removed first so that updateSeekBar does not run again after release.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The seek bar refresh stops and the player is released here.
        binding?.seekBar?.removeCallbacks(runnable)
        mediaplayer?.release()
    }

    /**
     * Stores the selected text and shows a full-screen focusable popup with the colour list. Copy
     * puts the text on the clipboard and closes the popup. Share sends it as plain text through a
     * chooser. The dismiss area closes the popup.
     */
    fun alertcolor(value: String) {
        highlightedvalue = value
        val layoutInflater =
            this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView: View = layoutInflater.inflate(R.layout.item_highlightcolor, null)
        popUpWindowColor = PopupWindow(
            customView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )
        popUpWindowColor?.showAtLocation(customView, Gravity.CENTER, 0, 0)
        // Elevation is set only on API 23 (M) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popUpWindowColor?.setElevation(10f)
        }
        val recyclerhighlight = customView.findViewById<RecyclerView>(R.id.recyclerhighlight)
        val dismissconstrain = customView.findViewById<ConstraintLayout>(R.id.dismissconstrain)
        val copytext = customView.findViewById<TextView>(R.id.copytext)
        val sharetext = customView.findViewById<TextView>(R.id.sharetext)
        // Cleared first so that repeated calls don't stack duplicates; the 13 colours below are
        // then added in this order.
        list.clear()
        color(R.color.green50)
        color(R.color.red50)
        color(R.color.pink50)
        color(R.color.purple50)
        color(R.color.blue50)
        color(R.color.lightblue50)
        color(R.color.darkblue50)
        color(R.color.teal50)
        color(R.color.orange50)
        color(R.color.brown50)
        color(R.color.yellow50)
        color(R.color.black50)
        color(R.color.maroon50)
        // This activity is both the context and the click receiver, so a tapped colour arrives in
        // onColorClick.
        recyclerhighlight.setAdapter(HighlightAdapter(this, list, this))
        copytext?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("shared", value)
                clipboard.setPrimaryClip(clip)
                popUpWindowColor?.dismiss()
            }
        })
        sharetext?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/plain")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                intent.putExtra(Intent.EXTRA_TEXT, value)
                startActivity(Intent.createChooser(intent, "Share Value!"))
            }
        })
        dismissconstrain?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                popUpWindowColor?.dismiss()
            }
        })
    }

    /**
     * Each choice is a NewsFeed holding only a colour resource id.
     */
    fun color(color: Int) {
        val model = NewsFeed()
        model.color = color
        list.add(model)
    }

    /**
     * Builds a highlight row from the shown entry, the selected text, a formatted timestamp, the
     * scroll position in valuescroll and the book file name. It then stores the row, closes the
     * popup and reloads.
     */
    override fun onColorClick(model: NewsFeed, position: Int) {
        val sdf = SimpleDateFormat("MMMM dd yyyy, hh:mm a")
        val currentDate = sdf.format(Date())
        val data = NewsFeed()
        data.rowid = newsFeed?.rowid
        data.shortTitle = newsFeed?.shortTitle
        data.title = newsFeed?.title
        data.summary = newsFeed?.summary
        data.highlightedText = highlightedvalue

        // Only when the selected text occurs in the content is it wrapped; otherwise the row keeps
        // the content unchanged.
        if (newsFeed?.content?.contains(highlightedvalue)!!) {

            // Channels are taken from the packed ARGB colour. For 0xFF4CAF50, r = 76, g = 175 and
            // b = 80.
            val r = (resources.getColor(model.color!!) shr 16 and 0xff)
            val g = (resources.getColor(model.color!!) shr 8 and 0xff)
            val b = (resources.getColor(model.color!!) and 0xff)
            // String.replace wraps every occurrence of the selected text, not only the one the
            // user selected.
            contentvalue = newsFeed?.content?.replace(
                highlightedvalue,
                "<highlight style=\"color: rgb($r,$g,$b);\">${highlightedvalue}</highlight>"
            )!!
            data.content = contentvalue
        } else {
            data.content = newsFeed?.content
        }

        data.timestamp = currentDate
        data.position = valuescroll
        data.language = shared?.getString(Constants.homebookFilename)
        database?.insertdata(data, this)
        popUpWindowColor?.dismiss()
        mode?.finish()
        // The reload runs the highlight branch of loadData, so a stored row whose rowid matches
        // the current one supplies the coloured content.
        loadData()
    }

    override fun onColorDelete() {
    }

    /**
     * Sets the same MainActivity flag as the back arrow before default back handling.
     */
    override fun onBackPressed() {
        MainActivity.isFirstMain = true
        super.onBackPressed()
    }


}
