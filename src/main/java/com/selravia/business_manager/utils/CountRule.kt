/*
 * Builds a single-choice option list: the table and the other-points panel are hidden, the result
 * view is made inVisible, and one pooled TextView per showItem is added to the container. A row
 * that is already picked is drawn blue and its name is copied into the result view; if several are
 * picked, the last one's name stays. Clicking a row marks the item done, clears every pick, then
 * picks and highlights only that row.
 */
package com.selravia.business_manager.utils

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
import org.jetbrains.anko.dip
import org.jetbrains.anko.forEachChild
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColor
import org.jetbrains.anko.wrapContent
import kotlin.jvm.functions.Function12

private object CountRule : Function12<BaseActivity, SelectItem, TableLayout, ViewGroup, ViewPool<TextView>, ViewGroup, ViewGroup, EditText, TextView, TextView, TextView, (() -> Unit)?, Unit> {

  fun applyCountRule(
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
    done: (() -> Unit)?) {
    /*只能选择一个
    *    1,   将其余的变成不选中
    *    2,   将自己变成选中,在resultTextView中显示一下
    */

    // xuanxiang 是 单选 的时候
    tableLayout.gone()
    viewContainer.recycleChildren(container)
    textviewForShowResult.inVisible()
    llOtherChancePoints.gone()

    selectItem.showItem.forEach { chanceModel ->
      val tv = viewContainer.obtain().apply {
        //dp 的像素转换
        setPadding(dip(18f), dip(5f), dip(18f), dip(5f))
        if (chanceModel.isPick) {
          backgroundResource = R.drawable.rect_blue_fill_round
        } else {
          backgroundResource = R.drawable.rect_gray
        }
        textColor = 0xff202235.toInt()
        text = chanceModel.chanceName

        // This shows the stored pick when the list is rebuilt; otherwise the result view stays as
        // it was set above.
        if (chanceModel.isPick) {
          textviewForShowResult.visible()
          textviewForShowResult.text = chanceModel.chanceName
        }

        onClick {
          /*只能选择一个  ---
          *               1,   将其余的变成不选中
          *               2,   将自己变成选中,在resultTextView中显示一下
          * */

          selectItem.isDone = true

          // Every row is greyed first, so after the next two steps exactly one row is blue.
          container.forEachChild {
            it.setBackgroundResource(R.drawable.rect_gray)
          }

          selectItem.showItem.forEach { it.isPick = false }

          // Unqualified, this call targets the row's TextView through the apply receiver, not the
          // container.
          setBackgroundResource(R.drawable.rect_blue_fill_round)
          chanceModel.isPick = true

          textviewForShowResult.visible()
          textviewForShowResult.text = chanceModel.chanceName
        }

      }
      // This uses the same 5 dp top margin as ChancePointRule, converted through the activity.
      val lp = LinearLayout.LayoutParams(wrapContent, wrapContent).apply { this.topMargin = context.dip(5f) }
      container.addView(tv, lp)
    }
  }

  override fun invoke(
    p1: BaseActivity,
    p2: SelectItem,
    p3: TableLayout,
    p4: ViewGroup,
    p5: ViewPool<TextView>,
    p6: ViewGroup,
    p7: ViewGroup,
    p8: EditText,
    p9: TextView,
    p10: TextView,
    p11: TextView,
    p12: (() -> Unit)?
  ) {
    // Forwards the twelve arguments to applyCountRule unchanged and in the same order.
    applyCountRule(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12)
  }

}
