/*
 * Shorthand extensions that set a View's visibility; inVisible keeps the view's layout space, gone
 * gives it up.
 */
package com.selravia.business_manager.utils

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
