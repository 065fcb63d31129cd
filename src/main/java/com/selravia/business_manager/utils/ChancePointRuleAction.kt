/*
 * Sets a chance-point item to full score (score = totalScore) and marks it done. If any chance or
 * other chance is picked, it asks first. Confirming also unpicks and grays every chance view,
 * clears the other chances and the input, then refreshes the shown points. The left button only
 * dismisses.
 */
package com.selravia.business_manager.utils

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.comment.AlertDialogs
import com.selravia.business_manager.ui.table_xuanxiang.SelectItem
import com.selravia.outman.saas.R

fun applyChancePointRule(
    selectItem: SelectItem, context: BaseActivity, container: ViewGroup,
    inputView: EditText, tvOtherChanceTitle: TextView, textviewForShowResult: TextView
) {
    // Example: one picked chance and no picked other chances give 1, so the dialog appears; 0
    // applies full score directly.
    val picks = selectItem.showItem.filter { it.isPick }.size.plus(selectItem.othersChances.filter { it.isPick }.size)
    if (picks > 0) {
        AlertDialogs(context).apply {
            setTitleText("提示")
            setContentText("该题项设为满分?\n（已选择的的机会点将取消选择）")
            setLeftClickListener(ChancePointDismiss)
            setRightClickListener { alertDialog, button ->
                selectItem.isDone = true
                selectItem.score = selectItem.totalScore
                selectItem.showItem.forEachIndexed { index, b ->
                    container.getChildAt(index).setBackgroundResource(R.drawable.rect_gray)
                    b.isPick = false
                }
                selectItem.othersChances.clear()
                inputView.setText("")
                applyChanceViewStyle(false, tvOtherChanceTitle)
                displaySelectItemPoints(selectItem, textviewForShowResult)
                alertDialog.dismiss()
            }
        }.show()
    } else {
        selectItem.isDone = true
        selectItem.score = selectItem.totalScore
        displaySelectItemPoints(selectItem, textviewForShowResult)
    }
}
