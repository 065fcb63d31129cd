/*
 * Public View.OnClickListener adapter that passes each clicked view, possibly null, to its lambda.
 */
package com.selravia.outman.activity

import android.view.View

class FunctionClickListener(private val callback: ((View?) -> Unit)) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback.invoke(v)
    }
}
