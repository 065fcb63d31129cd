/*
 * Renders a SelectItem as a list of pooled text chips, one for each entry of showItem. It hides
 * the table and the other-chances area, and it keeps the result view hidden until a picked entry
 * is found. It has the same function shape as TableRule, so a caller can pass either one to draw
 * an item. Pooled views are returned before new ones are taken, and each chip's click handling is
 * left to mapRuleClick.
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

object MapRule : (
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
        setTextOrHide(getChanceString(selectItem) { it.chanceName }, tvChancePoints, llChancePoints)
        tableLayout.visibility = View.GONE

        // Returning every current child to the pool first keeps the list from growing with stale
        // chips on each redraw.
        viewContainer.recycleChildren(container)
        textviewForShowResult.visibility = View.INVISIBLE
        llOtherChancePoints.visibility = View.GONE

        for (chance in selectItem.showItem) {
            val textView = viewContainer.obtain()
            textView.setPadding(DisplayUtils.dpToPx(18f), DisplayUtils.dpToPx(5f), DisplayUtils.dpToPx(18f), DisplayUtils.dpToPx(5f))
            when (chance.isPick) {
                true -> {
                    textView.backgroundResource = R.drawable.rect_blue_fill_round
                }
                else -> {
                    textView.backgroundResource = R.drawable.rect_gray
                }
            }
            // The hex literal is too large for an Int, so it is a Long narrowed to an opaque ARGB
            // color.
            textView.textColor = 0xff202235.toInt()
            textView.text = chance.chanceName
            // If several entries are picked, the result view ends up showing the name of the last
            // one.
            if (chance.isPick) {
                textviewForShowResult.visibility = View.VISIBLE
                textviewForShowResult.text = chance.chanceName
            }
            mapRuleClick(textView, chance, viewContainer, textviewForShowResult, selectItem, container, context, llChancePoints)
            container.addView(textView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                it.topMargin = DisplayUtils.dpToPx(5f)
            })
        }

    }


}
