package com.selravia.business_manager.utils

import android.util.Log
import com.selravia.business_manager.BuildConfig

object LogUtils {
    @JvmStatic
    fun logError(tag: String?, msg: String?) {
        if (BuildConfig.LOGGER_SWITCH) Log.e(tag, msg ?: "null")
    }

    @JvmStatic
    fun logWarning(tag: String?, msg: String?) {
        if (BuildConfig.LOGGER_SWITCH) Log.w(tag, msg ?: "null")
    }

    @JvmStatic
    fun logInfo(tag: String?, msg: String?) {
        if (BuildConfig.LOGGER_SWITCH) Log.i(tag, msg ?: "null")
    }
}
