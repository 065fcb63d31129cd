/*
 * Builds the option list for an item whose options are problem points, and sets up a reset action
 * on the result view. Each showItem gets a pooled TextView coloured by isPick, and its click is
 * handed to ChancePointClickListener. Clicking the result view clears every pick and shows the
 * free-text input, which is prefilled from othersChances. invoke only forwards its twelve
 * arguments in order.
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

private object ChancePointRule : Function12<BaseActivity, SelectItem, TableLayout, ViewGroup, ViewPool<TextView>, ViewGroup, ViewGroup, EditText, TextView, TextView, TextView, (() -> Unit)?, Unit> {

  fun applyChancePointRule(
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
    done: (() -> Unit)?
  ) {

    //xuanxiang 是问题点的 的时候
    llChancePoints.gone()
    tableLayout.gone()
    // Runs before the loop, so the existing rows go through recycleChildren before any new row is
    // obtained.
    viewContainer.recycleChildren(container)
    //直接使用这部分内容,不用放到 done() 函数中
    llOtherChancePoints.visible()
    textviewForShowResult.visible()
    selectItem.showItem.forEach { chanceModel ->
      val tv = viewContainer.obtain().apply {
        // Here dip is resolved on the obtained TextView, so 18 and 5 dp are converted to pixels
        // for its padding.
        setPadding(dip(18f), dip(5f), dip(18f), dip(5f))
        if (chanceModel.isPick) {
          LogUtils.logError("chancePointRule:", "${selectItem.title}  -> ${chanceModel.chanceName} is picked!!!")
          backgroundResource = R.drawable.rect_blue_fill_round
        } else {
          backgroundResource = R.drawable.rect_gray
        }
        textColor = 0xff202235.toInt()
        text = chanceModel.chanceName
        setOnClickListener(ChancePointClickListener(chanceModel, this, viewContainer, selectItem, context, container, inputView, tvOtherChanceTitle, textviewForShowResult))
      }
      // Each row is added at wrap-content size with a 5 dp top margin, converted through the
      // activity.
      val lp = LinearLayout.LayoutParams(wrapContent, wrapContent).apply { this.topMargin = context.dip(5f) }
      container.addView(tv, lp)

    }
    textviewForShowResult.onClick {
      selectItem.saveLastState()
      // The container's children are walked when the click happens, so every row built above is
      // greyed.
      container.forEachChild {
        it.backgroundResource = R.drawable.rect_gray
      }
      // Both showItem and chances are unpicked after saveLastState has been called, so the earlier
      // picks are passed to it before they are cleared.
      selectItem.showItem.forEach { it.isPick = false }
      selectItem.chances.forEach { if (it.isPick) it.isPick = false }
      inputView.visible()
      tvOtherChanceTitle.visible()
      textviewForShowResult.gone()
    }

    if (selectItem.othersChances.isNotEmpty()) {
      // joinToString with no separator given uses ", ", so names A and B become "A, B". With no
      // entries the field is set to an empty string.
      inputView.setText(selectItem.othersChances.joinToString(transform = { it.chanceName }))
    } else {
      inputView.setText("")
    }

    displaySelectItemPoints(selectItem, textviewForShowResult)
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
    applyChancePointRule(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12)
  }


}
