/*
 * Handles a tap on one chance point of a multi-select item, toggling its pick and keeping it
 * consistent with N/A chances. Picking an N/A chance while real chances or other chances are
 * picked opens a confirmation dialog. Confirming unpicks all real chances, clears the other
 * chances and input, and restyles the other-chance title. Cancelling reverts the tap. Picking a
 * real chance unpicks every N/A chance at once.
 */
package com.selravia.business_manager.utils

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.comment.AlertDialogs
import com.selravia.business_manager.ui.table_xuanxiang.ItemChanceModel
import com.selravia.business_manager.ui.table_xuanxiang.SelectItem
import com.selravia.business_manager.ui.table_xuanxiang.ViewPool
import com.selravia.outman.saas.R

class ChancePointClickListener(
    val model: ItemChanceModel,
    val view: TextView,
    viewPool: ViewPool<TextView>?,
    val item: SelectItem,
    val details: BaseActivity,
    val parent: ViewGroup,
    val input:
    EditText,
    val tvOtherChanceTitle: TextView,
    val textviewForShowResult: TextView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        LogUtils.logError("chancePointRule", "onclick --> ${item.title}")
        item.isDone = true
        // Toggled first; every branch below reads the new value.
        model.isPick = !model.isPick
        if (model.isPick) {
            if (model.isNotAvailable()) {
                // Counts picked real chances plus picked other chances; the tapped N/A model is
                // excluded by the availability filter. Example: two real picks and one other pick
                // give 3, so the dialog opens.
                val others = item.showItem.filter { !it.isNotAvailable() && it.isPick }.size +
                        item.othersChances.filter { it.isPick }.size
                if (others > 0) {
                    AlertDialogs(details).apply {
                        setTitleText("提示")
                        setContentText("该题项设为N/A?\n（已选择的的机会点将取消选择）")
                        setRightClickListener { dialog, button ->
                            item.showItem.forEachIndexed { index, b ->
                                if (!b.isNotAvailable()) {
                                    // Parent child at index i is assumed to be the view for
                                    // showItem[i].
                                    parent.getChildAt(index)
                                        .apply { setBackgroundResource(R.drawable.rect_gray) }
                                    b.isPick = false
                                }
                            }
                            // Other chances are removed entirely, not just unpicked.
                            item.othersChances.clear()
                            input.setText("")
                            applyChanceViewStyle(false, tvOtherChanceTitle)
                            displaySelectItemPoints(item, textviewForShowResult)
                            dialog.dismiss()
                        }
                        setLeftClickListener { alertDialog, button ->
                            model.isPick = false
                            view.setBackgroundResource(R.drawable.rect_gray)
                            alertDialog.dismiss()
                        }
                    }.show()
                } else {
                    // No conflicting picks, so the N/A pick stands without asking.
                    displaySelectItemPoints(item, textviewForShowResult)
                }
            } else {
                // A real pick and an N/A pick cannot coexist, so all N/A chances are unpicked and
                // grayed.
                item.showItem.forEachIndexed { index, b ->
                    if (b.isNotAvailable()) {
                        b.isPick = false
                        parent.getChildAt(index)
                            .apply { setBackgroundResource(R.drawable.rect_gray) }
                    }
                }
                displaySelectItemPoints(item, textviewForShowResult)
            }
            // Reached in both pick paths, including right after the dialog is shown.
            view.setBackgroundResource(R.drawable.rect_blue_fill_round)
        } else {
            // Unpicking never conflicts, so only the style and points need refreshing.
            view.setBackgroundResource(R.drawable.rect_gray)
            displaySelectItemPoints(item, textviewForShowResult)
        }
        // Shown on every tap, even while the dialog is pending.
        textviewForShowResult.visibility = View.VISIBLE
    }
}
