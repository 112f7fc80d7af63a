/*
 * Lets the user pick dark, light or follow-system mode, saved as 0, 1 or 2 under the "theme" key.
 * A matching Constants.darkenable flag is saved as 0 for dark and 1 for light. Each tap hides all
 * three check marks, shows the chosen one, saves the values, sets AppCompatDelegate's default
 * night mode and restarts the activity. The restarted activity's onCreate then marks the saved
 * option again.
 */
package com.tortabex.app.activities

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import com.tortabex.app.R
import com.tortabex.app.databinding.ActivityDarkModeBinding
import com.tortabex.app.util.Constants
import com.tortabex.app.util.LocalValue
import com.tortabex.app.util.PrefrenceShared

class DarkModeActivity : AppCompatActivity() {

    private lateinit var shared: PrefrenceShared
    private lateinit var binding: ActivityDarkModeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shared = PrefrenceShared(this)
        LocalValue.appTheme(shared, this)
        binding = DataBindingUtil.setContentView(this@DarkModeActivity, R.layout.activity_dark_mode)

        if (shared.getInt("theme") == 2) {
            checkVisibility()
            binding.matchimage.visibility = View.VISIBLE
            // In follow-system mode the flag comes from the current configuration: a device in
            // night mode gives UI_MODE_NIGHT_YES and stores 0, and one in day mode stores 1. An
            // undefined night state leaves the flag unchanged.
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> shared.setInt(Constants.darkenable, 1)
                Configuration.UI_MODE_NIGHT_YES -> shared.setInt(Constants.darkenable, 0)
            }
        } else if (shared.getInt("theme") == 1){
            checkVisibility()
            binding.offimage.visibility = View.VISIBLE
        } else if (shared.getInt("theme") == 0){
            checkVisibility()
            binding.onimage.visibility = View.VISIBLE
        }

        binding.modeback.setOnClickListener {
            MoreActivity.setFirst(true)
            finish()
        }

        binding.ontext.setOnClickListener {
            checkVisibility()
            binding.onimage.visibility = View.VISIBLE
            shared.setInt("theme", 0)
            shared.setInt(Constants.darkenable, 0)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES) /** The App is Dark Mode. */
            recreateactivity()
        }

        binding.offtext.setOnClickListener {
            checkVisibility()
            binding.offimage.visibility = View.VISIBLE
            shared.setInt("theme", 1)
            shared.setInt(Constants.darkenable, 1)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO) /** The App is Light Mode. */
            recreateactivity()
        }

        // This handler does not write Constants.darkenable; the restart runs onCreate, whose theme
        // 2 branch fills it in from the device's mode.
        binding.matchtext.setOnClickListener {
            checkVisibility()
            binding.matchimage.visibility = View.VISIBLE
            shared.setInt("theme", 2)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) /** The App is Follow Your Phone Settings. */
            recreateactivity()
        }
    }

    /**
     * Called before each mark is shown, so at most one of the three is visible.
     */
    private fun checkVisibility() {
        binding.matchimage.visibility = View.GONE
        binding.offimage.visibility = View.GONE
        binding.onimage.visibility = View.GONE
    }

    override fun onBackPressed() {
        MoreActivity.setFirst(true)
        super.onBackPressed()
    }

    /**
     * Restarts with this activity's own intent and no transition animations, so the new mode is
     * applied to freshly created views.
     */
    fun recreateactivity(){
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }
}
