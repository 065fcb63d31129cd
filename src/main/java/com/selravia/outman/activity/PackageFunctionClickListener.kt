/*
 * Module-internal click listener that hands each onClick call and its nullable view straight to a
 * callback.
 */
package com.selravia.outman.activity

import android.view.View

internal class PackageFunctionClickListener(private val callback: (View?) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback.invoke(v)
    }
}
