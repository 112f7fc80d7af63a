package com.tortabex.app

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortabex.app.activities.MainActivity
import com.tortabex.app.activities.SplashScreen
import com.tortabex.app.adapter.HomeBookAdapter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start command's launcher (see README), kept out of the test run: Robolectric hosts the app
 * as Android would, from the App application and the launcher activity, plays out the splash
 * screen's hand-off and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // Advances the paused main looper's clock by one second, so delayed work the splash screen
        // posted runs and its started intent exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Building from that started intent passes along any extras the splash screen set.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Runs tasks queued during setup before the home views are read.
        shadowOf(Looper.getMainLooper()).idle()
        val home = main.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        println("Language: " + home.findViewById<TextView>(R.id.langtext).text)
        val books = home.findViewById<RecyclerView>(R.id.homebookrecycler).adapter as HomeBookAdapter
        books.list.forEach { println("Book: " + it.shortTitle) }
    }
}
