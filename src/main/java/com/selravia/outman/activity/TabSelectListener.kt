/*
 * Handles bottom-bar tab changes in a handle-option row by setting the activity's pageIndex to the
 * new tab and rebinding the row. When unsavedChanges is set, it first asks whether to discard
 * them. Cancelling returns to the previous tab, and confirming drops all three opinions.
 */
package com.selravia.outman.activity

import com.selravia.business_manager.databinding.HandleOptionBaseBinding
import com.selravia.outman.view.BottomBar
import com.github.nitrico.lastadapter.Holder
import org.jetbrains.anko.alert

class TabSelectListener(private val binder: HandleOptionBinder, private val holder: Holder<*>) : BottomBar.OnTabSelectedListener {
    override fun onTabReselected(position: Int) {

    }

    override fun onTabUnselected(position: Int) {

    }

    override fun onTabSelected(position: Int, prePosition: Int) {
        (holder.binding as HandleOptionBaseBinding).let { it ->
            it.bottomBar.requestFocus()
            it.etDocument.clearFocus()
            // pageIndex moves before the prompt is shown, so the cancel path has to set it back.
            binder.activity.pageIndex = position
            if (binder.activity.unsavedChanges)
                binder.activity.alert {
                    title = "提示"
                    message = "有尚未提交的更改，确认放弃？"
                    negativeButton("取消") {
                        it.dismiss()
                        (holder.binding as HandleOptionBaseBinding).bottomBar.setCurrentItem(prePosition)
                        binder.activity.pageIndex = prePosition
                        binder.activity.lastAdapterManager.updateItem(holder.layoutPosition)
                    }
                    positiveButton("确认") {
                        it.dismiss()
                        binder.activity.lastAdapterManager.updateItem(holder.layoutPosition)
                        // Clearing every opinion and the flag means the next tab switch skips the
                        // prompt.
                        binder.activity.handleStatusSubmit?.reviewOpinion = null
                        binder.activity.handleStatusSubmit?.handlingOpinion = null
                        binder.activity.handleStatusSubmit?.handleResultOpinion = null
                        binder.activity.unsavedChanges = false
                    }
                }.show()
            else {
                binder.activity.lastAdapterManager.updateItem(holder.layoutPosition)
            }
        }
    }
}
