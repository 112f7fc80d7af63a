/*
 * Shows a web page in an in-app WebView, chosen by the saved language, with a blocking progress
 * dialog over it. onCreate applies the theme, enables JavaScript, shows the dialog, loads the page
 * and schedules the dialog's dismissal on the handler field. onDestroy clears that handler and
 * dismisses the dialog so nothing runs after the screen is gone.
 */
package com.tortabex.app.activities

import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.tortabex.app.R
import com.tortabex.app.databinding.ActivityWebBinding
import com.tortabex.app.util.Constants
import com.tortabex.app.util.LocalValue
import com.tortabex.app.util.PrefrenceShared

class WebActivity : AppCompatActivity() {

    private var shared: PrefrenceShared? = null
    private var binding: ActivityWebBinding? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * A single handler instance lets onDestroy remove every callback posted here.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        shared = PrefrenceShared(this@WebActivity)

        LocalValue.appTheme(shared, this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_web)
        binding?.webview?.settings?.javaScriptEnabled = true

        progressDialog = ProgressDialog(this)
        progressDialog?.setMessage(getString(R.string.loading))
        progressDialog?.show()
        // Not cancelable, so the back key cannot dismiss it; only the timer or onDestroy does.
        progressDialog?.setCancelable(false)

        // Language codes other than ro and ru, and a missing language value, fall through to the
        // last branch.
        if (shared?.getString(Constants.language) == "ro") {
            binding?.webview?.loadUrl("https://ro-offer.example/oferta-gratuita-2/")
        } else if (shared?.getString(Constants.language) == "ru") {
            binding?.webview?.loadUrl("https://ru-offer.example/\u0431\u0435\u0441\u043f\u043b\u0430\u0442\u043d\u0430\u044f-\u0431\u0440\u043e\u0448\u044e\u0440\u0430/")
        } else {
            binding?.webview?.loadUrl("https://offer-site.example/includes/htsb/htsb-form.php?source=vol1-android")
        }

        // The dialog closes after a fixed three seconds whether or not the page has finished
        // loading, or when the screen is destroyed before that.
        handler.postDelayed({ progressDialog?.dismiss() }, 3000)
        binding?.webback?.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        progressDialog?.dismiss()
        super.onDestroy()
    }
}
