package com.selravia.business_manager.ui.task_weixiu

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * {
"id":30,   //id
"areaName":"商圈",   //区名称
"areaDesc":"商圈3",  //区描述
"createUserId":1,   //创建人id
"modifyUserId":1,  //修改人id
"isDel":0,   //是否删除
"orgId":4    //机构id
}
 *
 */
@Keep
data class SysArea(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("areaName") val areaName: String = "",
    @SerializedName("areaDesc") val areaDesc: String = "",
    @SerializedName("createUserId") val createUserId: Long = 0,
    @SerializedName("modifyUserId") val modifyUserId: Long = 0,
    @SerializedName("isDel") val isDel: Int= -1,
    @SerializedName("orgId") val orgId: Long = 0,
    //item列表附加的数据域
    @SerializedName("localDate") var localData: MutableList<ShopVO>? = null
):Placeholder()
