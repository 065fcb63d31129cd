/*
 * Makes one option row the only pick of its item when tapped, then acts on the option's type. The
 * click saves the last state and marks the item done. It then greys all rows and unpicks every
 * showItem before highlighting this row and showing its name.
 */
package com.selravia.business_manager.utils

import android.view.ViewGroup
import android.widget.TextView
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.table_xuanxiang.ItemChanceModel
import com.selravia.business_manager.ui.table_xuanxiang.SelectItem
import com.selravia.business_manager.ui.table_xuanxiang.ViewPool
import com.selravia.business_manager.ui.table_xuanxiang.model.OptionModel
import com.selravia.business_manager.ui.table_xuanxiang.view.ChanceSelectActivity
import com.selravia.outman.saas.R
import org.jetbrains.anko.forEachChild
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivityForResult

 fun mapRuleClick(
  tv: TextView,
  selectItemChanceModel: ItemChanceModel,
  viewContainer: ViewPool<TextView>,
  textviewForShowResult: TextView,
  selectItem: SelectItem,
  container: ViewGroup,
  context: BaseActivity,
  llChancePoints: ViewGroup
) {
  tv.onClick {

    /*只能选择一个  ---
    *               1,   将其余的变成不选中
    *               2,   将自己变成选中,在resultTextView中显示一下
    * */
    selectItem.saveLastState()
    selectItem.isDone = true

    container.forEachChild {
      it.setBackgroundResource(R.drawable.rect_gray)
    }

    selectItem.showItem.forEach { it.isPick = false }

    tv.setBackgroundResource(R.drawable.rect_blue_fill_round)
    selectItemChanceModel.isPick = true

    textviewForShowResult.visible()
    textviewForShowResult.text = selectItemChanceModel.chanceName

    // 只有在做出选择之后, 才去处理是什么的选择
    selectItem.position!!.also { position -> container.tag = position
      when (selectItemChanceModel.chanceType) {
        // An ERROR option opens ChanceSelectActivity with position as both the request code and an
        // extra. The other-point model is passed only when othersChances holds exactly one entry;
        // otherwise null is passed.
        OptionModel.OptionType.ERROR.code -> {
          // dialog 进行显示,并且 得到回传值
          context.startActivityForResult<ChanceSelectActivity>(position,
            "ChanceSelectActivity_chance_models" to selectItem.chances.map(ItemChanceModel::toChanceModel),
            "ChanceSelectActivity_other_chance_model" to if (selectItem.othersChances?.size == 1) selectItem.othersChances[0].toChanceModel() else null,
            "ChanceSelectActivity_request_id" to position
          )
        }
        // CORRECT and NA do the same thing: unpick every chance, drop othersChances and hide the
        // problem-point panel. Any other code does nothing more.
        OptionModel.OptionType.CORRECT.code -> {
          // 将问题点的内容全部清空, 并且, 需要清楚掉 问题点的 有关的数据及显示出来的内容.
          selectItem.chances.forEach { it.isPick = false }
          selectItem.othersChances.clear()
          llChancePoints.gone()
        }
        OptionModel.OptionType.NA.code -> {
          // 将问题点的内容全部清空, 并且, 需要清楚掉 问题点的 有关的数据及显示出来的内容.
          selectItem.chances.forEach { it.isPick = false }
          selectItem.othersChances.clear()
          llChancePoints.gone()
        }
      }
    }
  }
}
