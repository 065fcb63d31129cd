/*
 * Recomputes a SelectItem's score from its shown chances and writes it to a result TextView, in
 * bold for normal scores and in red when an ERROR chance is picked. As a Function0 it can be
 * passed as a no-argument callback, and invoke simply runs updateChanceScore.
 */
package com.selravia.business_manager.utils

import android.widget.TextView
import com.selravia.business_manager.ui.table_xuanxiang.SelectItem
import com.selravia.business_manager.ui.table_xuanxiang.model.OptionModel

class ChanceScoreAction(private val selectItem: SelectItem, private val textviewForShowResult: TextView) : Function0<Unit> {
    fun updateChanceScore() {
        // Any picked chance that is not available wins: the view shows N/A and the stored score is
        // left unchanged.
        val naCount = selectItem.showItem.count { it.isNotAvailable() && it.isPick }

        if (naCount > 0) {
            showBoldPoints(textviewForShowResult, "N/A")
            return
        }

        val chances = selectItem.showItem.filter { !it.isNotAvailable() && it.isPick }
        if (chances.isEmpty()) {
            // With no picks, exactly one default chance supplies the score; zero or several
            // defaults fall back to totalScore.
            val curItems = selectItem.showItem.filter { it.isDefault }
            if (curItems.size == 1) {
                selectItem.score = curItems[0].chanceValue
                showBoldPoints(textviewForShowResult, curItems[0].chanceValue.toString())
            } else {
                selectItem.score = selectItem.totalScore
                showBoldPoints(textviewForShowResult, selectItem.totalScore.toString())
            }
        } else {
            // Only showItem entries count here. Example: picked values 2 and 3 give 5, shown as
            // 5分, and in red if either is an ERROR chance.
            val total = chances.sumBy { it.chanceValue }

            // The score is stored here and in the no-pick branch.
            selectItem.score = (total)
            val errorCount = chances.filter { it.chanceType == OptionModel.OptionType.ERROR.code }.size
            if (errorCount > 0) {
                showRedPoints(textviewForShowResult, "$total")
            } else {
                showBoldPoints(textviewForShowResult, "$total")
            }
        }
    }

    override fun invoke() {
        updateChanceScore()
    }
}
