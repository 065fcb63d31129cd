/*
 * Runs a Runnable on the main thread, after an optional delay, through one shared Handler on the
 * main Looper.
 */
package com.selravia.business_manager.utils

import android.os.Handler
import android.os.Looper

object MainThreadPoster {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    @JvmOverloads
    fun postToMainThread(runnable: Runnable, delayMillis: Long = 0) {
        handler.postDelayed(runnable, delayMillis)
    }
}
