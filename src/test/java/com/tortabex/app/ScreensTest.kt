/*
 * Exercises the secondary screens under Robolectric: history, highlights, the More menu, dark
 * mode, language, font, theme, About and the free-guide web page. History and highlight rows are
 * seeded straight into Historysave and HighLightDatabase, each screen is built with setup(), and
 * rows() forces a layout so view holders exist to click. Screens that restart themselves are
 * checked through the intent they start; for font and theme, a new activity is built from that
 * intent to see the stored choice applied to its theme. Each test resets MoreActivity's static
 * flag and AppCompat's process-wide night mode first, so no test inherits another's settings.
 */
package com.tortabex.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.tortabex.app.activities.AboutUsActivity
import com.tortabex.app.activities.BibleActivity
import com.tortabex.app.activities.BookDetail
import com.tortabex.app.activities.ChangeLanguageActivity
import com.tortabex.app.activities.ChangwFontActivity
import com.tortabex.app.activities.DarkModeActivity
import com.tortabex.app.activities.HighlightedActivity
import com.tortabex.app.activities.HistoryActivity
import com.tortabex.app.activities.MoreActivity
import com.tortabex.app.activities.ThemeActivity
import com.tortabex.app.activities.WebActivity
import com.tortabex.app.modelclass.NewsFeed
import com.tortabex.app.util.Constants
import com.tortabex.app.util.HighLightDatabase
import com.tortabex.app.util.Historysave
import com.tortabex.app.util.PrefrenceShared
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * Initialised when the class is constructed; JUnit builds a new instance for each test, so
     * each test gets that test's application.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val shared = PrefrenceShared(app)

    @Before
    fun reset() {
        // A static flag on MoreActivity persists across tests in one JVM, so it is cleared before
        // each one.
        MoreActivity.setFirst(false)
        // The default night mode is global state in AppCompatDelegate; the dark-mode test changes
        // it, and this keeps later tests starting from following the system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * Without a layout pass RecyclerView binds no rows and findViewHolderForAdapterPosition
     * returns null; a 1080 by 5000 frame is tall enough to bind every row these lists hold.
     */
    private fun rows(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id).apply { layout(0, 0, 1080, 5000) }

    /**
     * The !! fails fast when the position has not been laid out.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Swipes row 0 without simulating a touch gesture: the ItemTouchHelper is expected to be the
     * RecyclerView's first item decoration.
     */
    private fun swipeTop(recycler: RecyclerView) {
        val helper = recycler.getItemDecorationAt(0) as ItemTouchHelper
        // The callback is kept in a private field of ItemTouchHelper, so it is read by reflection.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        // Calling onSwiped directly runs the same delete code a completed left swipe would.
        callback.onSwiped(recycler.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
    }

    @Test
    fun historyListsNewestFirstOpensAndSwipesAway() {
        val db = Historysave(app)
        // Entries are inserted oldest first, so the newest-first order must come from the screen,
        // not the insertion.
        db.insertdata(NewsFeed("<p>o</p>", 3, "Old", "old sum", "Old book", "May 01 2024, 09:00 AM", "English", position = 0), app)
        db.insertdata(NewsFeed("<p>n</p>", 7, "New", "new sum", "New book", "May 02 2024, 10:00 AM", "English", position = 1), app)
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val recycler = rows(history, R.id.historyrecycler)
        val top = recycler.row(0)
        assertEquals(2, recycler.adapter!!.itemCount)
        assertEquals("New", top.text(R.id.booktitletext))
        assertEquals("new sum", top.text(R.id.bookdesc))
        assertEquals("May 02 2024, 10:00 AM", top.text(R.id.datetext))
        top.performClick()
        assertEquals(BookDetail::class.java.name, shadowOf(history).nextStartedActivity.component!!.className)
        // Clicking a row stores its row id as a string and its short title in preferences before
        // starting BookDetail.
        assertEquals("7", shared.getString(Constants.rowid))
        assertEquals("New", shared.getString("shorttitle"))
        swipeTop(recycler)
        assertEquals(1, recycler.adapter!!.itemCount)
        // The swipe removes the entry from the database as well as the adapter; only the old
        // book's row id 3 remains.
        assertEquals(listOf(3), db.gethistory().map { it.rowid })
    }

    @Test
    fun highlightsOfLanguageOpenAtPositionAndSwipeAway() {
        val db = HighLightDatabase(app)
        // Two English highlights and one Romanian; the list shows only those of the stored
        // language, English by default, hence two rows.
        db.insertdata(NewsFeed("c", 2, "A", "", "Book A", "t", "English", position = 40, highlightedText = "first words"), app)
        db.insertdata(NewsFeed("c", 5, "R", "", "Carte R", "t", "Romanian", position = 10, highlightedText = "cuvinte"), app)
        db.insertdata(NewsFeed("c", 4, "B", "", "Book B", "t", "English", position = 90, highlightedText = "second words"), app)
        val highlights = Robolectric.buildActivity(HighlightedActivity::class.java).setup().get()
        val recycler = rows(highlights, R.id.highlightrecycler)
        assertEquals(2, recycler.adapter!!.itemCount)
        val top = recycler.row(0)
        // Book B was inserted after Book A, so the newest English highlight is on top.
        assertEquals("Book B", top.text(R.id.bookchaptext))
        assertEquals("second words", top.text(R.id.bookdesc))
        top.performClick()
        val open = shadowOf(highlights).nextStartedActivity
        assertEquals(BookDetail::class.java.name, open.component!!.className)
        // The extras tell BookDetail it was opened from a highlight and where to scroll: position
        // 90 of Book B.
        assertEquals("highlight", open.getStringExtra("highlight"))
        assertEquals(90, open.getIntExtra("position", -1))
        assertEquals("4", shared.getString(Constants.rowid))
        assertEquals("B", shared.getString("shorttitle"))
        swipeTop(recycler)
        assertEquals(1, recycler.adapter!!.itemCount)
        // gethighlighted filters by the language in preferences, so the Romanian entry is never
        // counted; after the swipe only row id 2 is left.
        assertEquals(listOf(2), db.gethighlighted(shared).map { it.rowid })
    }

    @Test
    fun moreMenuRowsOpenScreensOrSendIntents() {
        val more = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        val play = "https://play.google.com/store/apps/details?id=com.example.app"
        // Each row maps to what it should start: an activity class, or a string expected as a data
        // URI, mail subject or share text.
        val rows = listOf(
            R.id.historyconstrain to HistoryActivity::class.java,
            R.id.bibleconstrain to BibleActivity::class.java,
            R.id.highlightconstrain to HighlightedActivity::class.java,
            R.id.fontconstrain to ChangwFontActivity::class.java,
            R.id.themeconstrain to ThemeActivity::class.java,
            R.id.modeconstrain to DarkModeActivity::class.java,
            R.id.languageconstrain to ChangeLanguageActivity::class.java,
            R.id.aboutconstrain to AboutUsActivity::class.java,
            R.id.freebibleconstrain to WebActivity::class.java,
            R.id.linkconstrain to "https://m.ministry.example/includes/faq/news_links.php?source=cr-apple",
            R.id.changelogconstrain to "https://ministry.example/cr_ios_changelog/",
            R.id.websiteconstrain to "https://www.ministry.example/",
            R.id.shareconstrain to "Shared from Bible Study - Android application. To install it on your device go to this link: https://ministry.example/apps/",
            R.id.rateconstrain to play,
            R.id.updateconstrain to play,
            R.id.contactconstrain to "Contact from Bible Study App - Android",
            R.id.bugconstrain to "Bug or Suggestion from Bible Study App - Android",
            R.id.moreappconstrain to "https://play.google.com/store/apps/developer?id=Example+Developer",
        )
        // Each click queues one intent, read and removed at once, so every row is checked against
        // its own intent.
        for ((row, shown) in rows) {
            more.findViewById<View>(row).performClick()
            val started = shadowOf(more).nextStartedActivity
            // A chooser intent wraps the real one under EXTRA_INTENT; otherwise the started intent
            // itself is checked.
            val sent = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: started
            // The first non-null of component class, data URI, subject and text is compared, so
            // screen rows match by class, link rows by URI, mail rows by subject and the share row
            // by its text.
            assertEquals((shown as? Class<*>)?.name ?: shown, sent.component?.className ?: sent.dataString ?: sent.getStringExtra(Intent.EXTRA_SUBJECT) ?: sent.getStringExtra(Intent.EXTRA_TEXT))
        }
        more.findViewById<View>(R.id.homeconstrain).performClick()
        // The home row just finishes the screen, returning to whatever started it.
        assertTrue(more.isFinishing)
    }

    @Test
    fun darkModeChoiceIsTickedStoredAppliedAndRestarts() {
        val mode = Robolectric.buildActivity(DarkModeActivity::class.java).setup().get()
        val ticks = listOf(R.id.onimage, R.id.offimage, R.id.matchimage)
        // Follow-system is ticked at first because reset set that night mode.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), ticks.map { mode.findViewById<View>(it).visibility })
        val choices = listOf(R.id.ontext to AppCompatDelegate.MODE_NIGHT_YES, R.id.offtext to AppCompatDelegate.MODE_NIGHT_NO, R.id.matchtext to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        for ((index, choice) in choices.withIndex()) {
            mode.findViewById<View>(choice.first).performClick()
            // Exactly one tick is visible after each click, at the chosen row.
            assertEquals(ticks.indices.map { if (it == index) View.VISIBLE else View.GONE }, ticks.map { mode.findViewById<View>(it).visibility })
            // The stored theme is the row index: 0 on, 1 off, 2 follow system.
            assertEquals(index, shared.getInt("theme"))
            assertEquals(choice.second, AppCompatDelegate.getDefaultNightMode())
            // Each choice restarts DarkModeActivity so the new night mode takes effect.
            assertEquals(DarkModeActivity::class.java.name, shadowOf(mode).nextStartedActivity.component!!.className)
        }
        // Set once any choice is made and still 1 after the follow-system choice.
        assertEquals(1, shared.getInt(Constants.darkenable))
    }

    @Test
    fun changeLanguageStoresCodeSwitchesLocaleAndRestarts() {
        val lang = Robolectric.buildActivity(ChangeLanguageActivity::class.java).setup().get()
        val recycler = rows(lang, R.id.changelanguge)
        val names = (0 until recycler.adapter!!.itemCount).map { recycler.row(it).text(R.id.languagetext) }
        assertEquals(listOf("Chinese", "English", "Kannada", "Polish", "Romanian", "Russian"), names)
        // English, row 1, is ticked by default.
        assertEquals(View.VISIBLE, recycler.row(1).findViewById<View>(R.id.languageimage).visibility)
        recycler.row(4).performClick()
        assertEquals("ro", shared.getString(Constants.language))
        // The click switches the JVM default locale and the activity's configuration, not only the
        // stored code.
        assertEquals("ro", Locale.getDefault().language)
        assertEquals("ro", lang.resources.configuration.locales[0].language)
        // The screen finishes and starts itself again so it reloads in the new locale.
        assertTrue(lang.isFinishing)
        assertEquals(ChangeLanguageActivity::class.java.name, shadowOf(lang).nextStartedActivity.component!!.className)
    }

    @Test
    fun changeFontStoresChoiceAndRestartsInThatFont() {
        val font = Robolectric.buildActivity(ChangwFontActivity::class.java).setup().get()
        val recycler = rows(font, R.id.fontrecycler)
        assertEquals(7, recycler.adapter!!.itemCount)
        // Row 5 is ticked, matching the default font value 5 checked in HomeTest.
        assertEquals(View.VISIBLE, recycler.row(5).findViewById<View>(R.id.themeimage).visibility)
        val gentium = recycler.row(1)
        assertEquals("Gentium", gentium.text(R.id.fonttext))
        gentium.performClick()
        // One click stores the same index under both the font key and the font position key.
        assertEquals(1, shared.getInt("font"))
        assertEquals(1, shared.getInt(Constants.fontposition))
        val again = Robolectric.buildActivity(ChangwFontActivity::class.java, shadowOf(font).nextStartedActivity).setup().get()
        // The restarted screen's theme resolves fontFamily to serif, showing the stored font
        // selects the activity's theme.
        assertEquals("serif", again.theme.obtainStyledAttributes(intArrayOf(android.R.attr.fontFamily)).getString(0))
    }

    @Test
    fun changeThemeStoresColourAndRestartsInThatColour() {
        val theme = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        val recycler = rows(theme, R.id.themerecycler)
        assertEquals(13, recycler.adapter!!.itemCount)
        // Row 4 is ticked, matching the default theme position 4 seeded at start.
        assertEquals(View.VISIBLE, recycler.row(4).findViewById<View>(R.id.themeimage).visibility)
        val teal = recycler.row(7)
        assertEquals("Teal", teal.text(R.id.themetext))
        teal.performClick()
        assertEquals(7, shared.getInt(Constants.themeposition))
        val again = Robolectric.buildActivity(ThemeActivity::class.java, shadowOf(theme).nextStartedActivity).setup().get()
        // colorPrimary of the restarted screen resolves to teal, so the stored position chose the
        // theme.
        assertEquals(app.getColor(R.color.teal), again.theme.obtainStyledAttributes(intArrayOf(R.attr.colorPrimary)).getColor(0, 0))
    }

    @Test
    fun aboutShowsTextOfStoredLanguageWithTappableLinks() {
        val english = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get().window.decorView
        val text = english.findViewById<TextView>(R.id.aboutttext)
        assertEquals("Application: Bible Study", english.text(R.id.abouttitle))
        // The About text is rendered from the HTML string, so it is compared as plain text after
        // Html.fromHtml.
        assertEquals(Html.fromHtml(app.getString(R.string.aboutustextenglish)).toString(), text.text.toString())
        assertTrue(text.movementMethod is LinkMovementMethod)
        // LinkMovementMethod makes links tappable, and a non-empty urls array shows the link spans
        // survived rendering.
        assertTrue(text.urls.isNotEmpty())
        // Any language other than English selects the other About string and title.
        shared.setString(Constants.language, "ro")
        val other = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get().window.decorView
        assertEquals("Application: Christian Resources", other.text(R.id.abouttitle))
        assertEquals(Html.fromHtml(app.getString(R.string.aboutustext)).toString(), other.text(R.id.aboutttext))
    }

    @Test
    fun freeGuideLoadsLanguagePageWithThreeSecondDialog() {
        // mapOf keeps insertion order, so English is the last language the loop leaves stored.
        val pages = mapOf(
            "ro" to "https://ro-offer.example/oferta-gratuita-2/",
            "ru" to "https://ru-offer.example/бесплатная-брошюра/",
            "en" to "https://offer-site.example/includes/htsb/htsb-form.php?source=vol1-android",
        )
        for ((code, url) in pages) {
            shared.setString(Constants.language, code)
            val web = Robolectric.buildActivity(WebActivity::class.java).setup().get()
            // Each language loads its own page URL in the WebView.
            assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
            // The loading dialog is the latest one shown and is open right after setup.
            val loading = ShadowDialog.getLatestDialog()
            assertTrue(loading.isShowing)
            // Advancing the looper three seconds runs the delayed dismissal.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertFalse(loading.isShowing)
        }
        // Destroying the screen while its dialog is open must close the dialog too.
        Robolectric.buildActivity(WebActivity::class.java).setup().destroy()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun themePositionsMapToTheirColourThemes() {
        val theme = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        // Colours are listed in theme-list order, so index equals position.
        val colours = listOf(R.color.green, R.color.red, R.color.pink, R.color.purple, R.color.blue, R.color.lightblue, R.color.darkblue,
            R.color.teal, R.color.orange, R.color.brown, R.color.yellow, R.color.black, R.color.maroon)
        val stored = (0..12).map { position ->
            theme.onThemeClick(position)
            assertEquals(colours[position], shared.getInt("themecolor"))
            // create() alone is enough to read colorPrimary from the theme the restarted screen
            // applies.
            val again = Robolectric.buildActivity(ThemeActivity::class.java, shadowOf(theme).nextStartedActivity).create().get()
            assertEquals(app.getColor(colours[position]), again.theme.obtainStyledAttributes(intArrayOf(R.attr.colorPrimary)).getColor(0, 0))
            // The stored colortheme value for each position is collected to check the numbering
            // below.
            shared.getInt("colortheme")
        }
        // The colortheme numbering differs from list order from position 6 on: dark blue at
        // position 6 stores 11, and teal at position 7 stores 6.
        assertEquals(listOf(0, 1, 2, 3, 4, 5, 11, 6, 7, 8, 9, 10, 12), stored)
    }
}
