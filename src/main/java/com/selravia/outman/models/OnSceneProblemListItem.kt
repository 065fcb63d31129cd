/*
 * A serializable problem entry that turns into a ProblemSchema by passing its id and name.
 */
package com.selravia.outman.models

import java.io.Serializable

data class OnSceneProblemListItem(
    var formProblemId: Long = 0,
    var problemName: String = ""
) : Serializable {

    // 第二个参数使用 ProblemSchema 的默认值
    fun asProblemSchema() = ProblemSchema(formProblemId, problemName = problemName)

}
