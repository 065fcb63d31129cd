/*
 * Gson-mapped planned visit to a shop listing its forms; formatDate renders planDate as month,
 * day, hour and minute text.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName
import com.selravia.business_manager.utils.DateUtils2

data class FormListItemData(
    @SerializedName("planDateTime")
    val planDateTime: String = "",
    @SerializedName("shopName")
    val shopName: String = "",//门店名
    @SerializedName("formList")
    val formList: List<FormListItem>?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("shopId")
    val shopId: Long?,
    @SerializedName("planDate")
    val planDate: String = "",
    @SerializedName("status")
    val status: Int?
) {
    val formatDate: String
        get() {
            // planDate must hold digits: toLong throws NumberFormatException on the empty default.
            return DateUtils2.formatTime(planDate.toLong(), "MM月dd日 HH:mm")
        }
}
