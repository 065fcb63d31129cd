/*
 * Wraps the problemList array of a parsed report; the list may be null.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class ProblemListOfReportModel(
    @SerializedName("problemList")
    val problemList: List<ProblemListItem>?
)
