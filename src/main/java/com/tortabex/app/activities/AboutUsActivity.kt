/*
 * Shows an About screen with a back button and a clickable HTML body. The title and text depend on
 * the stored language code: "en" selects the English pair, and any other value, including an unset
 * one, selects the other pair.
 */
package com.tortabex.app.activities

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.tortabex.app.R
import com.tortabex.app.databinding.ActivityAboutUsBinding
import com.tortabex.app.util.Constants
import com.tortabex.app.util.LocalValue
import com.tortabex.app.util.PrefrenceShared

class AboutUsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAboutUsBinding
    private lateinit var shared: PrefrenceShared

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        shared = PrefrenceShared(this)
        // Runs before the layout is set, so whatever it applies here is already in place when the
        // views are inflated.
        LocalValue.appTheme(shared, this)
        binding = DataBindingUtil.setContentView(this@AboutUsActivity, R.layout.activity_about_us)

        binding.aboutback.setOnClickListener {
            finish()
        }

        // Without this movement method, links in the HTML body would be drawn but would not
        // respond to taps.
        binding.aboutttext.movementMethod = LinkMovementMethod.getInstance()

        if (shared.getString(Constants.language) == "en") {
            binding.abouttitle.text = "Application: Bible Study"
            binding.aboutttext.text = Html.fromHtml(getString(R.string.aboutustextenglish))
        }else{
            binding.abouttitle.text = "Application: Christian Resources"
            binding.aboutttext.text = Html.fromHtml(getString(R.string.aboutustext))
        }

    }
}
