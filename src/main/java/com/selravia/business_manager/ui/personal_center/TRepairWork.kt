/*
 * Holds one repair work order as a Gson-mapped, Serializable record. Most fields take their JSON
 * key from @SerializedName, while the rest, such as expectTime and score, are matched by their
 * property names under Gson's default naming. Computed properties at the end derive display text
 * from the raw fields. They format Long timestamps through DateUtils2 using one shared pattern,
 * and they turn workStatus into a status label. A timestamp of 0 is treated as having no value, so
 * a 0 produces blank or placeholder text instead of a formatted date.
 */
package com.selravia.business_manager.ui.personal_center

import androidx.annotation.Keep
import com.selravia.business_manager.utils.DateUtils2
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * workStatus (integer, optional): 维修工单状态：1-未指派维修员 2-已指派;维修员未维修 3-已超时;维修员维修超时 4-已指 派;维修员已完成，待验收人验收 5-已完成;验收人已验收 ,
 *
 */
@Keep
data class TRepairWork(
    //整改内容
    @SerializedName(value = "problemNotes") var problemNotes: String = "",
    //整改期限
    @SerializedName(value = "expectDate") var expectDate: String? = null,
    @SerializedName(value = "finishDate") val finishDate: String? = "",
    @SerializedName(value = "finishTime") val finishTime: Long = 0,
    @SerializedName(value = "reviewImgs") val reviewImgs: String = "",
    @SerializedName(value = "id") var id: Long = 0,
    //店号
    @SerializedName(value = "shopId") var shopId: Long = 0,
    //店名
    @SerializedName(value = "shopName") var shopName: String = "",
    @SerializedName(value = "reporterId") var reporterId: Long = 0,
    //上报人
    @SerializedName(value = "reporterName") var reporterName: String = "",
    @SerializedName(value = "reportDate") val reportDate: String? = null,
    @SerializedName(value = "deviceId") var deviceId: Long = 0,
    //设备名称
    @SerializedName(value = "deviceName") var deviceName: String = "",
    @SerializedName(value = "deviceIdstr") var deviceIdstr: String = "",
    @SerializedName(value = "deviceTitle") var deviceTitle: String = "",
    //问题ID
    @SerializedName(value = "problemId") var problemId: Long = 0,
    //问题名称
    @SerializedName(value = "problemName") var problemName: String = "",
    @SerializedName(value = "troubleImages") var troubleImages: List<ImageUrl>? = null,
    //紧急程度
    @SerializedName(value = "urgentLevel")var urgentLevel: Int = 0,
    //问题图片
    @SerializedName(value = "problemImgs") var problemImgs: String = "",
    @SerializedName(value = "repairManId") var repairManId: Long = 0,
    //维修人
    @SerializedName(value = "repairManName") var repairManName: String = "",
    @SerializedName(value = "repairNotes")var repairNotes: String = "",
    @SerializedName(value = "repairImgs") var repairImgs: String = "",
    //验收意见
    @SerializedName(value = "reviewNotes")var reviewNotes: String = "",
    @SerializedName(value = "reviewResult")var reviewResult: Int = 0,
    @SerializedName(value = "workStatus")var workStatus: Int = 0,
    @SerializedName(value = "repairManAvatar") var repairManAvatar: String = "",
    @SerializedName(value = "repairImages") var repairImages: List<ImageUrl>? = null,
    @SerializedName(value = "reviewImages") var reviewImages: List<ImageUrl>? = null,
    @SerializedName(value = "userChangeRepairMan") var userChangeRepairMan: Boolean = false,
    //期望完成时间
    var expectTime: Long = 0,
    //固定资产编号/出厂编号
    var assetNumber: String = "",
    //联系人姓名
    var contactorName: String = "",
    //联系人电话
    var contactorPhoneNumber: String = "",
    //品牌/型号/规格
    var serialNumber: String = "",
    //维修人电话
    @SerializedName(value = "repairManPhoneNumber") val repairManPhoneNumber: String = "",
    //上报时间
    @SerializedName(value = "reportTime") val reportTime: Long = 0,
    //验收时间
    @SerializedName(value = "reviewTime") val reviewTime: Long = 0,
    @SerializedName(value = "shopAddress") val shopAddress: String = "",
    @SerializedName(value = "shopCode") val shopCode: String = "",
    @SerializedName(value = "shopType") val shopType: Int = 0,
    val stopReasonContent: String = "",
    val stopDescription: String = "",
    val repairEstimateMoney: String = "",
    val repairActualMoney: String = "",
    val score : Int = 0,
    val reviewDate : String = "",
    val operateTime : Long = 0
) : Serializable {
    // When expectTime is 0 this returns an empty string, unlike the finish, operate and review
    // getters below, which show a placeholder. The pattern, including its trailing space, is
    // passed unchanged to DateUtils2.formatTime.
    val expctDt: String
        get() = if(expectTime ==0L){
            ""
        } else{
            DateUtils2.formatTime(expectTime, "yyyy年MM月dd日 ")
        }

    // finishDt, operateDt and reviewDt follow one rule: a 0 timestamp yields 未知时间, and any other
    // value is formatted with the same pattern as expctDt. finishDt reads the Long finishTime and
    // ignores the finishDate string.
    val finishDt: String
        get() = if(finishTime ==0L) "未知时间" else DateUtils2.formatTime(finishTime, "yyyy年MM月dd日 ")
    val operateDt: String
        get() = if(operateTime ==0L) "未知时间" else DateUtils2.formatTime(operateTime, "yyyy年MM月dd日 ")
    val reviewDt: String
        get() = if(reviewTime ==0L) "未知时间" else DateUtils2.formatTime(reviewTime, "yyyy年MM月dd日 ")

    // Both 1 and 2 map to 待维修, so this label does not distinguish unassigned orders from assigned
    // ones. Codes 3, 4 and 5 each get their own label. Any other value gives an empty string, for
    // example the default 0 or an out-of-range 6.
    val statusName: String
        get() {
            return when (workStatus) {
                1, 2 -> "待维修"
                3 -> "已超时"
                4 -> "待验收"
                5 -> "已验收"
                else ->
                    ""
            }
        }
}
