/*
 * Wraps a private SharedPreferences file named "abc" with typed get and set calls. Each call opens
 * the file again, and writes use apply, so they are queued to disk without blocking.
 */
package com.tortabex.app.util

import android.content.Context

class PrefrenceShared(val context: Context) {
    fun setString(key: String?, value: String?) {
        val sharedPreferences = context?.getSharedPreferences("abc", Context.MODE_PRIVATE)
        val editor = sharedPreferences?.edit()
        editor?.putString(key, value)
        editor?.apply()

    }

    /**
     * A null value throws at the !!.
     */
    fun setInt(key: String?, value: Int?) {
        val sharedPreferences = context?.getSharedPreferences("abc", Context.MODE_PRIVATE)
        val editor = sharedPreferences?.edit()
        editor?.putInt(key, value!!)
        editor?.apply()

    }

    /**
     * Missing keys read as "" here, as -1 from getInt and as false from getBoolean.
     */
    fun getString(key: String): String {
        val sharedPreferences = context?.getSharedPreferences("abc", Context.MODE_PRIVATE)
        return sharedPreferences?.getString(key, "")!!
    }

    fun getInt(key: String): Int {
        val sharedPreferences = context?.getSharedPreferences("abc", Context.MODE_PRIVATE)
        return sharedPreferences?.getInt(key, -1)!!
    }

    fun setBoolean(key: String?, value: Boolean) {
        val sharedPreferences = context?.getSharedPreferences("abc", Context.MODE_PRIVATE)
        val editor = sharedPreferences?.edit()
        editor?.putBoolean(key, value)
        editor?.apply()

    }

    fun getBoolean(key: String?): Boolean {
        val sharedPreferences = context?.getSharedPreferences("abc", Context.MODE_PRIVATE)
        return sharedPreferences?.getBoolean(key, false)!!
    }

    /**
     * Removes every key in the "abc" file, not just those set by one caller.
     */
    fun clearShared() {
        val sharedPreferences = context?.getSharedPreferences("abc", Context.MODE_PRIVATE)
        sharedPreferences?.edit()?.clear()?.apply()
    }

}
