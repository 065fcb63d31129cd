/*
 * Upload payload with patrol arrangement, shop, checklist and parent form IDs and its kinds.
 * calculate recomputes each kind's points and sets its score rate, formatted to at most two
 * decimals.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import androidx.annotation.Keep

import java.text.DecimalFormat

@Keep
class UploadTableModel {
    // 巡店安排ID
    var patrolShopArrangeID = ""

    // 门店ID
    var shopID = ""

    // 检查表ID
    var checklistID = ""

    // 主表ID
    var parentFormID = ""

    var kindArray: MutableList<KindModel> = mutableListOf()

    /**
     * Marked transient so the lazy formatter is not serialized with the payload.
     */
    @delegate:Transient
    val df by lazy { DecimalFormat() }

    fun calculate() {
        df.maximumFractionDigits = 2
        kindArray.forEach {
            it.calculatePoints()
            // A realScore of 3 over a realTotal of 4 gives 0.75; a zero total gives NaN or
            // Infinity, which the finite check below turns into "".
            it.scoreRate = (it.realScore.toDouble() / it.realTotal).toString()
            val source = it.scoreRate.toDouble()
            // 非有限的得分率显示为空
            it.scoreRate = if (source.isFinite()) {
                df.format(source)
            } else {
                ""
            }
            println("${it.kindName}---------------------${it.scoreRate}")
        }

    }
}
