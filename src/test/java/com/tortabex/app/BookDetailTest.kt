/*
 * Drives BookDetail from the home list under Robolectric and checks its WebView selection actions,
 * its more menu, its audio player, and where its page text comes from. start passes through
 * SplashScreen into MainActivity so the home fragment and its book list exist. open then taps a
 * row and builds the BookDetail it starts. Selection is tested by feeding JavaScript results into
 * the shadow WebView's last callback. Highlights and history are checked through
 * HighLightDatabase, Historysave and PrefrenceShared on the test application.
 */
package com.tortabex.app

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import android.widget.ListView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.internal.view.menu.MenuBuilder
import com.tortabex.app.activities.BibleActivity
import com.tortabex.app.activities.BookDetail
import com.tortabex.app.activities.HighlightedActivity
import com.tortabex.app.activities.MainActivity
import com.tortabex.app.activities.SplashScreen
import com.tortabex.app.modelclass.NewsFeed
import com.tortabex.app.util.Constants
import com.tortabex.app.util.HighLightDatabase
import com.tortabex.app.util.Historysave
import com.tortabex.app.util.PrefrenceShared
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowWebView
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource
import java.io.IOException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BookDetailTest {
    /**
     * These are getters, so each use reads the current test's looper and application and builds a
     * fresh preferences wrapper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val app get() = RuntimeEnvironment.getApplication()
    private val shared get() = PrefrenceShared(app)
    private lateinit var main: MainActivity

    @Before
    fun start() {
        // Reset before the splash runs, so every test starts MainActivity with the same value of
        // this shared flag.
        MainActivity.isFirstMain = false
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // One second of looper time lets the splash start MainActivity, and that intent is used to
        // build the real activity.
        looper.idleFor(Duration.ofSeconds(1))
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        looper.idle()
    }

    // Taps the home list's book at [index], as a user opens a book, and builds the BookDetail it starts.
    private fun open(index: Int): BookDetail {
        val home = main.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        home.findViewById<RecyclerView>(R.id.homebookrecycler).findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        return Robolectric.buildActivity(BookDetail::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun selectionCopiesSharesAndHighlights() {
        val book = open(0)
        val web = book.binding!!.webview!!
        // The test's own callback adds no items, so Copy, Share and Highlight must come from the
        // book screen's WebView.
        val mode = web.startActionMode(object : ActionMode.Callback {
            override fun onCreateActionMode(m: ActionMode, menu: Menu) = true
            override fun onPrepareActionMode(m: ActionMode, menu: Menu) = false
            override fun onActionItemClicked(m: ActionMode, item: MenuItem) = false
            override fun onDestroyActionMode(m: ActionMode) {}
        }, ActionMode.TYPE_FLOATING)!!
        val menu = mode.menu as MenuBuilder
        assertEquals(listOf("Copy", "Share", "Highlight"), (0 until menu.size()).map { menu.getItem(it).title.toString() })

        menu.performItemAction(menu.getItem(0), 0)
        // Each action asks the page for the selection through evaluateJavascript. The test answers
        // with a JSON-quoted string, and the quotes must be stripped before the text is used.
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue("\"God made the heavens\"")
        val clipboard = book.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("God made the heavens", clipboard.primaryClip!!.getItemAt(0).text)

        menu.performItemAction(menu.getItem(1), 0)
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue("\"God made the heavens\"")
        val chooser = shadowOf(book).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Share starts a chooser whose inner intent carries the selection as EXTRA_TEXT.
        assertEquals("God made the heavens", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        menu.performItemAction(menu.getItem(2), 0)
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue("\"God made the heavens\"")
        looper.idle()
        val colours = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerhighlight)
        // Highlight opens a popup of 13 colours, and the test picks the first.
        assertEquals(13, colours.adapter!!.itemCount)
        colours.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val marked = "<highlight style=\"color: rgb(129,199,132);\">God made the heavens</highlight>"
        // single() requires exactly one stored highlight. It must have rowid 1 for the first home
        // book, the plain selected text, and content with the selection wrapped in a highlight tag
        // of the chosen colour, which the WebView then reloads.
        val row = HighLightDatabase(app).gethighlighted(shared).single()
        assertEquals(1, row.rowid)
        assertEquals("God made the heavens", row.highlightedText)
        assertTrue(row.content!!.contains(marked))
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains(marked))
    }

    @Test
    fun verseLinkOpensBibleAtThatVerse() {
        val book = open(0)
        val web = book.binding!!.webview!!
        // Runs the WebView client's page-load callbacks before any link is tried.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks()
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE, "https://example.org/cover.png"))
        // An image link is consumed and returns true, but it starts no activity.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://example.org/cover.png"))
        looper.idle()
        assertNull(shadowOf(book).nextStartedActivity)
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "about:blank#b1.2.3-5"))
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "about:blank#b1.2.3-5"))
        looper.idle()
        // Fragment b1.2.3-5 stores 1, 1, 2 and 3 into bookid, currentbook, currentchapter and
        // currentverse. So the numbers after b give the book, chapter and verse, and BibleActivity
        // starts.
        assertEquals(listOf(1, 1, 2, 3), listOf(Constants.bookid, Constants.currentbook, Constants.currentchapter, Constants.currentverse).map { shared.getInt(it) })
        assertEquals(BibleActivity::class.java.name, shadowOf(book).nextStartedActivity.component!!.className)
    }

    @Test
    fun moreMenuOpensBibleFontOptionsAndHighlights() {
        val book = open(0)
        // Opens the more popup, finds the ListView row whose MenuItem title matches, and clicks
        // it; first throws if no title matches.
        fun pick(title: String) {
            book.binding!!.morebtn!!.performClick()
            looper.idle()
            val items = shadowOf(app).latestPopupWindow.contentView as ListView
            val at = (0 until items.adapter.count).first { (items.adapter.getItem(it) as MenuItem).title == title }
            items.performItemClick(items.getChildAt(at), at, 0)
        }
        pick("Bible")
        assertEquals(BibleActivity::class.java.name, shadowOf(book).nextStartedActivity.component!!.className)
        pick("Highlighted text")
        assertEquals(HighlightedActivity::class.java.name, shadowOf(book).nextStartedActivity.component!!.className)
        pick("Font options")
        val font = shadowOf(app).latestPopupWindow.contentView
        font.findViewById<SeekBar>(R.id.seekBar1).progress = 24
        assertEquals(24, shared.getInt(Constants.seekvaluebible))
        // Progress 24 is stored, used as the WebView's default font size, and applied to the
        // title, whose textSize is compared raw as 24f.
        assertEquals(24, book.binding!!.webview!!.settings.defaultFontSize)
        assertEquals(24f, book.binding!!.booktitle!!.textSize)
        font.findViewById<TextView>(R.id.latotext).performClick()
        font.findViewById<TextView>(R.id.yes).performClick()
        // Choosing the thin font and confirming finishes the screen, and the restart intent builds
        // a new BookDetail whose theme sets fontFamily to sans-serif-thin.
        assertTrue(book.isFinishing)
        val restarted = Robolectric.buildActivity(BookDetail::class.java, shadowOf(book).nextStartedActivity).setup().get()
        assertEquals("sans-serif-thin", restarted.theme.obtainStyledAttributes(intArrayOf(android.R.attr.fontFamily)).getString(0))
    }

    @Test
    fun audioStreamsPausesResumesAndSkips() {
        val url = "https://m.audio-host.example/audio/embed/vol1/eng/1.mp3"
        // Registers a 50000 ms clip at the book's audio address so the player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), MediaInfo(50000, 0))
        val players = ArrayList<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        val b = open(0).binding!!
        b.volumebtn!!.performClick()
        assertEquals(View.VISIBLE, b.mediaconstrain!!.visibility)
        assertEquals(DataSource.toDataSource(url), shadowOf(players.last()).dataSource)
        looper.idleFor(Duration.ofSeconds(10))
        b.pausebtn!!.performClick()
        val at = players.last().currentPosition
        // Paused after 10 s of looper time, the position is 10000 ms to within 50 ms.
        assertEquals(10000.0, at.toDouble(), 50.0)
        looper.idleFor(Duration.ofSeconds(5))
        b.playbutton!!.performClick()
        looper.idle()
        // Resuming ends the first player and plays a newer one from the paused position, so the 5
        // s spent paused add nothing.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.first()).state)
        assertEquals(at, players.last().currentPosition)
        assertTrue(players.last().isPlaying)
        b.forwardbutton!!.performClick()
        looper.idle()
        // Forward adds 30000 ms, so about 10000 becomes about 40000. A second forward would reach
        // about 70000, so it is held at the 50000 ms duration.
        assertEquals(at + 30000, players.last().currentPosition)
        b.forwardbutton!!.performClick()
        looper.idle()
        assertEquals(50000, players.last().currentPosition)
        b.reversebutton!!.performClick()
        looper.idle()
        // Reverse subtracts 30000 ms, so 50000 gives 20000, and 20000 minus 30000 is held at 0.
        assertEquals(20000, players.last().currentPosition)
        b.reversebutton!!.performClick()
        looper.idle()
        assertEquals(0, players.last().currentPosition)
    }

    @Test
    fun playerButtonsKeepWorkingWhenTheStreamCannotLoad() {
        // Preparing the stream fails with IOException, as if the device were offline.
        ShadowMediaPlayer.addException(DataSource.toDataSource("https://m.audio-host.example/audio/embed/vol1/eng/1.mp3"), IOException("offline"))
        val b = open(0).binding!!
        b.volumebtn!!.performClick()
        looper.idleFor(Duration.ofMillis(100))
        for (button in listOf(b.forwardbutton!!, b.reversebutton!!, b.pausebtn!!)) button.performClick()
        // The buttons must not crash on a player that never loaded, and play stays visible.
        assertEquals(View.VISIBLE, b.playbutton!!.visibility)
    }

    @Test
    fun highlightPageShowsNewestCopyOfItsBookAtTheTappedHighlight() {
        open(0)
        val db = HighLightDatabase(app)
        val title = "In the Beginning: God the Creator"
        // Stores two English highlights of the same book, at positions 40 and 90 with growing
        // content, and one Romanian highlight of another title.
        db.insertdata(NewsFeed("<p>first</p>", 1, "Creation", "", title, position = 40, language = "English", highlightedText = "first"), app)
        db.insertdata(NewsFeed("<p>first second</p>", 1, "Creation", "", title, position = 90, language = "English", highlightedText = "second"), app)
        db.insertdata(NewsFeed("<p>intai</p>", 1, "Creatia", "", "La inceput", position = 5, language = "Romanian", highlightedText = "intai"), app)
        val list = Robolectric.buildActivity(HighlightedActivity::class.java).setup().get()
        // Taps row 1 of the list. The page it opens carries that row's position 40 but shows the
        // newer content of the same book.
        list.findViewById<RecyclerView>(R.id.highlightrecycler).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val book = Robolectric.buildActivity(BookDetail::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("<p>first second</p>", shadowOf(book.binding!!.webview).lastLoadDataWithBaseURL.data)
        assertEquals(title, book.binding!!.booktitle!!.text)
        assertEquals(40, book.intent.getIntExtra("position", 0))
        // Opening the first home book again also shows that newest highlighted copy.
        assertEquals("<p>first second</p>", shadowOf(open(0).binding!!.webview).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun bookTextComesFromTheBookFileWithTheHistoryPositionOrNone() {
        // With rowid 2 and shorttitle Faith stored and no intent extras, BookDetail shows that
        // book's title, a page starting with its h2 heading, and no position.
        shared.setString(Constants.rowid, "2")
        shared.setString("shorttitle", "Faith")
        val plain = Robolectric.buildActivity(BookDetail::class.java).setup().get()
        assertEquals("Walking by Faith", plain.binding!!.booktitle!!.text)
        assertTrue(shadowOf(plain.binding!!.webview).lastLoadDataWithBaseURL.data.startsWith("<h2>Walking by Faith</h2>"))
        assertNull(plain.newsFeed!!.position)
        // A highlight stored for rowid 1 does not change which book opens for rowid 2.
        HighLightDatabase(app).insertdata(NewsFeed("<p>marked</p>", 1, "Creation", language = "English", highlightedText = "marked"), app)
        assertEquals("Walking by Faith", Robolectric.buildActivity(BookDetail::class.java).setup().get().binding!!.booktitle!!.text)

        // Opening home books 1 and 0 comes before the history update for rowid 2. Reopening index
        // 1 then finds position 300, while its text still starts with the book's heading.
        open(1)
        open(0)
        Historysave(app).updatedata(NewsFeed(rowid = 2, position = 300), app)
        val again = open(1)
        assertTrue(shadowOf(again.binding!!.webview).lastLoadDataWithBaseURL.data.startsWith("<h2>Walking by Faith</h2>"))
        assertEquals(300, again.newsFeed!!.position)
    }
}
