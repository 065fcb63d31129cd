/*
 * Holds one report entry that Gson fills from JSON keys given by SerializedName, and turns it into
 * display values. The two fields without SerializedName, hasEvaluation and isMark, keep their
 * defaults unless set in code. The computed properties read the current var fields on each access,
 * so later changes show at once. The click listener reads createUserId when the click happens.
 */
package com.selravia.outman.models.report_form_list

import android.text.SpannableString
import android.view.View
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.login.ContactDetail
import com.google.gson.annotations.SerializedName

data class ReportFormUserBasic(
    @SerializedName("createUserId")
    var createUserId: Long=0,
    @SerializedName("reportingFormOperateId")
    var reportingFormOperateId: Long?=0,
    @SerializedName("formResultId")
    var formResultId: Long?=0,
    @SerializedName("reporterDptNames")
    var reporterDptNames: String="",
    @SerializedName("serialNumber")
    var serialNumber: String="",
    @SerializedName("createTime")
    var createTime: String="",
    @SerializedName("name")
    var name: String="",
    @SerializedName("operateType")
    var operateType:  Int?=0,
    @SerializedName("reportingFormId")
    var reportingFormId:  Long?=0,
    @SerializedName("id")
    var id: Long?=0,
    @SerializedName("reporterName")
    var reporterName: String="",
    var hasEvaluation:Boolean=false,
    var isMark:Boolean=false,
    @SerializedName("status")
    var status:  Int=0) {
    /**
     * Casts the clicked view's context to BaseActivity, so the view must sit in such an activity,
     * then asks ContactDetail for the creator's details.
     */
    public val listener= View.OnClickListener {
        ContactDetail.requestUserDetail(createUserId,it.context as BaseActivity)
    }
    /**
     * True only for status 1 or 3, so a status of 0 or 2 gives false.
     */
    val statusComplete:Boolean
        get()=(status == 1 || status == 3)
    /**
     * The literal 0xFF3C8FF1 is above Int.MAX_VALUE, so Kotlin types it as Long, and toInt() keeps
     * its low 32 bits.
     */
    val reportPeople:SpannableString
        get() = AvatarHelper.createColoredText("填报人：$reporterName",0xFF3C8FF1.toInt(),4)

    /**
     * Each label joins a fixed Chinese prefix to the field's current value.
     */
    val reportDate:String
        get() = "填报日期：${createTime}"
    val reportFormName:String
        get() = "表单名称：${name}"
    val reportFormSN:String
        get() = "单号：${serialNumber}"
    val reportPeopleDepartMent:String
    get() = "填报人部门：${reporterDptNames}"

}
