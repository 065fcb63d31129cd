/*
 * Gson-mapped counts for one category, with a helper that turns them into a completion percentage.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class ExeDataItem(
    @SerializedName("workStatus")
    val workStatus: Int = 0,
    @SerializedName("instanceCount")
    val instanceCount: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("completeCount")
    val completeCount: Int = 0,
    @SerializedName("overtimeCount")
    val overtimeCount: Int = 0,
    @SerializedName("unionCategoryId")
    val unionCategoryId: Long = 0
) {
    // Completed share of all instances as a percentage, rounded up.
    fun getCompletedPer(): Int {
        // Converting to Double avoids integer division, so 1 of 3 gives 33.33, rounded up to 34;
        // zero instances gives Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
        return Math.ceil((completeCount / instanceCount.toDouble()) * 100).toInt()
    }
}
