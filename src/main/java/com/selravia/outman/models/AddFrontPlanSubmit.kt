/*
 * Request body for adding a plan, where Gson writes each property under its @SerializedName key,
 * so renaming a Kotlin property keeps the JSON contract. Most fields default to zero or empty
 * strings; targetDptId and formList are nullable and may be sent as null.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class AddFrontPlanSubmit(
        //计划时间字段
        @SerializedName("planDateTime")
        var planDateTime: String = "",
        @SerializedName("targetDptId")
        var targetDptId: Long? = 0,
        //门店列表
        @SerializedName("formList")
        var formList: ArrayList<FormListItemSubmit>? = null,
        @SerializedName("id")
        var id: Long = 0,
        //检核表id
        @SerializedName("exeId")
        var exeId: Long = 0,
        //门店id
        @SerializedName("relateDptId")
        var relateDptId: Long = 0,
        //计划日期
        @SerializedName("planDate")
        var planDate: String = "",
        //提醒重复类型
        @SerializedName("remindType")
        var remindType: Long = 0)
