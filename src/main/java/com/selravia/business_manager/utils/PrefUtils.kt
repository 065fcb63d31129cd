/*
 * Reads and writes strings, longs and booleans in the app's private "selravia_prefs" file. The
 * file is looked up through App.getInstance() on every access.
 */
package com.selravia.business_manager.utils

import android.content.Context
import android.content.SharedPreferences
import com.selravia.App

object PrefUtils {
    private val prefs: SharedPreferences
        get() = App.getInstance().getSharedPreferences("selravia_prefs", Context.MODE_PRIVATE)

    fun getString(key: String): String? = prefs.getString(key, null)
    /**
     * apply() returns before the value reaches disk, but later reads in the same process already
     * see it.
     */
    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()
    fun getLong(key: String, def: Long): Long = prefs.getLong(key, def)
    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
}
