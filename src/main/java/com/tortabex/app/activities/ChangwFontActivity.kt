/*
 * Offers seven fixed font names. When one is tapped, it passes the matching themeUtils font
 * constant and the stored colour theme to themeUtils.changeToTheme, then saves that constant under
 * the "font" key. The adapter reports the tapped row's index, so the order in which names are
 * added here must match the index checks in onFontClick.
 */
package com.tortabex.app.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.tortabex.app.R
import com.tortabex.app.adapter.FontAdapter
import com.tortabex.app.databinding.ActivityChangwFontBinding
import com.tortabex.app.modelclass.FontModel
import com.tortabex.app.util.LocalValue
import com.tortabex.app.util.PrefrenceShared
import com.tortabex.app.util.themeUtils
import java.util.ArrayList

class ChangwFontActivity : AppCompatActivity(), FontAdapter.OnFontClick {

    private lateinit var binding: ActivityChangwFontBinding
    private lateinit var shared: PrefrenceShared
    private lateinit var adapter: FontAdapter
    private var fontlist = ArrayList<FontModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        shared = PrefrenceShared(this)
        LocalValue.appTheme(shared, this)

        binding = DataBindingUtil.setContentView(this@ChangwFontActivity, R.layout.activity_changw_font)

        // The control named changefont acts as the back button and closes the screen without
        // changing anything.
        binding.changefont.setOnClickListener {
            finish()
        }

        // The list runs from index 0, Arial, to index 6, Verdana, and each name's position is the
        // value onFontClick compares against.
        fontlist.add(FontModel("Arial"))
        fontlist.add(FontModel("Gentium"))
        fontlist.add(FontModel("Georgia"))
        fontlist.add(FontModel("Helvetica Neue"))
        fontlist.add(FontModel("Lato"))
        fontlist.add(FontModel("System"))
        fontlist.add(FontModel("Verdana"))

        adapter = FontAdapter(this@ChangwFontActivity, shared, fontlist, this@ChangwFontActivity)
        binding.fontrecycler.adapter = adapter

    }

    override fun onFontClick(position: Int) {
        // Both flags are set on every tap, even one with an index outside 0 to 6, before any font
        // branch runs.
        MoreActivity.setFirst(true)
        MainActivity.isFirstMain = true
        // The branches differ only in the constant. For example, a tap on row 3, Helvetica Neue,
        // passes themeUtils.HFont and then stores HFont as "font". An index outside 0 to 6 matches
        // no branch and changes nothing but the two flags.
        if (position == 0) {
            // The stored colour theme is passed unchanged so only the font changes.
            themeUtils.changeToTheme(
                this@ChangwFontActivity,
                themeUtils.AFont,
                shared.getInt("colortheme")
            )
            // The preference is written only after changeToTheme returns, so any code run during
            // that call that reads "font" still sees the previous value.
            shared.setInt("font", themeUtils.AFont)
        } else if (position == 1) {
            themeUtils.changeToTheme(
                this@ChangwFontActivity,
                themeUtils.GFont,
                shared.getInt("colortheme")
            )
            shared.setInt("font", themeUtils.GFont)
        } else if (position == 2) {
            themeUtils.changeToTheme(
                this@ChangwFontActivity,
                themeUtils.GRFont,
                shared.getInt("colortheme")
            )
            shared.setInt("font", themeUtils.GRFont)
        } else if (position == 3) {
            themeUtils.changeToTheme(
                this@ChangwFontActivity,
                themeUtils.HFont,
                shared.getInt("colortheme")
            )
            shared.setInt("font", themeUtils.HFont)
        } else if (position == 4) {
            themeUtils.changeToTheme(
                this@ChangwFontActivity,
                themeUtils.LFont,
                shared.getInt("colortheme")
            )
            shared.setInt("font", themeUtils.LFont)
        } else if (position == 5) {
            themeUtils.changeToTheme(
                this@ChangwFontActivity,
                themeUtils.SFont,
                shared.getInt("colortheme")
            )
            shared.setInt("font", themeUtils.SFont)
        } else if (position == 6) {
            themeUtils.changeToTheme(
                this@ChangwFontActivity,
                themeUtils.VFont,
                shared.getInt("colortheme")
            )
            shared.setInt("font", themeUtils.VFont)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
