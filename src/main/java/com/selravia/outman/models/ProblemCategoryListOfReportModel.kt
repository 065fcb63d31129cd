/*
 * Groups a report's problems into all, rectifying and unhandled lists; each may be null when Gson
 * finds no key.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class ProblemCategoryListOfReportModel(
    @SerializedName("allProblemList")
    val allProblemList: List<ProblemListItem>?,
    @SerializedName("rectifyingProblemList")
    val rectifyingProblemList: List<ProblemListItem>?,
    @SerializedName("unHandledProblemList")
    val unHandledProblemList: List<ProblemListItem>?
)
