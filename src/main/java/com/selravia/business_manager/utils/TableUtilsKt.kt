/*
 * Renders a scored table item's chance options and points into Android views. The rule lambdas
 * share one twelve-argument signature so a caller can pick one per item, and each uses only some
 * positions: mostly the SelectItem, the chance-points group and its text view (sixth and tenth)
 * and the result view (eleventh). chanceMapRule builds one clickable TextView per shown chance. A
 * click goes through onChanceClicked, which keeps selection single and then either opens
 * ChanceSelectActivity for an ERROR chance or clears the other chances and rescores through
 * ChanceScoreAction. The show*Points helpers style the result view.
 */
package com.selravia.business_manager.utils

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TableLayout
import android.widget.TextView
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.table_xuanxiang.ItemChanceModel
import com.selravia.business_manager.ui.table_xuanxiang.SelectItem
import com.selravia.business_manager.ui.table_xuanxiang.ViewPool
import com.selravia.business_manager.ui.table_xuanxiang.model.OptionModel.OptionType.CORRECT
import com.selravia.business_manager.ui.table_xuanxiang.model.OptionModel.OptionType.ERROR
import com.selravia.business_manager.ui.table_xuanxiang.model.OptionModel.OptionType.NA
import com.selravia.business_manager.ui.table_xuanxiang.view.ChanceSelectActivity
import com.selravia.outman.saas.R
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource

/**
 * Label strategies for getChanceString: chance names, or chance values as decimal text.
 */
private val showChanceModelNameStrategy: (ItemChanceModel) -> String = { it.chanceName }
private val showChanceModelPointStrategy: (ItemChanceModel) -> String = { it.chanceValue.toString() }

/**
 * Display-only rule: lists picked chance names in the chance-points row, which is hidden when
 * there are none, and shows points from the stored state without rescoring.
 */
val mapRule: (BaseActivity,
              SelectItem,
              TableLayout,
              ViewGroup,
              ViewPool<TextView>,
              ViewGroup,
              ViewGroup,
              EditText,
              TextView,
              TextView,
              TextView,
              (() -> Unit)?) -> Unit = { _, selectItem, _, _, _, llChancePoints, _, _, _, tvChancePoints, textviewForShowResult, _ ->
    setTextOrHide(getChanceString(selectItem, showChanceModelNameStrategy), tvChancePoints, llChancePoints)
    displaySelectItemPoints(selectItem, textviewForShowResult)
}

/**
 * Interactive rule: it removes the container's views before adding buttons, so repeated calls
 * rebuild the list instead of stacking duplicates. It then lists the picked names and recomputes
 * the score through one ChanceScoreAction that every button's click handler shares.
 */
val chanceMapRule: (BaseActivity,
                    SelectItem,
                    TableLayout,
                    ViewGroup,
                    ViewPool<TextView>,
                    ViewGroup,
                    ViewGroup,
                    EditText,
                    TextView,
                    TextView,
                    TextView,
                    (() -> Unit)?) -> Unit = { context, selectItem, _, container, _, llChancePoints, _, _, _, tvChancePoints, textviewForShowResult, clickListener ->
    val calculateAndDisplayScore = ChanceScoreAction(selectItem, textviewForShowResult)
    container.removeAllViews()
    selectItem.showItem.forEach { selectItemChanceModel ->
        val chanceBtn = TextView(context)
        chanceBtn.text = selectItemChanceModel.chanceName
        // Blue marks a currently picked chance and gray an unpicked one; onChanceClicked repaints
        // with the same drawables.
        chanceBtn.setBackgroundResource(if (selectItemChanceModel.isPick) R.drawable.rect_blue_fill_round else R.drawable.rect_gray)
        // The handler captures this button and its model so that a tap selects exactly them.
        chanceBtn.onClick {
            onChanceClicked(chanceBtn, selectItemChanceModel, textviewForShowResult, selectItem, container,
                    context, llChancePoints, calculateAndDisplayScore, clickListener)
        }
        container.addView(chanceBtn)
    }
    setTextOrHide(getChanceString(selectItem, ChanceNameStrategy), tvChancePoints, llChancePoints)
    calculateAndDisplayScore.invoke()
}

/**
 * Shows the stored score in gray, whatever the item's done state or picks.
 */
private val countRule: (BaseActivity,
                        SelectItem,
                        TableLayout,
                        ViewGroup,
                        ViewPool<TextView>,
                        ViewGroup,
                        ViewGroup,
                        EditText,
                        TextView,
                        TextView,
                        TextView,
                        (() -> Unit)?) -> Unit = { _, selectItem, _, _, _, _, _, _, _, _, textviewForShowResult, _ ->
    showGrayPoints(textviewForShowResult, selectItem.score.toString())
}

/**
 * Like mapRule, but the chance-points row lists picked chance values instead of names; for
 * example, picks worth 2 and 3 give "2,3".
 */
val chancePointRule: (BaseActivity,
                      SelectItem,
                      TableLayout,
                      ViewGroup,
                      ViewPool<TextView>,
                      ViewGroup,
                      ViewGroup,
                      EditText,
                      TextView,
                      TextView,
                      TextView,
                      (() -> Unit)?) -> Unit = { _, selectItem, _, _, _, llChancePoints, _, _, _, tvChancePoints, textviewForShowResult, _ ->
    setTextOrHide(getChanceString(selectItem, showChanceModelPointStrategy), tvChancePoints, llChancePoints)
    displaySelectItemPoints(selectItem, textviewForShowResult)
}

/**
 * Only shows the points and leaves the chance rows untouched.
 */
val tableRule: (BaseActivity,
                SelectItem,
                TableLayout,
                ViewGroup,
                ViewPool<TextView>,
                ViewGroup,
                ViewGroup,
                EditText,
                TextView,
                TextView,
                TextView,
                (() -> Unit)?) -> Unit = { _, selectItem, _, _, _, _, _, _, _, _, textviewForShowResult, _ ->
    displaySelectItemPoints(selectItem, textviewForShowResult)
}

/**
 * Adds two longs. With isTrim the sum's decimal text is cut to its last nine characters, so
 * 1234567890 + 5 = 1234567895 becomes 234567895. The text must then have at least nine characters,
 * otherwise substring gets a negative start and throws.
 */
fun addWithTrim(a: Long, b: Long, isTrim: Boolean = false): Long {
    val c = a + b
    return if (isTrim) {
        // 只保留最后 9 位
        val s = c.toString()
        s.substring(s.length - 9, s.length).toLong()
    } else {
        c
    }
}

/**
 * Joins the labels of picked entries with commas, chances first and then othersChances. Picked
 * chances A and B plus other C give "A,B,C", only C gives "C", and no picks give an empty string.
 */
fun getChanceString(item: SelectItem, showStrategy: (chanceModel: ItemChanceModel) -> String): String {
    val builder = StringBuilder()
    builder.delete(0, builder.length)
    builder.append(item.chances.filter { it.isPick }.joinToString(",", transform = showStrategy))
    val otherChanceString = item.othersChances.filter { it.isPick }.joinToString(",", transform = showStrategy)

    if (otherChanceString.isNotBlank()) {
        // The separator is added only when both parts are non-empty, so the result never starts
        // with a comma.
        if (builder.isNotEmpty()) {
            builder.append(",")
            builder.append(otherChanceString)
        } else {
            builder.append(otherChanceString)
        }
    }
    return builder.toString()
}

/**
 * An empty text hides the whole group rather than just the view, and the old text stays in the
 * view.
 */
fun setTextOrHide(text: String, view: TextView, group: ViewGroup) {
    if (text.isEmpty()) {
        group.visibility = View.GONE
    } else {
        group.visibility = View.VISIBLE
        view.text = text
    }
}

/**
 * The three show*Points helpers differ only in background and text color. Each appends 分 unless
 * the value is exactly "N/A", so "5" becomes "5分".
 */
fun showBoldPoints(tv: TextView, points: String) {
    tv.backgroundResource = R.drawable.rect_bold_black
    tv.textColorResource = R.color.base_color
    tv.text = "${points}${if (points != "N/A") "分" else ""}"
}

fun showGrayPoints(tv: TextView, points: String) {
    tv.backgroundResource = R.drawable.rect_gray
    tv.textColorResource = R.color.point_five_base_color
    tv.text = "${points}${if (points != "N/A") "分" else ""}"
}

fun showRedPoints(tv: TextView, points: String) {
    tv.backgroundResource = R.drawable.rect_red
    // Unlike the other two helpers, red is set as a literal ARGB value rather than a color
    // resource.
    tv.textColor = 0xffff3333.toInt()
    tv.text = "$points${if (points != "N/A") "分" else ""}"
}

/**
 * Shows points without recalculating the score. An unfinished item shows its stored score in gray.
 * A finished one shows N/A if any picked shown chance is not available, a red 0 if any other shown
 * chance or any othersChances entry is picked, and the bold totalScore otherwise.
 */
fun displaySelectItemPoints(selectItem: SelectItem, tvShowPoints: TextView) {
    if (!selectItem.isDone) {
        showGrayPoints(tvShowPoints, selectItem.score.toString())
    } else {
        val naCount = selectItem.showItem.count { it.isNotAvailable() && it.isPick }
        if (naCount > 0) {
            showBoldPoints(tvShowPoints, "N/A")
        } else {
            // othersChances are counted here, although ChanceScoreAction looks only at showItem.
            val pickCount = selectItem.showItem.count { !it.isNotAvailable() && it.isPick } + selectItem.othersChances.count { it.isPick }
            LogUtils.logError("chancePointRule", "calculatePoints ${selectItem.title} pickCount:$pickCount")
            if (pickCount > 0) {
                showRedPoints(tvShowPoints, "0")
            } else {
                showBoldPoints(tvShowPoints, selectItem.totalScore.toString())
            }
        }
    }
}

/**
 * Switches a chance view between the selected and normal drawables, with text colors taken from
 * AvatarHelper.
 */
fun applyChanceViewStyle(isSelected: Boolean, chanceView: TextView) {
    if (isSelected) {
        chanceView.backgroundResource = R.drawable.table_item_selected
        chanceView.textColor = AvatarHelper.defaultColor
    } else {
        chanceView.backgroundResource = R.drawable.table_item_normal
        chanceView.textColor = AvatarHelper.primaryColor
    }
}

/**
 * Handles a tap on one chance button built by chanceMapRule. Selection stays single: every button
 * turns gray and every shown chance is unpicked before the tapped one is marked.
 * selectItem.position must be non-null, because it becomes both the request code and the
 * container's tag.
 */
private fun onChanceClicked(
    chanceBtn: TextView,
    selectItemChanceModel: ItemChanceModel,
    textviewForShowResult: TextView,
    selectItem: SelectItem,
    container: ViewGroup,
    context: BaseActivity,
    llChancePoints: ViewGroup,
    calculateAndDisplayScore: ChanceScoreAction,
    clickListener: (() -> Unit)?) {
    // 保存上一次的选择状态
    selectItem.saveLastState()

    /**
     * chance 的选择保证单选
     */
    selectItem.isDone = (true)
    // Repaints every button gray, including the tapped one, which turns blue again below.
    val childCount = container.childCount
    for (index in 0 until childCount) {
        val child = container.getChildAt(index)
        child.setBackgroundResource(R.drawable.rect_gray)
    }

    // 清除所有已显示选项的选中状态
    selectItem.showItem.forEach { it.isPick = false }

    chanceBtn.setBackgroundResource(R.drawable.rect_blue_fill_round)
    selectItemChanceModel.isPick = true

    textviewForShowResult.visibility = View.VISIBLE

    val requestCode = selectItem.position!!
    container.tag = requestCode


    // An ERROR chance opens ChanceSelectActivity with every chance converted to a chance model,
    // and with the other chance only when exactly one exists. The score is not recomputed in this
    // branch.
    if (selectItemChanceModel.chanceType == ERROR.code) {
        context.startActivityForResult<ChanceSelectActivity>(requestCode,
                "ChanceSelectActivity_chance_models" to selectItem.chances
                        .map { it.toChanceModel() },
                "ChanceSelectActivity_other_chance_model" to if (selectItem.othersChances != null && selectItem.othersChances.size == 1) selectItem.othersChances[0].toChanceModel() else null,
                "ChanceSelectActivity_request_id" to requestCode
        )
    } else if (selectItemChanceModel.chanceType == CORRECT.code) {
        // CORRECT clears every chance pick and all other chances and hides the chance-points row.
        // It then rescores from the shown chances, where only the tapped one is still picked.
        selectItem.chances.forEach { it.isPick = false }
        selectItem.othersChances.clear()

        llChancePoints.visibility = View.GONE
        calculateAndDisplayScore.invoke()
    } else if (selectItemChanceModel.chanceType == NA.code) {
        // NA takes the same path, and ChanceScoreAction then shows N/A if the tapped chance
        // reports isNotAvailable.
        selectItem.chances.forEach { it.isPick = false }
        selectItem.othersChances.clear()

        llChancePoints.visibility = View.GONE
        calculateAndDisplayScore.invoke()
    }

    // The caller's listener runs after every branch, and for ERROR it runs before the started
    // activity can return a result.
    clickListener?.invoke()
}
