/*
 * A filter row view whose own click flips a selected flag, redraws the check icon and passes the
 * new flag to onSelectedlistener. A tap on the inner text view is handled separately: it moves
 * action between One and Two and passes the result to onActionListener. During init, the layout is
 * inflated into this LinearLayout and the child views are found before any listener is set up. The
 * starting selected flag may come from a styled attribute, and it is read before the first icon
 * update.
 */
package com.selravia.business_manager.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.selravia.business_manager.R.styleable
import com.selravia.outman.saas.R
import com.jakewharton.rxbinding2.view.RxView

class FilterMySelfView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var onSelectedlistener: ((Boolean) -> Unit)? = null

    var onActionListener: ((Action) -> Unit)? = null

    /**
     * The first tap on mTvAction turns this to Two, and each later tap switches it back and forth.
     */
    private var action = Action.One

    enum class Action {
        One {
            override fun toggle(): Action {
                return Two
            }
        },
        Two {
            override fun toggle(): Action {
                return One
            }
        };

        abstract fun toggle(): Action
    }

    lateinit var mIvCheckStatus: ImageView

    lateinit var mTvAction: TextView


    var mSelected = false

    constructor(context: Context) : this(context, null)

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_filter_my_self, this, true)
        mIvCheckStatus = view.findViewById(R.id.iv_check_status)
        mTvAction = view.findViewById(R.id.tv_action)
        // RxView.clicks sets a click listener on the text view, so a tap on it comes here and does
        // not reach the row's own listener below.
        RxView.clicks(mTvAction).subscribe {
            action = action.toggle()
            onActionListener?.invoke(action)
        }
        attrs?.let {
            val a = context.obtainStyledAttributes(
                it,
                styleable.FilterMySelfView, 0, 0
            )
            // attribute 0 holds the initial selected state
            if (a.hasValue(0)) {
                mSelected = a.getBoolean(0, false)
            }
            a.recycle()
        }
        // This runs after the attribute is read, so the first icon matches the XML value; without
        // attrs the unselected icon is shown.
        updateCheckIcon()
        setOnClickListener {
            mSelected = !mSelected
            updateCheckIcon()
            onSelectedlistener?.invoke(mSelected)
        }
    }


    private fun updateCheckIcon() {
        if (mSelected) mIvCheckStatus.setImageResource(R.drawable.icon_multiselect_selected)
        else mIvCheckStatus.setImageResource(R.drawable.icon_multiselect_unselect)
    }

    fun setActionView(text: String) {
        mTvAction.text = text
    }
}
