/*
 * Drives the app under Robolectric from the splash screen through the home list, the language
 * sheet, book detail and reading history, checking both what is shown and what ends up in
 * preferences and the history database. Most tests start from home(), which builds SplashScreen,
 * advances the main looper one second so its delayed start fires, then builds MainActivity from
 * the captured intent. Preferences are read through a fresh PrefrenceShared over the same test
 * application, so values written by the screens are visible to the assertions. The home fragment
 * is always looked up in R.id.container, and its RecyclerView rows are driven through their view
 * holders.
 */
package com.tortabex.app

import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortabex.app.activities.BookDetail
import com.tortabex.app.activities.MainActivity
import com.tortabex.app.activities.SplashScreen
import com.tortabex.app.activities.WebActivity
import com.tortabex.app.adapter.ChangeLanguageAdapter
import com.tortabex.app.adapter.HomeBookAdapter
import com.tortabex.app.fragment.HomeFragment
import com.tortabex.app.util.App
import com.tortabex.app.util.Constants
import com.tortabex.app.util.Historysave
import com.tortabex.app.util.HomeBookDbClass
import com.tortabex.app.util.PrefrenceShared
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * A getter, so the current application is fetched on every access; the cast throws
     * ClassCastException if the manifest's application is not App, and the App type is what
     * appSeedsOnlyOnFirstStart calls onCreate on.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * A new wrapper per access, but all of them read the same preferences of the single test
     * application.
     */
    private val shared get() = PrefrenceShared(app)

    @Before
    fun reset() {
        // A static companion field keeps its value across tests in the same JVM, so it is set
        // before each test to keep results independent of test order.
        MainActivity.isFirstMain = false
    }

    /** Splash -> 1 s -> MainActivity, as the launcher starts the app. */
    private fun home(): ActivityController<MainActivity> {
        // setup() takes the activity through create, start, resume and visible in one call.
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // Runs every main-looper task posted with a delay of up to one second, which is what lets
        // the splash's delayed navigation happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // nextStartedActivity pops the intent the splash started, so MainActivity receives exactly
        // the extras a real launch would.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        // Runs work the activity or its fragment posted during setup, so the home content is bound
        // before a test reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    @Test
    fun launchSeedsDefaultsAppliesThemeAndOpensHome() {
        // Checked before any activity exists: these defaults are written by the application when
        // it starts, not by a screen.
        assertEquals("English", shared.getString(Constants.homebookFilename))
        assertEquals("en", shared.getString(Constants.language))
        assertEquals("RVIC", shared.getString(Constants.currentBibleName))
        assertEquals("rvic.bible", shared.getString(Constants.currentBibleFile))
        assertEquals("Genesis", shared.getString(Constants.bookname))
        assertEquals(listOf(1, 1, 1), listOf(Constants.currentbook, Constants.currentchapter, Constants.currentverse).map { shared.getInt(it) })
        // Theme position 4 and colour blue agree with the position-to-colour list in ScreensTest,
        // where index 4 is R.color.blue.
        assertEquals(listOf(5, 2, 4, R.color.blue), listOf("font", "theme", Constants.themeposition, "themecolor").map { shared.getInt(it) })

        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        val colour = TypedValue()
        // With resolveRefs true the attribute is followed to its final colour int in data, so
        // equality with blue shows the stored theme was applied to the splash.
        splash.theme.resolveAttribute(R.attr.colorPrimary, colour, true)
        assertEquals(splash.getColor(R.color.blue), colour.data)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        // The splash finishes itself after starting MainActivity, so Back does not return to it.
        assertTrue(splash.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment)
    }

    @Test
    fun homeListsTheLanguagesBooksAndTheGuideCard() {
        // The !! fails the test at once if no fragment was attached to the container.
        val view = home().get().supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        assertEquals("English", view.findViewById<TextView>(R.id.langtext).text.toString())
        val books = view.findViewById<RecyclerView>(R.id.homebookrecycler)
        // The guide card is always last; the empty-file test shows it is not added when the book
        // file has no rows.
        assertEquals(listOf("Creation", "Faith", "Prayer", "FREE Bible Guide"), (books.adapter as HomeBookAdapter).list.map { it.shortTitle })
        val first = books.findViewHolderForAdapterPosition(0) as HomeBookAdapter.ViewHolder
        assertEquals("Creation", first.booktitle.text.toString())
        assertTrue(first.booksubtitle.text.startsWith("How the first chapter of the Bible"))
        // createdFromResId identifies which drawable resource the image was inflated from, which
        // the drawable itself does not expose.
        assertEquals(R.drawable.image2, shadowOf(first.bookimage.drawable).createdFromResId)
        val guide = books.findViewHolderForAdapterPosition(3) as HomeBookAdapter.ViewHolder
        assertEquals("FREE Bible Guide", guide.booktitle.text.toString())
        assertEquals(R.drawable.free_bible_study, shadowOf(guide.bookimage.drawable).createdFromResId)
    }

    @Test
    fun languageSheetPicksRomanianAndReloadsBooks() {
        val home = home().get().supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
        val view = home.requireView()
        view.findViewById<TextView>(R.id.langtext).performClick()
        // One second lets the bottom sheet's state change settle before its state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, home.bottomlanguageBehaviour.state)
        val langs = view.findViewById<RecyclerView>(R.id.languagerecycler)
        val rows = (0 until 6).map { langs.findViewHolderForAdapterPosition(it) as ChangeLanguageAdapter.ViewHolder }
        assertEquals(listOf("Chinese", "English", "Kannada", "Polish", "Romanian", "Russian"), rows.map { it.language.text.toString() })
        // Only row 1, English, shows its tick at the start, matching the seeded language.
        assertEquals(listOf(1), rows.indices.filter { rows[it].languageimage.visibility == View.VISIBLE })

        // Row 4 is Romanian in the list order asserted above.
        rows[4].itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(4, shared.getInt(Constants.languageposition))
        // The one click writes three preferences: language code, book file name and the audio
        // language.
        assertEquals(listOf("ro", "Romanian", "rom"), listOf(Constants.language, Constants.homebookFilename, "audiolang").map { shared.getString(it) })
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, home.bottomlanguageBehaviour.state)
        assertEquals("Romanian", view.findViewById<TextView>(R.id.langtext).text.toString())
        val books = view.findViewById<RecyclerView>(R.id.homebookrecycler).adapter as HomeBookAdapter
        // Book titles are reloaded from the Romanian file, while the guide card keeps its English
        // title.
        assertEquals(listOf("Creaţia", "Credinţa", "Rugăciunea", "FREE Bible Guide"), books.list.map { it.shortTitle })
        val ticked = (0 until 6).map { (langs.findViewHolderForAdapterPosition(it) as ChangeLanguageAdapter.ViewHolder).languageimage.visibility }
        // Exactly one tick remains, moved from row 1 to row 4.
        assertEquals(listOf(4), ticked.indices.filter { ticked[it] == View.VISIBLE })
    }

    @Test
    fun openingABookAddsHistoryOnceAndShowsIt() {
        val main = home().get()
        val books = main.supportFragmentManager.findFragmentById(R.id.container)!!.requireView().findViewById<RecyclerView>(R.id.homebookrecycler)
        // Opening a book writes one history entry before BookDetail is started.
        books.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val history = Historysave(app)
        assertEquals(1, history.gethistory().size)
        // The stored timestamp uses this pattern, so the test formats the current time the same
        // way to compare.
        assertEquals(SimpleDateFormat("MMMM dd yyyy, hh:mm a").format(Date()), history.gethistory()[0].timestamp)
        assertEquals("English", history.getbookdetail(shared).language)
        // Pops the first click's intent, so the next call returns the intent from the second
        // click.
        shadowOf(main).nextStartedActivity
        books.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Clicking the same book again starts BookDetail but does not add a second history entry.
        assertEquals(1, history.gethistory().size)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(BookDetail::class.java.name, intent.component?.className)

        val detail = Robolectric.buildActivity(BookDetail::class.java, intent).setup().get()
        assertEquals("In the Beginning: God the Creator", detail.findViewById<TextView>(R.id.booktitle).text.toString())
        assertEquals("Creation", detail.findViewById<TextView>(R.id.bookname).text.toString())
        // lastLoadDataWithBaseURL captures the HTML string handed to the WebView, since
        // Robolectric does not render it.
        val page = shadowOf(detail.findViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL
        assertTrue(page.data.startsWith("<h2>In the Beginning</h2>"))
        assertEquals("text/html", page.mimeType)

        // The guide card at position 3 opens WebActivity instead of BookDetail and adds nothing to
        // history.
        books.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals(WebActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertEquals(1, history.gethistory().size)
    }

    @Test
    fun continueReadingReopensNewestBookAtSavedPosition() {
        val controller = home()
        val main = controller.get()
        val view = main.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        val banner = view.findViewById<View>(R.id.continueconstrain)
        // With no history the continue-reading banner is hidden.
        assertEquals(View.GONE, banner.visibility)
        val books = view.findViewById<RecyclerView>(R.id.homebookrecycler)
        books.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        books.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // A full stop/restart cycle makes the fragment refresh on return, which is when the banner
        // picks up the newest entry.
        controller.pause().stop().restart().start().resume()
        assertEquals(View.VISIBLE, banner.visibility)
        // Faith was opened second, so it is the newest history entry shown in the banner.
        assertEquals("Faith", view.findViewById<TextView>(R.id.readbookname).text.toString())

        // Drains every queued intent so the next one read comes from the banner click.
        while (shadowOf(main).nextStartedActivity != null) Unit
        banner.performClick()
        // Only created, so the WebView height can be set before start and layout.
        val detail = Robolectric.buildActivity(BookDetail::class.java, shadowOf(main).nextStartedActivity).create()
        assertEquals("Walking by Faith", detail.get().findViewById<TextView>(R.id.booktitle).text.toString())
        // Robolectric does not render the HTML, so the page is given a rendered height to scroll in
        detail.get().findViewById<WebView>(R.id.webview).layoutParams.height = 5000
        detail.start().resume().visible()
        val scroll = detail.get().findViewById<NestedScrollView>(R.id.nestedscroll)
        scroll.scrollTo(0, 600)
        val saved = Historysave(app).gethistory()[0].position!!
        // The saved position is the scroll offset minus the scroll view's top; for example a top
        // of 100 stores 500 after scrolling to 600.
        assertEquals(600 - scroll.top, saved)
        assertTrue(saved > 0)

        banner.performClick()
        val again = Robolectric.buildActivity(BookDetail::class.java, shadowOf(main).nextStartedActivity).create().start().resume()
        // The reopened screen carries the saved position in its feed entry.
        assertEquals(saved, again.get().newsFeed?.position)
        again.get().findViewById<WebView>(R.id.webview).layoutParams.height = 5000
        again.visible()
        // Gives a posted scroll restore time to run after the activity becomes visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(saved, again.get().findViewById<NestedScrollView>(R.id.nestedscroll).scrollY)
    }

    @Test
    fun emptyBookFileShowsNoValue() {
        // Opens the English book database directly and empties its table so home loads no rows.
        HomeBookDbClass.openDatabase("English.book", app)
        HomeBookDbClass.database!!.execSQL("DELETE FROM data")
        val books = home().get().supportFragmentManager.findFragmentById(R.id.container)!!.requireView().findViewById<RecyclerView>(R.id.homebookrecycler)
        // An empty file produces a toast and a list with no entries, the guide card included.
        assertEquals("No Value", ShadowToast.getTextOfLatestToast())
        assertEquals(0, books.adapter!!.itemCount)
    }

    @Test
    fun appSeedsOnlyOnFirstStart() {
        shared.setString(Constants.homebookFilename, "Polish")
        shared.setString(Constants.currentBibleName, "KJV")
        shared.setInt("font", 1)
        // Calling onCreate again must leave existing values alone: seeding happens only when the
        // values are absent.
        app.onCreate()
        assertEquals("Polish", shared.getString(Constants.homebookFilename))
        assertEquals("KJV", shared.getString(Constants.currentBibleName))
        assertEquals(1, shared.getInt("font"))
    }
}
