/*
 * Renders an item's chances as a single-choice list of tappable text views and keeps pick state,
 * the result text view and the score in step. It hides the table and the other-chance-point
 * section, then obtains a pooled text view for each entry of showItem and styles it by its isPick
 * flag. A tap marks the item done and makes the tapped chance the only pick. It then restyles
 * every child by index, shows the chance's name, and asks the shared ChanceScoreAction to
 * recompute before the optional showDialog callback runs.
 */
package com.selravia.business_manager.utils

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.table_xuanxiang.SelectItem
import com.selravia.business_manager.ui.table_xuanxiang.ViewPool
import com.selravia.outman.saas.R
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColor

object ChanceMapRule : (BaseActivity, SelectItem, TableLayout, ViewGroup, ViewPool<TextView>,
    ViewGroup, ViewGroup, EditText, TextView, TextView, TextView, (() -> Unit)?) -> Unit {
    override operator fun invoke(
        context: BaseActivity, selectItem: SelectItem, tableLayout: TableLayout, container: ViewGroup,
        viewContainer: ViewPool<TextView>, llChancePoints: ViewGroup, llOtherChancePoints: ViewGroup,
        inputView: EditText, tvOtherChanceTitle: TextView, tvChancePoints: TextView,
        textviewForShowResult: TextView, showDialog: (() -> Unit)?
    ) {
        // One updater serves every click handler and the final call, so each recompute reads the
        // same selectItem and result view.
        val updater = ChanceScoreAction(selectItem, textviewForShowResult)
        setTextOrHide(getChanceString(selectItem, ChanceNameStrategy), tvChancePoints,
            llChancePoints)
        // Only the chance list is used here; the table and other-chance section stay hidden.
        tableLayout.visibility = View.GONE
        viewContainer.recycleChildren(container)
        llOtherChancePoints.visibility = View.GONE
        selectItem.showItem.forEach { chance ->
            val chanceView = viewContainer.obtain().apply {
                setPadding(DisplayUtils.dpToPx(18f), DisplayUtils.dpToPx(5f), DisplayUtils.dpToPx(18f), DisplayUtils.dpToPx(5f))
                // Initial background mirrors the stored pick so a reopened item shows its earlier
                // choice.
                if (chance.isPick) backgroundResource = R.drawable.rect_blue_fill_round
                else backgroundResource = R.drawable.rect_gray
                textColor = 0xFF202235.toInt()
                text = chance.chanceName
            }
            // With several stored picks, the last one in showItem order ends up as the displayed
            // name.
            if (chance.isPick) {
                textviewForShowResult.visibility = View.VISIBLE
                textviewForShowResult.text = chance.chanceName
            }
            // Single choice: only the tapped chance stays picked
            chanceView.onClick {
                selectItem.isDone = true
                // Identity comparison picks exactly the tapped model, even if another model
                // compares equal to it.
                selectItem.showItem.forEachIndexed { index, other ->
                    other.isPick = other === chance
                    // Relies on container child at index i being the view added for showItem[i],
                    // so children must be added in showItem order.
                    container.getChildAt(index).backgroundResource =
                        if (other.isPick) R.drawable.rect_blue_fill_round else R.drawable.rect_gray
                }
                textviewForShowResult.visibility = View.VISIBLE
                textviewForShowResult.text = chance.chanceName
                // Runs after the pick flags change so the score reflects the new choice, and
                // before showDialog so the dialog sees it.
                updater.updateChanceScore()
                showDialog?.invoke()
            }
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT).apply { topMargin = DisplayUtils.dpToPx(5f) }
            container.addView(chanceView, params)
        }
        // Computes the score once after building, even when nothing is picked yet.
        updater.updateChanceScore()
    }
}
