/*
 * Two helpers for an activity's window: one turns the status bar into a transparent overlay and
 * the other picks its icon colour.
 */
package com.selravia.outman.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object StatusBarUtils {
    /** Lays the content under a transparent status bar. */
    fun setTransparent(activity: Activity) {
        activity.window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // This replaces the whole visibility mask and so clears LIGHT_STATUS_BAR; call
            // setDarkText after setTransparent.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            statusBarColor = Color.TRANSPARENT
        }
    }

    /** Dark status bar icons and text when dark is true, light ones otherwise. */
    fun setDarkText(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        // Only the LIGHT_STATUS_BAR bit changes, so the layout flags set by setTransparent stay.
        decor.systemUiVisibility = if (dark) decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
