/*
 * Builds a button-like layout in code from its XML attributes: an optional icon centred at the top
 * and a text label centred below it, where the label has its own left drawable, tint and spacing.
 * The children are created only when an AttributeSet is given, so an instance made in code without
 * attributes has no children.
 */
package com.selravia.outman.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.selravia.business_manager.R

class SelraviaStateButton : RelativeLayout {
    private val iconId = 0x1000001
    private var iconView: ImageView? = null
    private val labelId = 0x1000003

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs, defStyleAttr)
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelraviaStateButton, defStyleAttr, 0)

            // The styleable is read by raw index, so these numbers must follow the attribute order
            // in R.styleable.SelraviaStateButton. Reordering the attrs breaks every read.
            val labelText = typedArray.getString(7)
            val leftDrawable = typedArray.getResourceId(5, 0)
            val leftDrawableTint = typedArray.getColor(8, Color.BLUE)
            val topDrawable = typedArray.getResourceId(4, 0)
            val isTopDrawableVisible = typedArray.getBoolean(6, true)
            // Sizes that are not set fall back to dp defaults converted by dpToPx for the current
            // screen density, so 18dp becomes 36px at density 2.
            val iconTextSpacing = typedArray.getDimensionPixelSize(2, dpToPx(18f))
            val drawableWidth = typedArray.getDimensionPixelSize(3, dpToPx(30f))
            val drawableHeight = typedArray.getDimensionPixelSize(1, dpToPx(30f))
            val drawableInBottomPadding = typedArray.getDimensionPixelSize(0, dpToPx(10f))

            typedArray.recycle()

            // The children are built with this view's AttributeSet, so they also read any standard
            // view attributes set on the button in XML.
            iconView = ImageView(context, attrs)
            val imageLayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            imageLayoutParams.width = drawableWidth
            imageLayoutParams.height = drawableHeight
            iconView?.scaleType = ImageView.ScaleType.FIT_CENTER
            // Fixed ids let RelativeLayout rules such as BELOW refer to the child views.
            iconView?.setId(iconId)
            iconView?.setImageResource(topDrawable)
            iconView?.visibility = if (isTopDrawableVisible) VISIBLE else GONE
            // -1 is the value of RelativeLayout.TRUE, which switches the rule on.
            imageLayoutParams.addRule(CENTER_HORIZONTAL, -1)
            addView(iconView, imageLayoutParams)

            val label = TextView(context, attrs)
            label.setId(labelId)
            label.text = labelText
            // A resource id of 0 leaves the left side of the label without a drawable.
            label.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, 0, 0, 0)
            // compoundDrawablePadding is the gap between the left drawable and the text, not
            // between icon and label; that second gap is the topMargin set below from
            // drawableInBottomPadding.
            label.compoundDrawablePadding = iconTextSpacing
            TextViewCompat.setCompoundDrawableTintList(label, ColorStateList.valueOf(leftDrawableTint))
            val labelLayoutParams = LayoutParams(ViewGroup.LayoutParams
                    .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            labelLayoutParams.topMargin = drawableInBottomPadding
            labelLayoutParams.addRule(BELOW, iconId)
            labelLayoutParams.addRule(CENTER_HORIZONTAL, -1)
            addView(label, labelLayoutParams)
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 30dp at density 2.625 is 78.75,
     * and adding 0.5 gives 79.
     */
    fun dpToPx(dp: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }


}
