/*
 * Shows a centered, full-width dialog from a fixed layout, with a title, a message, and left and
 * right buttons. The layout is set while the object is being constructed, so every setter can find
 * its views straight away. Most setters return the dialog for chaining. Both buttons dismiss the
 * dialog until a listener replaces that behavior.
 */
package com.selravia.business_manager.ui.comment

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.selravia.business_manager.R
import com.selravia.business_manager.utils.DisplayUtils
import org.jetbrains.anko.sdk25.coroutines.onClick

class AlertDialogs(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    constructor(context: Context) : this(context, com.selravia.outman.saas.R.style.Dialog_Fullscreen)

    init {
        init()
        // Taps outside the dialog do not close it, so the user has to answer with a button.
        setCanceledOnTouchOutside(false)
    }

    private fun init() {
        setContentView(com.selravia.outman.saas.R.layout.dialog_alert_common)
        initWindow()
        // These are the default handlers. The click-listener methods replace them rather than add
        // to them, so a custom handler must call dismiss itself to close the dialog.
        findViewById<TextView>(R.id.mBtnLeft).onClick { dismiss() }
        findViewById<TextView>(R.id.mBtnRight).onClick { dismiss() }
    }

    private fun initWindow() {
        window!!.apply {
            val layoutParams = attributes
            setGravity(Gravity.CENTER)
            // The width fills the window and the height wraps the content.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val wm = this@AlertDialogs.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val dm = DisplayMetrics()
            wm.defaultDisplay.getMetrics(dm)
            attributes = layoutParams
        }
    }

    fun setLeftText(str: String): AlertDialogs {
        findViewById<TextView>(R.id.mBtnLeft).text = str
        return this
    }

    fun setRightText(str: String): AlertDialogs {
        findViewById<TextView>(R.id.mBtnRight).text = str
        return this
    }

    fun setContentText(str: String): AlertDialogs {
        findViewById<TextView>(R.id.mContent).text = str
        return this
    }

    /**
     * The callback gets the dialog and the tapped button, so it can dismiss the dialog from
     * inside.
     */
    fun setLeftClickListener(clickListener: (AlertDialogs, View) -> Unit): AlertDialogs {
        findViewById<TextView>(R.id.mBtnLeft).onClick { clickListener(this@AlertDialogs, findViewById<TextView>(R.id.mBtnLeft)) }
        return this
    }

    /**
     * This returns nothing, so it ends a call chain.
     */
    fun hideLeftButton() {
        findViewById<TextView>(R.id.mBtnLeft).visibility = View.GONE
    }

    fun setRightOnClickListener(listener: View.OnClickListener): AlertDialogs {
        findViewById<TextView>(R.id.mBtnRight).setOnClickListener(listener)
        return this
    }

    fun setRightClickListener(clickListener: (AlertDialogs, View) -> Unit): AlertDialogs {
        findViewById<TextView>(R.id.mBtnRight).onClick { clickListener(this@AlertDialogs, findViewById<TextView>(R.id.mBtnRight)) }
        return this
    }

    /**
     * A blank title (empty or whitespace only) hides the title view. The message then gets 17sp
     * text and a 39dp top margin instead.
     */
    fun setTitleText(str: String): AlertDialogs {
        findViewById<TextView>(R.id.mTitle).text = str
        if (str.isBlank()) {
            findViewById<TextView>(R.id.mTitle).visibility = View.GONE
            findViewById<TextView>(R.id.mContent).textSize = 17f
            (findViewById<TextView>(R.id.mContent).layoutParams as LinearLayout.LayoutParams).topMargin = DisplayUtils.dpToPx(39.toFloat())
        }
        return this
    }
}
