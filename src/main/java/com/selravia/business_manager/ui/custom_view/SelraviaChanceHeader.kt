/*
 * Inflates a header with two alternative title views, a category label and a count. setMode shows
 * one title view or the other and sets the top margin of rl_line_two to 15 dp for single-line mode
 * or 12 dp otherwise, with 15 dp side margins in both modes. setTitle writes to both title views,
 * so switching mode never shows a stale title. The mode can be set from XML through the styleable,
 * or by calling setMode directly.
 */
package com.selravia.business_manager.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selravia.business_manager.R
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.outman.saas.R as SaasR
import kotlinx.android.synthetic.main.item_gaishan_header.view.*

class SelraviaChanceHeader : LinearLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(SaasR.layout.item_gaishan_header, this, true)
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(it, R.styleable.SelraviaChanceHeader)
            // Index 0 is the first attribute of the SelraviaChanceHeader styleable. setMode runs
            // only when that attribute is set, so a header without it keeps the layout's own
            // visibility and margins.
            if (typeArray.hasValue(0)) {
                setMode(typeArray.getBoolean(0, false))
            }
            typeArray.recycle()
        }
    }


    fun setTitle(title: String) {
        tv_gaishan_title_one.text = title
        tv_gaishan_title_two.text = title
    }

    fun setCategory(category: String) {
        // A blank category hides the label. A non-blank one only sets the text and leaves the
        // label's visibility as it is.
        if (category.isBlank()) {
            tv_category.visibility = View.GONE
        } else {
            tv_category.text = category
        }

    }

    fun setCount(count: Int) {
        // Shown as a plain decimal string, e.g. 7 becomes "7".
        tv_count.text = count.toString()
    }

    fun setMode(isSingleLine: Boolean) {
        fun setLineSpace(space: Float) {
            // Keeps the existing layout params. If the view has none, it gets MATCH_PARENT width
            // and WRAP_CONTENT height.
            var mLayoutParams = rl_line_two.layoutParams as LinearLayout.LayoutParams?
            if (mLayoutParams == null) {
                mLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
            // The dp values are converted to pixels so the spacing looks the same on screens of
            // different density.
            mLayoutParams?.topMargin = DisplayUtils.dpToPx(space)
            mLayoutParams?.leftMargin = DisplayUtils.dpToPx(15f)
            mLayoutParams?.rightMargin = DisplayUtils.dpToPx(15f)
            rl_line_two.layoutParams = mLayoutParams
        }
        if (isSingleLine) {
            tv_gaishan_title_one.visibility = View.GONE
            tv_gaishan_title_two.visibility = View.VISIBLE
            setLineSpace(15f)
        } else {
            tv_gaishan_title_two.visibility = View.GONE
            tv_gaishan_title_one.visibility = View.VISIBLE
            setLineSpace(12f)

        }
    }
}
