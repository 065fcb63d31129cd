/*
 * Gson-mapped count record pairing a department name and id with a nullable list of plan counts.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class PSPCountData(
    @SerializedName("dptName")
    val dptName: String = "",
    @SerializedName("relateDptId")
    val relateDptId: Long = 0,
    @SerializedName("planCountList")
    val planCountList: List<PlanCountListItem>?
)
