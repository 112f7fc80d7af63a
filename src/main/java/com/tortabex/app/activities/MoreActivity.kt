/*
 * Shows a menu screen whose rows either close it, open another in-app screen, or hand a web link,
 * share text, mail draft or store listing to another app through implicit intents. onCreate
 * applies the stored theme before inflating the layout, then attaches one click listener per row
 * through the binding. A flag in the companion object, shared by every instance for the life of
 * the process, lets other code ask for a rebuild, which onStart performs and then clears. Web-link
 * rows first target one browser package and fall back to any app that handles the URL when that
 * package is missing.
 */
package com.tortabex.app.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.tortabex.app.R
import com.tortabex.app.databinding.ActivityMoreBinding
import com.tortabex.app.util.LocalValue
import com.tortabex.app.util.PrefrenceShared

class MoreActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; every access uses safe calls, so a view absent from the layout leaves
     * its row without a listener instead of throwing.
     */
    private var binding: ActivityMoreBinding?=null
    /**
     * Preferences wrapper created in onCreate and handed to the theme setup.
     */
    private  var shared: PrefrenceShared?=null
    companion object {
        // When set, the screen is recreated on its next start
        private var isFirst = false
        fun isFirst()=isFirst
        /**
         * Held in the companion object, so a value set here is seen by whichever instance starts
         * next, even if this activity was destroyed in between.
         */
        fun setFirst(isFirst: Boolean){
            this.isFirst = isFirst
        }
    }
    override fun onStart() {
        super.onStart()
        // recreate() only schedules the rebuild, and the flag is cleared right after, so the
        // rebuilt instance sees false in its own onStart instead of recreating again in a loop.
        if(isFirst())
        {
            recreate()
            setFirst(false)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shared= PrefrenceShared(this)
        // Runs before setContentView so anything the theme setup changes on the activity is
        // already in place when the views are inflated.
        LocalValue.appTheme(shared!!,this)
        binding= DataBindingUtil.setContentView(this,R.layout.activity_more)
        binding?.appversiontitle?.setText("App Version : 51")
        // Both the menu button and the home row just finish, returning to the screen that started
        // this one.
        binding?.menumorebtn?.setOnClickListener {
            finish()
        }
        binding?.homeconstrain?.setOnClickListener {
            finish()
        }
        binding?.historyconstrain?.setOnClickListener {
            var intent: Intent = Intent(this, HistoryActivity::class.java)
            startActivity(intent)
        }
        binding?.bibleconstrain?.setOnClickListener {
            var intent: Intent = Intent(this, BibleActivity::class.java)
            startActivity(intent)
        }
        binding?.highlightconstrain?.setOnClickListener {
            var intent: Intent = Intent(this, HighlightedActivity::class.java)
            startActivity(intent)
        }

        binding?.linkconstrain?.setOnClickListener {
            var intent: Intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://m.ministry.example/includes/faq/news_links.php?source=cr-apple")
            )
            // NEW_TASK starts the viewer in its own task rather than stacking it over this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage("com.android.chrome")
            // With the package pinned, a device without that browser makes startActivity throw
            // ActivityNotFoundException; clearing the package lets the system resolve any app that
            // can view the URL.
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                intent.setPackage(null)
                startActivity(intent)
            }
        }
        binding?.changelogconstrain?.setOnClickListener {
            var intent: Intent= Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://ministry.example/cr_ios_changelog/")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Same browser-first, any-handler fallback as the link row.
            intent.setPackage("com.android.chrome")
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                intent.setPackage(null)
                startActivity(intent)
            }

        }
        binding?.shareconstrain?.setOnClickListener {
            var intent: Intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Shared from Bible Study - Android application. To install it on your device go to this link: https://ministry.example/apps/"
            )
            // The chooser makes the user pick a share target each time instead of reusing a
            // default app.
            startActivity(Intent.createChooser(intent, "Share link!"))
        }
        binding?.rateconstrain?.setOnClickListener {
            var intent = Intent(Intent.ACTION_VIEW)
            val playScreenUrl = "https://play.google.com/store/apps/details?id=com.example.app"
            intent.data = Uri.parse(playScreenUrl)
            // Limiting the intent to this package sends the URL to the store app rather than a
            // browser.
            intent.`package` = "com.android.vending" // for market place
            startActivity(intent)
        }
        // Opens the same store listing as the rate row.
        binding?.updateconstrain?.setOnClickListener {
            var intent = Intent(Intent.ACTION_VIEW)
            val playScreenUrl = "https://play.google.com/store/apps/details?id=com.example.app"
            intent.data = Uri.parse(playScreenUrl)
            intent.`package` = "com.android.vending" // for market place
            startActivity(intent)

        }
        binding?.modeconstrain?.setOnClickListener {
            var intent: Intent = Intent(this, DarkModeActivity::class.java)
            startActivity(intent)
        }
        binding?.aboutconstrain?.setOnClickListener {
            var intent: Intent = Intent(this, AboutUsActivity::class.java)
            startActivity(intent)
        }
        binding?.freebibleconstrain?.setOnClickListener {
            var intent: Intent = Intent(this, WebActivity::class.java)
            startActivity(intent)
        }
        binding?.languageconstrain?.setOnClickListener {
            var intent: Intent = Intent(this, ChangeLanguageActivity::class.java)
            // Request code 123 tags the reply that comes back from the language screen.
            startActivityForResult(intent, 123)
        }
        binding?.fontconstrain?.setOnClickListener {
            var intent: Intent = Intent(this, ChangwFontActivity::class.java)
            startActivity(intent)
        }
        binding?.themeconstrain?.setOnClickListener {
            var intent: Intent = Intent(this, ThemeActivity::class.java)
            startActivity(intent)
        }

        binding?.websiteconstrain?.setOnClickListener {
            var intent: Intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.ministry.example/")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage("com.android.chrome")
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                intent.setPackage(null)
                startActivity(intent)
            }
        }
        binding?.contactconstrain?.setOnClickListener {
            var intent = Intent(Intent.ACTION_SEND)
            // EXTRA_EMAIL expects an array of addresses; the intent is pinned to one mail package
            // and then wrapped in a chooser.
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@ministry.example"))
            intent.putExtra(Intent.EXTRA_SUBJECT, "Contact from Bible Study App - Android")
            intent.putExtra(Intent.EXTRA_TEXT, "Enter your mail body here...")
            intent.type = "text/html"
            intent.`package` = "com.google.android.gm"
            startActivity(Intent.createChooser(intent, "Send mail"))
        }
        binding?.moreappconstrain?.setOnClickListener {
            var intent: Intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage("com.android.chrome")
            try {
                // Unlike the other link rows, the browser-pinned intent goes through a chooser;
                // the catch still retries the plain intent with the package cleared.
                startActivity(Intent.createChooser(intent,"Open Play Store"))
            } catch (ex: ActivityNotFoundException) {
                intent.setPackage(null)
                startActivity(intent)
            }
        }
        binding?.bugconstrain?.setOnClickListener {
            var intent = Intent(Intent.ACTION_SEND)
            // Builds the same mail draft as the contact row, with only the subject changed.
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@ministry.example"))
            intent.putExtra(Intent.EXTRA_SUBJECT, "Bug or Suggestion from Bible Study App - Android")
            intent.putExtra(Intent.EXTRA_TEXT, "Enter your mail body here...")
            intent.type = "text/html"
            intent.`package` = "com.google.android.gm"
            startActivity(Intent.createChooser(intent, "Send mail"))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
