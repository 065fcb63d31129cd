/*
 * Scores a SelectItem through a table of cells. It binds tableData to the TableLayout, hides the
 * chip and other-chances areas, and shows totalScore minus the points of the selected cells. A
 * listener stored in the table's tag redoes that sum and also sets each chance's isPick to match
 * the selected cells. Tapping the result view asks for confirmation, then resets the item to full
 * score and clears the picks, the other chances, the input text and the table selection.
 */
package com.selravia.business_manager.utils

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TableLayout
import android.widget.TextView
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.comment.AlertDialogs
import com.selravia.business_manager.ui.custom_view.TableContainerController
import com.selravia.business_manager.ui.table_xuanxiang.SelectItem
import com.selravia.business_manager.ui.table_xuanxiang.ViewPool
import com.selravia.outman.saas.R
import org.jetbrains.anko.sdk25.coroutines.onClick

object TableRule : (
    BaseActivity,
    SelectItem,
    TableLayout,
    ViewGroup,
    ViewPool<TextView>,
    ViewGroup,
    ViewGroup,
    EditText,
    TextView, TextView, TextView, (() -> Unit)?) -> Unit {
    override fun invoke(
        context: BaseActivity,
        selectItem: SelectItem,
        tableLayout: TableLayout,
        container: ViewGroup,
        viewContainer: ViewPool<TextView>,
        llChancePoints: ViewGroup,
        llOtherChancePoints: ViewGroup,
        inputView: EditText,
        tvOtherChanceTitle: TextView,
        tvChancePoints: TextView,
        textviewForShowResult: TextView,
        callback: (() -> Unit)?
    ) {
        llChancePoints.visibility = View.GONE

        viewContainer.recycleChildren(container)
        textviewForShowResult.visibility = View.VISIBLE
        llOtherChancePoints.visibility = View.GONE
        // The listener is stored before bindTable runs, so it is already on the table when the
        // table is bound.
        tableLayout.tag = {
            LogUtils.logError("changeListener", "----- changeListener invoked ------")

            selectItem.isDone = true
            selectItem.subItems.forEach { subItem -> subItem.chances.forEach { it.isPick = false } }
            var deduct = 0
            selectItem.tableData!!.selected.forEach {
                // Every selected cell must have an entry in points; a missing one throws.
                val point: Int = selectItem.tableData!!.points[it]!!
                deduct += point

                // Cells are 1-based: cell (2, 3) worth 4 marks subItems[1].chances[2], and with
                // totalScore 10 the score becomes 6.
                val (row, column) = it
                selectItem.subItems[row - 1].chances[column - 1].isPick = true
            }

            selectItem.score = selectItem.totalScore - deduct

            if (selectItem.score == 0) {
                showRedPoints(textviewForShowResult, "0")
            } else {
                showBoldPoints(textviewForShowResult, selectItem.score.toString())
            }
        }

        if (selectItem.tableData == null) {
            tableLayout.visibility = View.GONE
        } else {
            tableLayout.visibility = View.VISIBLE
            TableContainerController.bindTable(selectItem.tableData!!, tableLayout)
        }

        var deduct = 0
        // When tableData is null there are no selected cells, so nothing is deducted.
        selectItem.tableData?.selected?.forEach {
            val point: Int = selectItem.tableData!!.points[it]!!
            deduct += point
        }

        // The score is recomputed on every call from the current selection, so the shown score
        // matches the table as bound.
        selectItem.score = selectItem.totalScore - deduct

        if (selectItem.score == 0) {
            showRedPoints(textviewForShowResult, "0")
        } else {
            showBoldPoints(textviewForShowResult, selectItem.score.toString())
        }

        textviewForShowResult.onClick {
            val alertDialogs = AlertDialogs(context)
            alertDialogs.setTitleText("提示")
            alertDialogs.setContentText("该题项设为满分?\n（已选择的的机会点将取消选择）")
            alertDialogs.setLeftClickListener { alertDialog, button ->
                alertDialog.dismiss()
            }

            alertDialogs.setRightClickListener { alertDialog, button ->
                selectItem.isDone = true
                // Full score means no deduction, and the loop below unpicks every shown chance and
                // resets its chip.
                selectItem.score = selectItem.totalScore
                val showItem = selectItem.showItem
                for (index in 0..showItem.size - 1) {
                    val chance = showItem[index]
                    val child = container.getChildAt(index)
                    child.setBackgroundResource(R.drawable.rect_gray)
                    chance.isPick = false
                }

                // Free-form other chances and their input text are dropped too, so nothing from
                // earlier picks remains.
                selectItem.othersChances.clear()
                inputView.setText("")
                applyChanceViewStyle(false, tvOtherChanceTitle)
                // Selected cells are cleared before rebinding, so the table redraws with nothing
                // selected; without table data there is nothing to clear.
                selectItem.tableData?.let {
                    it.selected.clear()
                    TableContainerController.bindTable(it, tableLayout)
                }

                // The score equals totalScore here, so the red zero appears only when totalScore
                // is 0.
                if (selectItem.score == 0) {
                    showRedPoints(textviewForShowResult, "0")
                } else {
                    showBoldPoints(textviewForShowResult, selectItem.score.toString())
                }
                alertDialog.dismiss()
            }

            alertDialogs.show()
        }

    }
}
