/*
 * Holds one daily-work category row read by Gson; the nullable numbers default to zero but become
 * null when the JSON sends null.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class UserDailyWorkListItem(
        @SerializedName("workCategoryName")

        val workCategoryName: String = "",

        @SerializedName("rate")
        val rate: Float? = 0f,

        @SerializedName("totalNum")
        val totalNum: Int? = 0,

        @SerializedName("weight")
        val weight: Int? = 0,

        @SerializedName("finishNum")
        val finishNum: Int? = 0
)
