/*
 * Holds the chosen font and colour codes for the whole process and turns them into activity
 * styles. checkTheme only stores the codes, while changeToTheme also restarts the activity.
 * onActivityCreateSetTheme sets the matching styles and has to run before the activity inflates
 * its views. Until either call runs, the codes start as Arial (0) and blue (4).
 */
package com.tortabex.app.util

import android.app.Activity

import com.tortabex.app.R

object themeUtils {

    private var fontTheme: Int = 0
    var colorTheme: Int? = bluecolor
    const val AFont = 0
    const val GFont = 1
    const val GRFont = 2
    const val HFont = 3
    const val LFont = 4
    const val SFont = 5
    const val VFont = 6

    const val greencolor = 0
    const val redcolor = 1
    const val pinkcolor = 2
    const val purplecolor = 3
    const val bluecolor = 4
    const val lightbluecolor = 5
    const val tealcolor = 6
    const val orangecolor = 7
    const val browncolor = 8
    const val yellowcolor = 9
    const val blackcolor = 10
    const val darkbluecolor = 11
    const val marooncolor = 12

    /**
     * Finishing the activity and relaunching the same intent with zero transitions makes the
     * restart look instant, and the new instance picks up the stored codes.
     */
    fun changeToTheme(activity: Activity, fontTheme: Int, colorTheme: Int) {
        this.fontTheme = fontTheme
        this.colorTheme = colorTheme
        activity.finish()
        activity.overridePendingTransition(0, 0)
        activity.startActivity(activity.getIntent())
        activity.overridePendingTransition(0, 0)
    }

    fun checkTheme(fontTheme: Int, colorTheme: Int) {
        this.fontTheme = fontTheme
        this.colorTheme = colorTheme
    }

    /**
     * The font style is set before the colour style. A font code outside 0–6 sets no font style,
     * while an unknown colour falls back to blue. For example, font 4 with colour 99 gives
     * LatoFont and then blue.
     */
    fun onActivityCreateSetTheme(activity: Activity) {
        when (fontTheme) {
            AFont -> activity.setTheme(R.style.ArialFont)
            GFont -> activity.setTheme(R.style.GentiumFont)
            GRFont -> activity.setTheme(R.style.GeorgiaFont)
            HFont -> activity.setTheme(R.style.HelveticaFont)
            LFont -> activity.setTheme(R.style.LatoFont)
            SFont -> activity.setTheme(R.style.SystemFont)
            VFont -> activity.setTheme(R.style.VerdanaFont)
        }
        when (colorTheme) {
            greencolor -> activity.setTheme(R.style.greencolor)
            redcolor -> activity.setTheme(R.style.red)
            pinkcolor -> activity.setTheme(R.style.pink)
            purplecolor -> activity.setTheme(R.style.purple)
            bluecolor -> activity.setTheme(R.style.blue)
            lightbluecolor -> activity.setTheme(R.style.lightblue)
            tealcolor -> activity.setTheme(R.style.teal)
            orangecolor -> activity.setTheme(R.style.orange)
            browncolor -> activity.setTheme(R.style.brown)
            yellowcolor -> activity.setTheme(R.style.yellow)
            blackcolor -> activity.setTheme(R.style.black)
            darkbluecolor -> activity.setTheme(R.style.darkblue)
            marooncolor -> activity.setTheme(R.style.maroon)
            else -> activity.setTheme(R.style.blue)
        }
    }

}
