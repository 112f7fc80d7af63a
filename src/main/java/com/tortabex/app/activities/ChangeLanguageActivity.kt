/*
 * Lists languages from BookClass in a RecyclerView. When the adapter reports a tap, it stores the
 * chosen code under Constants.language and applies that code as the app locale. setLocale changes
 * the default Locale and the resources' configuration, then restarts this activity with its own
 * intent so the views are rebuilt in the new language.
 */
package com.tortabex.app.activities

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.tortabex.app.R
import com.tortabex.app.adapter.ChangeLanguageAdapter
import com.tortabex.app.databinding.ActivityChangeLanguageBinding
import com.tortabex.app.modelclass.ChangeLang
import com.tortabex.app.util.BookClass
import com.tortabex.app.util.Constants
import com.tortabex.app.util.LocalValue
import com.tortabex.app.util.PrefrenceShared
import java.util.ArrayList
import java.util.Locale

class ChangeLanguageActivity : AppCompatActivity(), ChangeLanguageAdapter.OnLanguageClick {

    private lateinit var binding: ActivityChangeLanguageBinding
    private lateinit var shared: PrefrenceShared
    private var langlist = ArrayList<ChangeLang>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shared = PrefrenceShared(this)
        LocalValue.appTheme(shared, this)
        binding = DataBindingUtil.setContentView(this@ChangeLanguageActivity, R.layout.activity_change_language)
        binding.langback.setOnClickListener {
            finish()
        }

        BookClass.getlanguage().clear()
        langlist = BookClass.getlanguage()
        // The adapter receives the list object returned by BookClass, the preferences, and this
        // activity as its click callback.
        val adapter = ChangeLanguageAdapter(this@ChangeLanguageActivity, shared, langlist, this@ChangeLanguageActivity)
        binding.changelanguge.adapter = adapter

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun OnLanguageClick(langcode: String, language: String) {
        // The code is saved before the locale changes, so other screens can read the new choice,
        // such as the About screen, which compares it with "en".
        shared.setString(Constants.language, langcode)
        setLocale(langcode)
    }

    fun setLocale(lang: String?) {
        val config: Configuration = resources.configuration
        // A null code throws a NullPointerException here, before the default locale or the
        // configuration is touched.
        val locale = Locale(lang!!)
        Locale.setDefault(locale)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)

        // Recreate the activity
        finish()
        // Turning off the animations around finish and restart makes the recreation look like an
        // in-place refresh.
        overridePendingTransition(0, 0)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }
}
