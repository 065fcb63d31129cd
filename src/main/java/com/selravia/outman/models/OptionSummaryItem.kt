/*
 * Gson-mapped option summary; every field has a default, so an omitted key yields zero or empty.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class OptionSummaryItem(
    @SerializedName("optionType")
    val optionType: Int = 0,
    @SerializedName("optionNum")
    val optionNum: Int = 0,
    @SerializedName("optionName")
    val optionName: String = "",
    @SerializedName("optionId")
    val optionId: Long = 0
)
