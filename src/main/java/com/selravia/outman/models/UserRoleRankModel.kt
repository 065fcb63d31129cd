/*
 * Pairs a role id and name with a rank that may be null, read from the JSON keys roleId, roleName
 * and rank.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class UserRoleRankModel(
    @SerializedName("roleId") val roleId: Long = 0,
    @SerializedName("roleName") val roleName: String = "",
    @SerializedName("rank") val rank: Int? = null
)
