/*
 * Hosts the home screen: it applies the saved theme, inflates a container layout and places a
 * HomeFragment in it.
 */
package com.tortabex.app.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.tortabex.app.R
import com.tortabex.app.fragment.HomeFragment
import com.tortabex.app.util.LocalValue
import com.tortabex.app.util.PrefrenceShared

class MainActivity : AppCompatActivity() {
    private var shared: PrefrenceShared? = null

    companion object {
        /**
         * This flag is shared by every MainActivity instance; when it is true, the next onStart
         * recreates the activity once and clears it.
         */
        var isFirstMain: Boolean = false
    }

    override fun onStart() {
        super.onStart()
        if (isFirstMain) {
            recreate()
            isFirstMain = false
        }

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shared = PrefrenceShared(this@MainActivity)
        LocalValue.appTheme(shared, this)
        setContentView(R.layout.activity_main)
        loadFragment(HomeFragment())
    }

    /**
     * Replaces whatever fragment is in the container; the transaction is not added to the back
     * stack.
     */
    fun loadFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }


    override fun onBackPressed() {
        // Back finishes this task's activities instead of returning to an earlier screen.
        finishAffinity()
    }
}
