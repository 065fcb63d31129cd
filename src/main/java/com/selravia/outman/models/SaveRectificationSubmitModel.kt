/*
 * Holds a report id and name with two nullable lists, which callers must always pass because they
 * have no defaults.
 */
package com.selravia.outman.models

import java.util.ArrayList

data class SaveRectificationSubmitModel(
    var onSceneProblemList: ArrayList<OnSceneProblemListItem>?,
    var reportId: Long = 0,
    var name: String = "",
    var rectWorkList: ArrayList<RectWorkModel>?
)
