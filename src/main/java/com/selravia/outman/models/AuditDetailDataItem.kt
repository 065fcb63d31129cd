/*
 * Holds one audit work record read by Gson from JSON keys named in each SerializedName; every
 * field is a String with an empty default, so Kotlin also gives the class a no-argument
 * constructor.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

/**
 * Deadline fields such as submitEndTime and auditEndTime stay raw strings here, with no parsing.
 */
data class AuditDetailDataItem(
    //工作状态
    @SerializedName("workStatus")
    val workStatus: String = "",
    //工作目标
    @SerializedName("workTarget")
    val workTarget: String = "",
    //巡检人
    @SerializedName("auditUserName")
    val auditUserName: String = "",
    //工作编号
    @SerializedName("serialNumber")
    val serialNumber: String = "",
    //提交截止时间
    @SerializedName("submitEndTime")
    val submitEndTime: String = "",
    //巡检截止时间
    @SerializedName("auditEndTime")
    val auditEndTime: String = "",
    //部门
    @SerializedName("dptName")
    val dptName: String = "",
    @SerializedName("name")
    val name: String = "",
    //工作类型
    @SerializedName("workType")
    val workType: String = "",
    //工作描述
    @SerializedName("description")
    val description: String = "",
    //标题
    @SerializedName("title")
    val title: String = ""
)
