/*
 * Inflates layout_key_value into a vertical LinearLayout. In code it then adds a SwitchCompat
 * beside the arrow and a one-pixel divider under the row. Callers set the result, arrow, switch,
 * right icon and divider inset afterward. NoEventSwitch lets code set the switch state without
 * running the user's change listener.
 */
package com.selravia.business_manager.ui.custom_view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.selravia.business_manager.models.UserModel
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.outman.saas.R

/**
 * One settings/form row from layout_key_value: the key (android:text), the shown result, an input
 * (only when the XML gives android:hint), a right arrow or a switch, and a divider below.
 */
class KeyValueLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val tvKey: TextView
    private val tvResult: TextView
    private val editContent: EditText
    private val ivArrow: ImageView
    private val divider = View(context)
    val switchButton = NoEventSwitch(context)
    var data: Any? = null
    var mExecutors: ArrayList<UserModel> = ArrayList()

    /**
     * Read from the result label, not the EditText, so typed input is never included.
     */
    val mResult: String?
        get() = tvResult.text?.toString()

    var fullLine = false
        set(value) {
            field = value
            (divider.layoutParams as LayoutParams).leftMargin = if (value) 0 else DisplayUtils.dpToPx(15f)
            // Changing a margin in place does not trigger a new layout by itself.
            divider.requestLayout()
        }

    var rightSwitch = false
        set(value) {
            field = value
            switchButton.visibility = if (value) View.VISIBLE else View.GONE
            // Turning the switch on hides the arrow, but turning it off does not bring the arrow
            // back; setRightArrow(true) does that.
            if (value) ivArrow.visibility = View.GONE
        }

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.layout_key_value, this)
        tvKey = findViewById(R.id.tv_key)!!
        tvResult = findViewById(R.id.tv_result)!!
        editContent = findViewById(R.id.edit_content)!!
        ivArrow = findViewById(R.id.iv_arrow)!!
        // Requests only android:text and android:hint, so indices 0 and 1 below follow this
        // array's order.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text, android.R.attr.hint))
        tvKey.text = a.getText(0)
        val hint = a.getText(1)
        a.recycle()
        editContent.hint = hint
        editContent.visibility = if (hint == null) View.GONE else View.VISIBLE
        switchButton.visibility = View.GONE
        val row = ivArrow.parent as ViewGroup
        // Inserted right after the arrow in the arrow's parent, so the switch takes the arrow's
        // place when rightSwitch hides the arrow.
        row.addView(switchButton, row.indexOfChild(ivArrow) + 1, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"))
        addView(divider, LayoutParams(LayoutParams.MATCH_PARENT, 1).apply { leftMargin = DisplayUtils.dpToPx(15f) })
    }

    fun setDest(dest: CharSequence?) {
        tvKey.text = dest
    }

    fun setResult(result: CharSequence?) {
        tvResult.text = result
    }

    /** Shows the result text in place of the input. */
    fun showResult() {
        editContent.visibility = View.GONE
        tvResult.visibility = View.VISIBLE
    }

    fun setRightArrow(show: Boolean) {
        ivArrow.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** An icon drawn at the right end of the result text; null removes it. */
    var rightImage: Drawable? = null
        set(value) {
            field = value
            tvResult.setCompoundDrawablesWithIntrinsicBounds(null, null, value, null)
        }

    fun hideDivider() {
        divider.visibility = View.GONE
    }

    class NoEventSwitch(context: Context) : SwitchCompat(context) {
        private var listener: CompoundButton.OnCheckedChangeListener? = null

        /**
         * Keeps its own copy of the listener so setCheckedImmediatelyNoEvent can restore it after
         * detaching it.
         */
        override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
            this.listener = listener
            super.setOnCheckedChangeListener(listener)
        }

        /** Sets the state at once, without telling the listener. */
        fun setCheckedImmediatelyNoEvent(checked: Boolean) {
            // Detaches through super so the saved listener field is left intact; the overridden
            // setter would overwrite it with null.
            super.setOnCheckedChangeListener(null)
            isChecked = checked
            // Skips the thumb animation so the switch shows the new state at once.
            jumpDrawablesToCurrentState()
            super.setOnCheckedChangeListener(listener)
        }
    }
}
