/*
 * Turns a ProblemModel into the TableData shown by TableContainerController. Headers are a fixed
 * first label followed by each sub-problem unit name. Rows come from sub-problems and are
 * described by the first character of each name. Each chance gets a cell, and picked chances are
 * also collected as selected cells.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import com.selravia.business_manager.ui.custom_view.TableContainerController

fun ProblemModel.getTableData(): TableContainerController.TableData {
    val someContent: List<String> = this.subProblemUnitArray.map { it.subProblemUnitName }
    val someTitle: MutableList<String> = mutableListOf("观察点")
    someTitle.addAll(someContent)
    val dataPoints = HashMap<Pair<Int, Int>, Int>()
    val someMark: MutableList<Pair<Int, Int>> = mutableListOf()
    // Keys are offset by one so column j+1 lines up with headers[j+1] past the fixed first label;
    // chance 2 of sub-problem 0 becomes (1, 3).
    this.subProblemArray.forEachIndexed { index1, subProblem ->
        subProblem.subProblemChanceArray.forEachIndexed { index2, problemChance ->
            val pair = Pair(index1 + 1, index2 + 1)
            // Every cell in a row gets the same whole share; a total of 10 over 4 units gives 2. If
            // there are no units the division throws.
            dataPoints[pair] = this.subProblemArray[index1].subProblemTotal / this.subProblemUnitArray.size
            if (problemChance.isPick) {
                someMark?.add(pair)
            }
        }
    }
    // Takes only the first character of each name, so an empty subProblemName throws here.
    val someDescriptions: List<String> = this.subProblemArray.map { it.subProblemName[0].toString() }
    return TableContainerController.TableData(
        id = this.problemID,
        headers = someTitle,
        rowDesc = someDescriptions.toMutableList(),
        selected = someMark,
        points = dataPoints
    )
}
