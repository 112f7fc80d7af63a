/*
 * Restores the saved color theme, shows the splash layout, and after one second opens MainActivity
 * and finishes this task's activities.
 */
package com.tortabex.app.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.tortabex.app.R
import com.tortabex.app.util.LocalValue
import com.tortabex.app.util.PrefrenceShared
import com.tortabex.app.util.themeUtils

class SplashScreen : AppCompatActivity() {

    private var shared: PrefrenceShared? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        shared = PrefrenceShared(this@SplashScreen)

        if (shared != null) {
            themeUtils.colorTheme = shared!!.getInt("colortheme")
        }

        // Runs before setContentView because a theme only affects views that are inflated after it
        // is set.
        LocalValue.appTheme(shared, this)

        setContentView(R.layout.activity_splash_screen)
        Handler().postDelayed({
            startActivity(Intent(this@SplashScreen, MainActivity::class.java))
            // Back from MainActivity then leaves the app instead of returning here.
            finishAffinity()
        }, 1000 /*time in millisecond*/)
    }
}
