/*
 * A dialog whose content is the inflated progress layout at wrap-content size in both dimensions,
 * shown over a transparent window background so only the layout is visible. create is a shorthand
 * for the one-argument constructor.
 */
package com.selravia.business_manager.ui.custom_view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selravia.outman.saas.R

class ProgressDialog2 : Dialog {

    /**
     * A theme id of 0 lets Dialog use the context's default dialog theme.
     */
    constructor(context: Context) : this(context, 0)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        setContentView(
            (systemService as LayoutInflater).inflate(R.layout.selravia_progress_layout, null),
            ViewGroup.LayoutParams(-2, -2)
        )
        val window = window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    companion object {

        fun create(context: Context): ProgressDialog2 {
            return ProgressDialog2(context)
        }
    }
}
