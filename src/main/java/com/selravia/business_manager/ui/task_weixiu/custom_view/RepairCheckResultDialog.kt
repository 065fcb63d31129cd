/*
 * Shows a dialog pinned to the bottom of the screen at full width, where a repair check is marked
 * as passed or not passed, plus a cancel button. Layout and window setup run inside the
 * constructor, so a caller creates it, sets the pass and not-pass listeners, then shows it. Only
 * cancel closes it by itself.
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

class RepairCheckResultDialog : Dialog {
    constructor(context: Context) : this(context, com.selravia.outman.saas.R.style.Dialog_Fullscreen)

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        init()
    }

    private fun init() {
        // Has to precede setContentView, since requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(com.selravia.outman.saas.R.layout.dialog_repair_check_result)
        // Must follow setContentView so the cancel view exists to be found.
        findViewById<TextView>(R.id.mCancel).onClick { dismiss() }
        configureWindow()
    }

    private fun configureWindow() {
        val win = window!!
        val params = win.attributes
        window?.setWindowAnimations(com.selravia.outman.saas.R.style.PickerAnimStyle)
        win.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // The width matches the parent and the height fits the content, so with bottom gravity the
        // dialog spans the lower edge.
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        win.attributes = params
    }

    fun setPassClick(listener: View.OnClickListener) {
        findViewById<TextView>(R.id.mPass).setOnClickListener(listener)
    }

    /**
     * As with setPassClick, the dialog stays visible after a tap until the listener dismisses it
     * or the user cancels.
     */
    fun setNotPassClick(listener: View.OnClickListener) {
        findViewById<TextView>(R.id.mNotPass).setOnClickListener(listener)
    }

}
