/*
 * Applies the saved language, font, colour and night mode to an activity, and shows a full-screen
 * popup for text size and font. Both paths use the same PrefrenceShared keys. appTheme passes font
 * and colour to themeUtils, whose stored values decide the style set on the activity. In the
 * popup, size changes take effect at once, while a font pick is only saved until the yes view
 * calls themeUtils.changeToTheme, which restarts the activity so the new style is applied.
 */
package com.tortabex.app.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.webkit.WebSettings
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.tortabex.app.R
import com.tortabex.app.adapter.BibleAdapter

import java.util.Locale

object LocalValue {

    /**
     * Sets the default Locale and the context's resource configuration so later string lookups use
     * the language. lang must be non-null or the !! throws.
     */
    fun setLocale(lang: String?, ctx: Context) {
        val resources = ctx.resources
        val config = resources.configuration
        val locale = Locale(lang!!)
        Locale.setDefault(locale)
        config.setLocale(locale)
        ctx.resources.updateConfiguration(config, ctx.resources.displayMetrics)
    }

    /**
     * The style set by onActivityCreateSetTheme comes from the font and colour already held in
     * themeUtils. The checkTheme call after it only updates those values for later calls. A null
     * shared throws at the !!.
     */
    fun appTheme(shared: PrefrenceShared?, activity: Activity) {
        themeUtils.onActivityCreateSetTheme(activity)
        themeUtils.checkTheme(shared?.getInt("font")!!, shared?.getInt("colortheme")!!)
        LocalValue.setLocale(shared.getString(Constants.language), activity)
        // 0 forces night mode, 1 forces day mode and 2 follows the system. Any other value,
        // including -1 for a missing key, leaves night mode as it was.
        if (shared.getInt("theme") == 0) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (shared.getInt("theme") == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (shared.getInt("theme") == 2) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    /**
     * bibleadapter, settings and textView may each be null, and only the non-null ones follow the
     * slider.
     */
    fun alerttextsize(ctx: Context, shared: PrefrenceShared, bibleadapter: BibleAdapter?, settings: WebSettings?, textView: TextView?, activity: Activity) {
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.popup_fontsettings, null)

        // create the popup window
        val width = LinearLayout.LayoutParams.MATCH_PARENT
        val height = LinearLayout.LayoutParams.MATCH_PARENT
        val focusable = true
        val popupWindow = PopupWindow(popupView, width, height, focusable)

        // show the popup window
        // which view you pass in doesn't matter, it is only used for the window token
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow.elevation = 10.0f
        }
        val yes_text = popupView.findViewById<TextView>(R.id.yes)
        val gentium_text = popupView.findViewById<TextView>(R.id.gentiumtext)
        val lato_text = popupView.findViewById<TextView>(R.id.latotext)
        val system_text = popupView.findViewById<TextView>(R.id.systemtext)
        val popconstrain = popupView.findViewById<ConstraintLayout>(R.id.popconstrain)
        val seekBar = popupView.findViewById<SeekBar>(R.id.seekBar1)
        // Highlights the label of the saved font in the theme colour. "themecolor" holds a colour
        // resource id, not a colour value.
        if (shared.getInt("font") == themeUtils.GFont)
            gentium_text.setTextColor(ContextCompat.getColor(ctx, shared.getInt("themecolor")));
        else if (shared.getInt("font") == themeUtils.LFont)
            lato_text.setTextColor(ContextCompat.getColor(ctx, shared.getInt("themecolor")));
        else if (shared.getInt("font") == themeUtils.SFont)
            system_text.setTextColor(ContextCompat.getColor(ctx, shared.getInt("themecolor")));
        seekBar.setThumbTintList(ctx.getColorStateList(shared.getInt("themecolor")))
        seekBar.setProgressTintList(ctx.getColorStateList(shared.getInt("themecolor")))
        // A stored 0 leaves the layout's own starting progress.
        if (shared.getInt(Constants.seekvaluebible) != 0)
            seekBar.setProgress(shared.getInt(Constants.seekvaluebible))
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Each step is saved and applied at once to every target given. For example, progress
            // 18 updates the adapter's text, sets the WebView default font size to 18 and sets the
            // TextView to 18sp.
            override fun onProgressChanged(seekBar: SeekBar?, i: Int, b: Boolean) {
                shared.setInt(Constants.seekvaluebible, i)
                if (bibleadapter != null)
                    bibleadapter.notifytext(i)
                settings?.setDefaultFontSize(i)
                textView?.textSize = i.toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // Font picks only save the choice and move the highlight. Nothing is restyled until the
        // yes view restarts the activity.
        gentium_text.setOnClickListener {
            shared.setInt("font", themeUtils.GFont)
            shared.setInt(Constants.fontposition, 1);
            gentium_text.setTextColor(ContextCompat.getColor(ctx, shared.getInt("themecolor")));
            lato_text.setTextColor(ContextCompat.getColor(ctx, R.color.black));
            system_text.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        }
        lato_text.setOnClickListener {
            shared.setString(Constants.fontvalue, "Lato")
            shared.setInt(Constants.fontposition, 4);
            lato_text.setTextColor(ContextCompat.getColor(ctx, shared.getInt("themecolor")));
            gentium_text.setTextColor(ContextCompat.getColor(ctx, R.color.black));
            system_text.setTextColor(ContextCompat.getColor(ctx, R.color.black));
            shared.setInt("font", themeUtils.LFont)
        }
        system_text.setOnClickListener {
            shared.setInt(Constants.fontposition, 5);
            system_text.setTextColor(ContextCompat.getColor(ctx, shared.getInt("themecolor")));
            lato_text.setTextColor(ContextCompat.getColor(ctx, R.color.black));
            gentium_text.setTextColor(ContextCompat.getColor(ctx, R.color.black));
            shared.setInt("font", themeUtils.SFont)
        }
        // Restarts the activity with the saved font and colour so that onActivityCreateSetTheme
        // can apply them.
        yes_text.setOnClickListener {
            themeUtils.changeToTheme(activity, shared.getInt("font"), shared.getInt("colortheme"))
            popupWindow.dismiss()
        }
        // Tapping the backdrop closes the popup without a restart, though any font or size already
        // chosen stays saved.
        popconstrain.setOnClickListener {
            popupWindow.dismiss()
        }
    }
}
