/*
 * Groups one AppTypeCCOut and one AppTypeNewsOut read together from the same JSON object.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class LookTypeListModel(
    @SerializedName("appTypeCCOut")
    val appTypeCCOut: AppTypeCCOut,
    @SerializedName("appTypeNewsOut")
    val appTypeNewsOut: AppTypeNewsOut
)
