/*
 * Gson-mapped pair of dptName and roleName strings, both defaulting to empty.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class RoleListItem(
    @SerializedName("dptName")
    val dptName: String = "",
    @SerializedName("roleName")
    val roleName: String = ""
)
