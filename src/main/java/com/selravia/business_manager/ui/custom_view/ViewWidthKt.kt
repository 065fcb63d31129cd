/*
 * Passes the view's width to a callback, immediately if it is already nonzero, otherwise after the
 * next layout pass.
 */
package com.selravia.business_manager.ui.custom_view

import android.view.View
import android.view.ViewTreeObserver

inline fun <T : View> T.width(crossinline function: (width: Int) -> Unit) {
    if (this.width == 0) {
        this.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself before calling the callback, so the callback
                    // runs once rather than on every later layout.
                    this@width.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    function.invoke(this@width.width)
                }
            })
    } else
        function.invoke(this.width)
}
