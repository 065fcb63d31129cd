/*
 * Gson model of scope, returnBody and deadline; missing fields fall back to empty strings and
 * zero.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class QiNiuToken(
    @SerializedName("scope")
    val scope: String = "",
    @SerializedName("returnBody")
    val returnBody: String = "",
    @SerializedName("deadline")
    val deadline: Long = 0
)
