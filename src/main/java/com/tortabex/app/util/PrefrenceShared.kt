package com.tortabex.app.util

import android.content.Context

/**
 * Every method opens the same private "abc" preferences file, so all keys share one namespace.
 */
class PrefrenceShared(val context: Context) {
    fun setString(key1: String?, value1: String?) {
        val sharedPreferences = context?.getSharedPreferences("abc", Context.MODE_PRIVATE)
        val editor = sharedPreferences?.edit()
        editor?.putString(key1, value1)
        editor?.apply()

    }

    /**
     * A null value throws before anything is written.
     */
    fun setInt(key1: String?, value1: Int?) {
        val sharedPreferences = context?.getSharedPreferences("abc", Context.MODE_PRIVATE)
        val editor = sharedPreferences?.edit()
        editor?.putInt(key1, value1!!)
        editor?.apply()

    }

    fun getString(key1: String): String {
        val sharedPreferences = context?.getSharedPreferences("abc", Context.MODE_PRIVATE)
        // A missing key returns an empty string, never null.
        return sharedPreferences?.getString(key1, "")!!
    }

    fun getInt(key1: String): Int {
        val sharedPreferences = context?.getSharedPreferences("abc", Context.MODE_PRIVATE)
        // A missing key returns -1, which callers treat as no selection.
        return sharedPreferences?.getInt(key1, -1)!!
    }

    fun setBoolean(key1: String?, value1: Boolean) {
        val sharedPreferences = context?.getSharedPreferences("abc", Context.MODE_PRIVATE)
        val editor = sharedPreferences?.edit()
        editor?.putBoolean(key1, value1)
        editor?.apply()

    }

    fun getBoolean(key1: String?): Boolean {
        val sharedPreferences = context?.getSharedPreferences("abc", Context.MODE_PRIVATE)
        return sharedPreferences?.getBoolean(key1, false)!!
    }

    /**
     * apply() writes asynchronously; reads right after still see the cleared state in memory.
     */
    fun clearShared() {
        val sharedPreferences = context?.getSharedPreferences("abc", Context.MODE_PRIVATE)
        sharedPreferences?.edit()?.clear()?.apply()
    }

}
