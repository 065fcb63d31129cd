/*
 * Converts a SelectItem and its sub-items into the ProblemModel and SubProblemModel types of
 * table_rvr_dre and into this package's Problem and SubProblem, and flattens a SelectItem list
 * into view-position maps. The first pair of converters drop options that are not available and
 * instead record whether such an option was picked; the second pair copy every option. Sub-items
 * go through the matching sub converter in subItems order.
 */
package com.selravia.business_manager.ui.table_xuanxiang

import com.selravia.business_manager.ui.table_rvr_dre.ProblemModel
import com.selravia.business_manager.ui.table_rvr_dre.SubProblemModel
import com.selravia.business_manager.ui.table_xuanxiang.model.Problem
import com.selravia.business_manager.ui.table_xuanxiang.model.SubProblem
import com.selravia.business_manager.utils.ExecuteImgMapper

/**
 * [SelectItem]转化为[ProblemModel]、[Problem]等模型
 */

fun SelectItem.asRvrProblemModel(): ProblemModel {
    return ProblemModel().also { problem ->
        problem.problemID = this.itemId
        problem.problemName = this.title
        problem.problemTotal = this.totalScore
        problem.problemScore = this.score
        problem.isScore = this.isDone
        // True when at least one shown option is both not available and picked. If two such
        // options exist and one is picked, count gives 1 and isNA is true; if none is picked, it
        // is false.
        problem.isNA = this.showItem.count { it.isNotAvailable() && it.isPick } > 0
        problem.isImportant = this.isImportant

        problem.problemType = this.showType
        problem.explain = this.subTitle
        problem.hasSubProblem = this.hasSubItem

        problem.subProblemArray = this.subItems.map { it.asRvrSubProblemModel() }
        problem.descImgArr.addAll(this.imageItems.map { ExecuteImgMapper.toExecuteImg(it) })
        problem.problemDescription = this.notes

        problem.mustTakePhoto = mustTakePhoto
        // For normal, the chances come from showItem. For map, showItem becomes options and the
        // chances come from chances. For table or any unmatched code, none of these fields is set,
        // so they keep what ProblemModel() gives them.
        when (showType) {
            SelectItem.SHOW_TYPE.normal.code -> {
                problem.chanceArray = this.showItem.filter { !it.isNotAvailable() }.map { it.toChanceModel() }
                problem.otherChanceArray = this.othersChances.map { it.toChanceModel() }.toMutableList()
            }
            SelectItem.SHOW_TYPE.map.code -> {
                problem.options = this.showItem.filter { !it.isNotAvailable() }.map { it.toOptionModel() }.toMutableList()
                problem.chanceArray = this.chances.filter { !it.isNotAvailable() }.map { it.toChanceModel() }
                problem.otherChanceArray = this.othersChances.map { it.toChanceModel() }.toMutableList()
            }
            SelectItem.SHOW_TYPE.table.code -> {
            }
        }
    }
}

fun SelectItem.asRvrSubProblemModel(): SubProblemModel {
    return SubProblemModel().also { problem ->
        problem.subProblemID = this.subItemId
        problem.subProblemName = this.title
        problem.subProblemTotal = this.totalScore
        problem.subProblemScore = this.score
        // Unlike asRvrProblemModel, this always fills options whatever showType is, and it takes
        // every entry of chances without the not-available filter.
        problem.options = this.showItem.filter { !it.isNotAvailable() }.map { it.toOptionModel() }.toMutableList()
        problem.isNA = this.showItem.count { it.isNotAvailable() && it.isPick } > 0

        problem.subProblemChanceArray = this.chances.map { it.toChanceModel() }
        problem.subOtherChanceArray = this.othersChances.map { it.toChanceModel() }

        problem.problemDescription = this.notes
        problem.subProblemDescImgArr.addAll(imageItems.map { ExecuteImgMapper.toExecuteImg(it) })

        problem.mustTakePhoto = mustTakePhoto
    }
}


fun SelectItem.asXuanXiangProblem(): Problem {
    return Problem().also { problem ->
        problem.problemID = this.itemId
        problem.hasSubProblem = this.hasSubItem
        // Copies every shown option, including ones that are not available, and derives no NA
        // flag.
        problem.options = this.showItem.map { it.toOptionModel() }.toMutableList()

        problem.problemName = this.title

        problem.chanceArray = this.chances.map { it.toChanceModel() }.toMutableList()
        problem.otherChanceArray = this.othersChances.map { it.toChanceModel() }.toMutableList()

        problem.descImgArr = this.imageItems.map { ExecuteImgMapper.toExecuteImg(it) }.toMutableList()
        problem.isDone = this.isDone
        problem.notes = this.notes
        // notes feeds both fields, so they start out equal.
        problem.problemDescription = this.notes
        problem.explainImgArr = this.explainImageItem.map { ExecuteImgMapper.toExecuteImg(it) }.toMutableList()

        problem.mustTakePhoto = mustTakePhoto
        // When hasSubItem is false, subItems is ignored even if it has entries.
        if (this.hasSubItem) {
            this.subItems.forEach { problem.subProblem.add(it.asXuanXiangSubProblem()) }
        }

    }
}

fun SelectItem.asXuanXiangSubProblem(): SubProblem {
    return SubProblem().also { subProblem ->
        subProblem.options = this.showItem.map { it.toOptionModel() }.toMutableList()

        subProblem.subProblemID = this.subItemId
        subProblem.subProblemName = this.title

        subProblem.subProblemChanceArray = this.chances.map { it.toChanceModel() }
        subProblem.subOtherChanceArray = this.othersChances.map { it.toChanceModel() }
        subProblem.descImgArr = this.imageItems.map { ExecuteImgMapper.toExecuteImg(it) }
        subProblem.notes = this.notes
        subProblem.isDone = this.isDone
        subProblem.mustTakePhoto = mustTakePhoto
    }
}

/**
 * 视图位置 -> Triple(类型, 子项序号, 条目)；类型 0 为带子项的条目，1 为普通条目或子项
 */
fun List<SelectItem>.getViewPositionMapWithOutSum(): MutableMap<Int, Triple<Int, Int, SelectItem>> {
    val viewPositionsMap = mutableMapOf<Int, Triple<Int, Int, SelectItem>>()
    // prIndex is the next view position, and each row takes it and then increments it, so the keys
    // run from 0 without gaps. For [A, B with B1 and B2, C], the map is 0 to (1, -1, A), 1 to (0,
    // 0, B), 2 to (1, 0, B1), 3 to (1, 1, B2) and 4 to (1, -1, C).
    var prIndex = 0
    this.forEach { selectItem ->
        if (!selectItem.hasSubItem)
            viewPositionsMap[prIndex++] = Triple(1, -1, selectItem)
        else {
            // An item with hasSubItem set but an empty subItems list still gets its header row,
            // with no rows under it.
            viewPositionsMap[prIndex++] = Triple(0, 0, selectItem)
            selectItem.subItems.forEachIndexed { i, subItem ->
                viewPositionsMap[prIndex++] = Triple(1, i, subItem)
            }
        }
    }

    return viewPositionsMap
}

/**
 * 同上，另在每组子项后追加类型 2 的汇总行，其第二项为该组标题的视图位置
 */
fun List<SelectItem>.getViewPositionMapWithSum(): MutableMap<Int, Triple<Int, Int, SelectItem>> {
    val viewPositionsMap = mutableMapOf<Int, Triple<Int, Int, SelectItem>>()
    var prIndex = 0

    this.forEach { selectItem ->
        if (!selectItem.hasSubItem)
            viewPositionsMap[prIndex++] = Triple(1, -1, selectItem)
        else {
            // The header position is saved before prIndex moves on, so the summary row can point
            // back to it. In the example above, B's summary takes position 4 as (2, 1, B), and C
            // moves to 5.
            val sumHeaderIndex = prIndex
            viewPositionsMap[prIndex++] = Triple(0, 0, selectItem)
            selectItem.subItems.forEachIndexed { i, subItem ->
                viewPositionsMap[prIndex++] = Triple(1, i, subItem)
            }
            viewPositionsMap[prIndex++] = Triple(2, sumHeaderIndex, selectItem)
        }
    }

    return viewPositionsMap
}
