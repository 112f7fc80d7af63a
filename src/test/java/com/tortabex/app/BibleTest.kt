/*
 * Drives BibleActivity and SelectVerseActivity under Robolectric and checks what the user sees
 * against values stored through PrefrenceShared. Each test builds a fresh activity, clicks views,
 * and runs the main looper forward so posted layout and adapter work finishes before rows are
 * read. rows does that idling, and text reads a bound row as a TextView. Audio tests register fake
 * media or failures with ShadowMediaPlayer before the activity starts. Search tests call
 * BibleDbClass directly after opening a Bible file.
 */
package com.tortabex.app

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortabex.app.activities.BibleActivity
import com.tortabex.app.activities.SelectVerseActivity
import com.tortabex.app.adapter.BibleListAdapter
import com.tortabex.app.util.BibleDbClass
import com.tortabex.app.util.Constants
import com.tortabex.app.util.PrefrenceShared
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.IOException
import java.time.Duration

/** Reader, paging, Bible choice, picker, text size and font, audio and search, then the paging and search rules. */
@RunWith(RobolectricTestRunner::class)
class BibleTest {
    /**
     * Lazy, so the preferences wrapper is built from the running test's application after
     * Robolectric has set it up.
     */
    private val shared by lazy { PrefrenceShared(RuntimeEnvironment.getApplication()) }
    /**
     * A getter rather than a stored value, so each use fetches the shadow of the current main
     * looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun open(): BibleActivity = Robolectric.buildActivity(BibleActivity::class.java).setup().get()

    /**
     * Idles the looper for 100 ms after lookup so pending layout passes run and view holders
     * exist, which is why callers fetch again after each click.
     */
    private fun rows(activity: Activity, id: Int): RecyclerView =
        activity.findViewById<RecyclerView>(id).also { looper.idleFor(Duration.ofMillis(100)) }

    /**
     * Throws if row i has no bound view holder, for example when the list is not laid out yet, and
     * it assumes the row view is a TextView.
     */
    private fun text(rv: RecyclerView, i: Int) = (rv.findViewHolderForAdapterPosition(i)!!.itemView as TextView).text.toString()

    @Test
    fun readerShowsChapterAndMarksTappedVerse() {
        val bible = open()
        // With nothing stored, the reader opens on RVIC at Genesis 1:1, and the first verse starts
        // marked with the backgroundtab colour.
        assertEquals("RVIC", bible.findViewById<TextView>(R.id.bibletitle).text)
        assertEquals("Genesis 1:1", bible.findViewById<TextView>(R.id.biblechapter).text.toString())
        val verses = rows(bible, R.id.biblerecycler)
        assertEquals(3, verses.adapter!!.itemCount)
        assertEquals("1. In the beginning God created the heaven and the earth.", text(verses, 0))
        val marked = bible.getColor(R.color.backgroundtab)
        assertEquals(marked, (verses.findViewHolderForAdapterPosition(0)!!.itemView.background as ColorDrawable).color)
        verses.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        looper.idleFor(Duration.ofMillis(100))
        assertEquals("Genesis 1:3", bible.findViewById<TextView>(R.id.biblechapter).text.toString())
        // Tapping adapter position 2 stores verse 3, so the stored verse is the position plus one,
        // and the label follows it.
        assertEquals(3, shared.getInt(Constants.currentverse))
        assertEquals(marked, (verses.findViewHolderForAdapterPosition(2)!!.itemView.background as ColorDrawable).color)
        // Only the tapped row keeps the mark, and verse 1 loses it.
        assertTrue((verses.findViewHolderForAdapterPosition(0)!!.itemView.background as ColorDrawable).color != marked)
    }

    @Test
    fun nextAndPreviousMoveOneChapter() {
        val bible = open()
        val label = bible.findViewById<TextView>(R.id.biblechapter)
        bible.findViewById<View>(R.id.bibleforward).performClick()
        assertEquals("Genesis 2:1", label.text.toString())
        // Forward from chapter 1 lands on chapter 2 verse 1 and reloads the verse list, and
        // previous reverses both.
        assertTrue(text(rows(bible, R.id.biblerecycler), 0).startsWith("1. Thus the heavens"))
        bible.findViewById<View>(R.id.bibleprevious).performClick()
        assertEquals("Genesis 1:1", label.text.toString())
        assertTrue(text(rows(bible, R.id.biblerecycler), 0).startsWith("1. In the beginning"))
    }

    @Test
    fun bibleSheetListsBiblesAndReloadsPickedOne() {
        val bible = open()
        bible.findViewById<View>(R.id.bibletitle).performClick()
        val sheet = rows(bible, R.id.biblenamerecycler)
        val names = (sheet.adapter as BibleListAdapter).list.map { it.booktitle }
        // The sheet lists six Bibles in this order, and RVIC at index 1 is the one ticked at
        // start.
        assertEquals(listOf("KJV", "RVIC", "POLISH - BW", "VDC", "NRT", "RVR1960"), names)
        val tick = { i: Int -> sheet.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.tickimage).visibility }
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), (0..2).map(tick))
        sheet.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        looper.idleFor(Duration.ofMillis(100))
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), (0..2).map(tick))
        // Picking index 2 stores that Bible's file name and index, moves the tick, and reloads the
        // title, label and verses in that Bible's language.
        assertEquals("pl-bw.bible", shared.getString(Constants.currentBibleFile))
        assertEquals(2, shared.getInt(Constants.myposition))
        assertEquals("POLISH - BW", bible.findViewById<TextView>(R.id.bibletitle).text)
        assertEquals("Rodzaju 1:1", bible.findViewById<TextView>(R.id.biblechapter).text.toString())
        assertEquals("1. Bóg stwarza niebo i ziemię.", text(rows(bible, R.id.biblerecycler), 0))
    }

    @Test
    fun pickerSetsBookAndChapterForReader() {
        val bible = open()
        bible.findViewById<View>(R.id.biblechapter).performClick()
        // The chapter label starts the picker, and the started intent is replayed into a picker
        // activity so its result can be fed back to the reader.
        val started = shadowOf(bible).nextStartedActivity
        val picker = Robolectric.buildActivity(SelectVerseActivity::class.java, started).setup().get()
        val books = rows(picker, R.id.bookrecycle)
        assertEquals(listOf("Genesis", "Exodus", "Leviticus"), (0 until 3).map { text(books, it) })
        books.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        rows(picker, R.id.chapterrecycle).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        books.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Choosing Leviticus and a chapter, then switching to Exodus, empties the verse list, so a
        // new book clears the old verses.
        assertEquals(0, rows(picker, R.id.verserecycle).adapter!!.itemCount)
        val chapters = rows(picker, R.id.chapterrecycle)
        assertEquals(listOf("1", "2"), (0 until 2).map { text(chapters, it) })
        chapters.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val verses = rows(picker, R.id.verserecycle)
        assertEquals(listOf("1", "2", "3"), (0 until 3).map { text(verses, it) })
        verses.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(picker.isFinishing)
        // Book and chapter are stored counting from 1: Exodus is book 2, and the chapter row at
        // index 1 is chapter 2.
        assertEquals(2, shared.getInt(Constants.currentbook))
        assertEquals(2, shared.getInt(Constants.currentchapter))
        shadowOf(bible).receiveResult(started, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        // Once the result arrives, the reader shows Exodus chapter 2 starting at verse 1.
        assertEquals("Exodus 2:1", bible.findViewById<TextView>(R.id.biblechapter).text.toString())
        assertTrue(text(rows(bible, R.id.biblerecycler), 0).startsWith("1. And there went a man"))
    }

    @Test
    fun fontPopupResizesVersesAndRestartsInChosenFont() {
        val bible = open()
        bible.findViewById<View>(R.id.morebtn).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // Setting progress fires the seek bar listener, which stores 30 and resizes the verse text
        // to 30 sp.
        popup.findViewById<SeekBar>(R.id.seekBar1).progress = 30
        assertEquals(30, shared.getInt(Constants.seekvaluebible))
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30f, bible.resources.displayMetrics)
        assertEquals(size, (rows(bible, R.id.biblerecycler).findViewHolderForAdapterPosition(0)!!.itemView as TextView).textSize)
        popup.findViewById<View>(R.id.latotext).performClick()
        // Choosing the thin font and confirming finishes the activity. The test rebuilds it from
        // the restart intent, then checks the theme's fontFamily and that the size converted from
        // 30 sp survived.
        popup.findViewById<View>(R.id.yes).performClick()
        assertTrue(bible.isFinishing)
        val again = Robolectric.buildActivity(BibleActivity::class.java, shadowOf(bible).nextStartedActivity).setup().get()
        val font = again.theme.obtainStyledAttributes(intArrayOf(android.R.attr.fontFamily))
        assertEquals("sans-serif-thin", font.getString(0))
        assertEquals(size, (rows(again, R.id.biblerecycler).findViewHolderForAdapterPosition(0)!!.itemView as TextView).textSize)
    }

    @Test
    fun rvicStreamsKjvAudioOfCurrentChapter() {
        // Registers a 60000 ms clip at the KJV address for book 1 chapter 1, the audio the default
        // RVIC reader is expected to stream.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("https://media.sample-host.example/audio/resources/bible_audio/KJV/1/1.mp3"),
            ShadowMediaPlayer.MediaInfo(60000, 0)
        )
        val players = ArrayList<MediaPlayer>()
        // Records each MediaPlayer the activity creates, in creation order, so later asserts can
        // inspect both old and new players.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        val controller = Robolectric.buildActivity(BibleActivity::class.java).setup()
        val bible = controller.get()
        bible.findViewById<View>(R.id.volumebtn).performClick()
        assertEquals(View.VISIBLE, bible.findViewById<View>(R.id.mediaconstrain).visibility)
        looper.idleFor(Duration.ofMillis(10100))
        assertEquals("1:00", bible.findViewById<TextView>(R.id.endtime).text)
        // After 10.1 s the end label shows 60000 ms as 1:00 and the start label shows 0:10, so
        // times are shown in whole seconds.
        assertEquals("0:10", bible.findViewById<TextView>(R.id.starttime).text)
        bible.findViewById<View>(R.id.volumebtn).performClick()
        bible.findViewById<View>(R.id.volumebtn).performClick()
        // Turning audio off and on again leaves the first player in END and a second player in
        // use, which destroying the activity then ends.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players[0]).state)
        controller.destroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players[1]).state)
    }

    @Test
    fun playerButtonsKeepWorkingWhenTheAudioCannotLoad() {
        // Makes preparing that chapter's audio fail with IOException.
        ShadowMediaPlayer.addException(
            DataSource.toDataSource("https://media.sample-host.example/audio/resources/bible_audio/KJV/1/1.mp3"), IOException("offline")
        )
        val bible = open()
        bible.findViewById<View>(R.id.volumebtn).performClick()
        looper.idleFor(Duration.ofMillis(100))
        for (button in listOf(R.id.forwardbutton, R.id.reversebutton, R.id.pausebtn)) bible.findViewById<View>(button).performClick()
        // Forward, reverse and pause must not crash on a player that never loaded, and the play
        // button is left showing.
        assertEquals(View.VISIBLE, bible.findViewById<View>(R.id.playbutton).visibility)
    }

    @Test
    fun searchReturnsVersesWithBookName() {
        BibleDbClass.openDatabase("kjv.bible", RuntimeEnvironment.getApplication())
        val hits = BibleDbClass.searchdata(shared, "Levi")
        // Searching Levi returns two Exodus verses with the book name attached, formatted here as
        // book chapter:verse.
        assertEquals(listOf("Exodus 1:2", "Exodus 2:1"), hits.map { "${it.bookname} ${it.chapter}:${it.verse}" })
    }

    @Test
    fun pagingCrossesBooksAndStopsAtBothEnds() {
        // Starts on Genesis chapter 2, the last chapter of Genesis in this data, so forward
        // crosses into Exodus.
        shared.setInt(Constants.currentchapter, 2)
        val bible = open()
        val label = bible.findViewById<TextView>(R.id.biblechapter)
        bible.findViewById<View>(R.id.bibleforward).performClick()
        assertEquals("Exodus 1:1", label.text.toString())
        bible.findViewById<View>(R.id.bibleprevious).performClick()
        assertEquals("Genesis 2:1", label.text.toString())
        bible.findViewById<View>(R.id.bibleprevious).performClick()
        bible.findViewById<View>(R.id.bibleprevious).performClick()
        // A second previous at Genesis 1 stays put, because paging stops at the first chapter.
        assertEquals("Genesis 1:1", label.text.toString())
        shared.setInt(Constants.currentbook, 3)
        shared.setInt(Constants.currentchapter, 2)
        // With book 3 chapter 2 written straight to preferences, forward stays on Leviticus 2.
        // This shows that paging reads the stored position and that the last chapter is an end
        // stop.
        bible.findViewById<View>(R.id.bibleforward).performClick()
        assertEquals("Leviticus 2:1", label.text.toString())
        assertTrue(text(rows(bible, R.id.biblerecycler), 0).startsWith("1. And when any will offer"))
    }

    @Test
    fun searchNeedsEveryWord() {
        BibleDbClass.openDatabase("kjv.bible", RuntimeEnvironment.getApplication())
        // Every query word must occur in a verse: God light matches only verse 3, seventh rested
        // matches 2 and 3, and Levi light matches none.
        assertEquals(listOf(3), BibleDbClass.searchdata(shared, "God light").map { it.verse })
        assertEquals(listOf(2, 3), BibleDbClass.searchdata(shared, "seventh rested").map { it.verse })
        assertEquals(emptyList<Int>(), BibleDbClass.searchdata(shared, "Levi light").map { it.verse })
    }
}
