/*
 * Inflates a comment layout into this RelativeLayout and keeps its text view. setCommentNum stores
 * the given model, registers the view as a lifecycle observer on the hosting activity, and copies
 * the view's visibility to the text. The hosting Context must be a BaseActivity for that cast to
 * succeed.
 */
package com.selravia.business_manager.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.comment.ParamCommentSelectIn
import com.selravia.outman.saas.R
import org.jetbrains.anko.sdk25.coroutines.onClick

class WidgetCommentView : RelativeLayout, LifecycleObserver {

    lateinit var mCommentTxt: TextView

    lateinit var mContent: Context

    var model: ParamCommentSelectIn? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Every constructor chains here, so mCommentTxt and mContent are set before any other
        // call.
        initView(context)
    }

    private fun initView(context: Context) {
        // Passing attachToRoot true adds the inflated layout to this view, so findViewById
        // searches this view's own children.
        mCommentTxt = LayoutInflater.from(context).inflate(
            R.layout.widget_comment_layout,
            this,
            true
        ).findViewById<TextView>(R.id.mCommentTxt)
        mContent = context
    }

    fun setCommentNum(param: ParamCommentSelectIn) {

        this.model = param
        (mContent as BaseActivity).lifecycle.addObserver(this)
        mCommentTxt.visibility = visibility

        // Setting a listener, even an empty one, makes the text view clickable.
        mCommentTxt.onClick {
            // no action on click
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun ON_RESUME() {
    }
}
