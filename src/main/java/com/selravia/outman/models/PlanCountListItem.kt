/*
 * Per-form patrol plan counts parsed by Gson, plus rowType, which has no JSON key and defaults to
 * 1.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class PlanCountListItem(
    @SerializedName("formName")
    var formName: String = "",
    @SerializedName("noPatrolCount")
    var noPatrolCount: Int = 0,
    @SerializedName("arrangCount")
    var arrangCount: Int = 0,
    @SerializedName("completeCount")
    var completeCount: Int = 0,
    @SerializedName("patrolCount")
    var patrolCount: Int = 0,
    var rowType: Int = 1
)
