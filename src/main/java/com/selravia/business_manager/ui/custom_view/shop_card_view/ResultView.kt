/*
 * Layout view that inflates layout_result into itself and exposes its date and name text views.
 * Both constructors go through the two-argument one, so both fields are set before the view is
 * used.
 */
package com.selravia.business_manager.ui.custom_view.shop_card_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.selravia.outman.saas.R

class ResultView : LinearLayout {
    lateinit var mTvResultDate: TextView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.layout_result, this, true
        )
        mTvResultDate = view.findViewById<TextView>(R.id.tv_result_date)
        mTvResultName = view.findViewById<TextView>(R.id.tv_result_name)
    }

    /**
     * This field is declared after the constructor but has no initializer, so the value assigned
     * during construction is kept.
     */
    lateinit var mTvResultName: TextView
}
