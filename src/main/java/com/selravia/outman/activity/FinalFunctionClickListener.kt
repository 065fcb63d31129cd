/*
 * Internal View.OnClickListener that forwards every click, with its possibly null view, to a
 * lambda.
 */
package com.selravia.outman.activity

import android.view.View

internal class FinalFunctionClickListener(private val callback: (View?) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback.invoke(v)
    }
}
