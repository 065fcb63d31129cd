/*
 * Shows a picker pinned to the bottom of the screen at full width, with high, middle and low level
 * choices and a cancel button. The constructor inflates the layout and sets up the window right
 * away, so a caller only creates the dialog, attaches the three listeners and shows it. Only
 * cancel closes the dialog by itself.
 */
package com.selravia.business_manager.ui.task_weixiu.custom_view

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.selravia.business_manager.R
import org.jetbrains.anko.sdk25.coroutines.onClick

class ProblemLevelDialog : Dialog {
    constructor(context: Context) : this(context, com.selravia.outman.saas.R.style.Dialog_Fullscreen)

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        init()
    }

    private fun init() {
        // Must run before setContentView, because the platform rejects window feature requests
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(com.selravia.outman.saas.R.layout.dialog_problem_level)
        findViewById<TextView>(R.id.mCancel).onClick { dismiss() }
        configureWindow()
    }

    private fun configureWindow() {
        val win = window!!
        val params = win.attributes
        window?.setWindowAnimations(com.selravia.outman.saas.R.style.PickerAnimStyle)
        // Bottom gravity together with the full-width, content-height layout below places the
        // dialog along the screen's lower edge.
        win.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        win.attributes = params
    }

    /**
     * Each call replaces any earlier listener, and the listener does not close the dialog; it
     * stays open unless the listener dismisses it.
     */
    fun setHigClick(listener: View.OnClickListener) {
        findViewById<TextView>(R.id.mHig).setOnClickListener(listener)
    }

    fun setMidClick(listener: View.OnClickListener) {
        findViewById<TextView>(R.id.mMid).setOnClickListener(listener)
    }

    fun setLowClick(listener: View.OnClickListener) {
        findViewById<TextView>(R.id.mLow).setOnClickListener(listener)
    }
}
