package com.selravia.outman.activity

import com.google.gson.annotations.SerializedName
import com.selravia.business_manager.models.SelraviaPageInfo

/** myReportList query: the date (day or month), type 1 day / 2 month, status 0 all, 1 rectifying, 2 rectified. */
class MyPatrolShop2SubmitModel(
    @SerializedName("date") var date: String?,
    @SerializedName("type") var type: Int,
    @SerializedName("status") var status: Int
) : SelraviaPageInfo()
