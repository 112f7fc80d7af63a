/*
 * Lets the user choose one of thirteen app colors and saves the choice. onCreate builds a list of
 * names and colors and hands it to ThemeAdapter, together with the preference store and this
 * activity as the click listener. A tap comes back here as a row position, and onThemeClick stores
 * a color resource id under "themecolor" and a themeUtils code under "colortheme". It then sets
 * MainActivity.isFirstMain and MoreActivity's first flag to true and calls
 * themeUtils.changeToTheme with the saved font and the new code, while SplashScreen reads
 * "colortheme" back at the next launch.
 */
package com.tortabex.app.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.tortabex.app.R
import com.tortabex.app.adapter.ThemeAdapter
import com.tortabex.app.databinding.ActivityThemeBinding
import com.tortabex.app.modelclass.ThemeModel
import com.tortabex.app.util.LocalValue
import com.tortabex.app.util.PrefrenceShared
import com.tortabex.app.util.themeUtils

class ThemeActivity : AppCompatActivity(), ThemeAdapter.OnThemeClick {

    /**
     * Created at the start of onCreate; the adapter and onThemeClick use it with !!, so both rely
     * on onCreate having run first.
     */
    private var shared: PrefrenceShared? = null
    private var binding: ActivityThemeBinding? = null
    /**
     * List order is the contract with onThemeClick: index 0 is Green through 12 Maroon, so
     * reordering or inserting rows here without changing the when branches saves a different color
     * than the one tapped.
     */
    private var themelist: ArrayList<ThemeModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        shared = PrefrenceShared(this@ThemeActivity)

        // Applied before the layout is inflated, so this screen opens in the currently saved
        // color.
        LocalValue.appTheme(shared, this)


        binding = DataBindingUtil.setContentView(this, R.layout.activity_theme)
        binding?.themeback?.setOnClickListener { finish() }

        // getColor turns each resource into a packed ARGB int, so each ThemeModel carries a ready
        // color value rather than a resource id.
        themelist.add(ThemeModel("Green", resources.getColor(R.color.green)))
        themelist.add(ThemeModel("Red", resources.getColor(R.color.red)))
        themelist.add(ThemeModel("Pink", resources.getColor(R.color.pink)))
        themelist.add(ThemeModel("Purple", resources.getColor(R.color.purple)))
        themelist.add(ThemeModel("Blue", resources.getColor(R.color.blue)))
        themelist.add(ThemeModel("Light Blue", resources.getColor(R.color.lightblue)))
        themelist.add(ThemeModel("Dark Blue", resources.getColor(R.color.darkblue)))
        themelist.add(ThemeModel("Teal", resources.getColor(R.color.teal)))
        themelist.add(ThemeModel("Orange", resources.getColor(R.color.orange)))
        themelist.add(ThemeModel("Brown", resources.getColor(R.color.brown)))
        themelist.add(ThemeModel("Yellow", resources.getColor(R.color.yellow)))
        themelist.add(ThemeModel("Black", resources.getColor(R.color.showthemecolor)))
        themelist.add(ThemeModel("Maroon", resources.getColor(R.color.maroon)))

        // This activity is passed as the OnThemeClick listener, which is how a tapped row reaches
        // onThemeClick.
        val adapter = ThemeAdapter(this@ThemeActivity, shared!!, themelist, this)
        binding?.themerecycler?.adapter = adapter
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Every branch follows the same order: save the resource id, save the themeUtils code, then
     * apply, so the stored code is already current when changeToTheme runs. For example, a tap on
     * row 4 saves R.color.blue and themeUtils.bluecolor, then applies bluecolor with the stored
     * font. A position outside 0..12 matches no branch, so only the two flags change.
     */
    override fun onThemeClick(position: Int) {
        MoreActivity.setFirst(true)
        MainActivity.isFirstMain = true
        when (position) {
            0 -> {
                shared?.setInt("themecolor", R.color.green)
                shared?.setInt("colortheme", themeUtils.greencolor)
                // The font value is read back from the preferences and passed on unchanged, so
                // only the color part of the theme differs from before.
                themeUtils.changeToTheme(this, shared!!.getInt("font"), themeUtils.greencolor)
            }
            1 -> {
                shared?.setInt("themecolor", R.color.red)
                shared?.setInt("colortheme", themeUtils.redcolor)
                themeUtils.changeToTheme(this, shared!!.getInt("font"), themeUtils.redcolor)
            }
            2 -> {
                shared?.setInt("themecolor", R.color.pink)
                shared?.setInt("colortheme", themeUtils.pinkcolor)
                themeUtils.changeToTheme(this, shared!!.getInt("font"), themeUtils.pinkcolor)
            }
            3 -> {
                shared?.setInt("themecolor", R.color.purple)
                shared?.setInt("colortheme", themeUtils.purplecolor)
                themeUtils.changeToTheme(this, shared!!.getInt("font"), themeUtils.purplecolor)
            }
            4 -> {
                shared?.setInt("themecolor", R.color.blue)
                shared?.setInt("colortheme", themeUtils.bluecolor)
                themeUtils.changeToTheme(this, shared!!.getInt("font"), themeUtils.bluecolor)
            }
            5 -> {
                shared?.setInt("themecolor", R.color.lightblue)
                shared?.setInt("colortheme", themeUtils.lightbluecolor)
                themeUtils.changeToTheme(this, shared!!.getInt("font"), themeUtils.lightbluecolor)
            }
            6 -> {
                shared?.setInt("themecolor", R.color.darkblue)
                shared?.setInt("colortheme", themeUtils.darkbluecolor)
                themeUtils.changeToTheme(this, shared!!.getInt("font"), themeUtils.darkbluecolor)
            }
            7 -> {
                shared?.setInt("themecolor", R.color.teal)
                shared?.setInt("colortheme", themeUtils.tealcolor)
                themeUtils.changeToTheme(this, shared!!.getInt("font"), themeUtils.tealcolor)
            }
            8 -> {
                shared?.setInt("themecolor", R.color.orange)
                shared?.setInt("colortheme", themeUtils.orangecolor)
                themeUtils.changeToTheme(this, shared!!.getInt("font"), themeUtils.orangecolor)
            }
            9 -> {
                shared?.setInt("themecolor", R.color.brown)
                shared?.setInt("colortheme", themeUtils.browncolor)
                themeUtils.changeToTheme(this, shared!!.getInt("font"), themeUtils.browncolor)
            }
            10 -> {
                shared?.setInt("themecolor", R.color.yellow)
                shared?.setInt("colortheme", themeUtils.yellowcolor)
                themeUtils.changeToTheme(this, shared!!.getInt("font"), themeUtils.yellowcolor)
            }
            11 -> {
                shared?.setInt("themecolor", R.color.black)
                shared?.setInt("colortheme", themeUtils.blackcolor)
                themeUtils.changeToTheme(this, shared!!.getInt("font"), themeUtils.blackcolor)
            }
            12 -> {
                shared?.setInt("themecolor", R.color.maroon)
                shared?.setInt("colortheme", themeUtils.marooncolor)
                themeUtils.changeToTheme(this, shared!!.getInt("font"), themeUtils.marooncolor)
            }
        }
    }
}
