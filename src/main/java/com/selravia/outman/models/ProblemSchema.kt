/*
 * Holds a problem's ID, kind name and title, and can be turned into a list item.
 */
package com.selravia.outman.models

import java.io.Serializable

//当场整改问题列表类
data class ProblemSchema(
    var formProblemId: Long = 0,//问题的ID
    val kindName: String = "",//分类题目
    var problemName: String = "" //题目
) : Serializable {

    //转换成当场问题列表项
    fun asOnSceneProblemListItem(): OnSceneProblemListItem {
        // Only the ID and name carry over; kindName is dropped.
        return OnSceneProblemListItem(formProblemId, problemName)
    }
}
