/*
 * Gson-mapped plan record with display helpers derived from its fields. Forms become summary
 * items, the executor name becomes coloured text, the plan date is formatted two ways, and the
 * reminder type is looked up in an embedded JSON table.
 */
package com.selravia.outman.models

import android.text.SpannableString
import android.view.View
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.outman.login.ContactDetail
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PSPDetailData(
    @SerializedName("planDateTime")
    val planDateTime: String = "",
    @SerializedName("latitude")
    val latitude: String = "",
    @SerializedName("shopName")
    val shopName: String = "",
    @SerializedName("exeId")
    val exeId: Long = 0,
    @SerializedName("planDate")
    val planDate: String = "",
    @SerializedName("actualExecuteAddress")
    val actualExecuteAddress: String = "",
    @SerializedName("exeName")
    val exeName: String = "",
    @SerializedName("actualExecuteTime")
    val actualExecuteTime: String = "",
    @SerializedName("formList")
    val formList: List<FormListItem>?,
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("shopId")
    val shopId: Long = 0,
    @SerializedName("relateDptId")
    val relateDptId: Long = 0,
    @SerializedName("remindType")
    val remindType: Long = 0,
    @SerializedName("longitude")
    val longitude: String = "",
    @SerializedName("status")
    val status: Int = 0
) {
    /**
     * Builds a new list with one FormSummaryItem per formList entry, in order. A null formList
     * gives an empty list, and a null formMainId becomes 0, so ids 5 and null give 5 and 0.
     */
    fun asFormSummaryItemList(): List<FormSummaryItem> {
        return mutableListOf<FormSummaryItem>().also {
            formList?.forEach {  item ->
                FormSummaryItem(
                    name = item.formName,
                    id = item.formMainId ?: 0L
                ).also { form -> it.add(form) }
            }
        }
    }

    /**
     * Created once per instance. The tapped view's context must be a BaseActivity, since it is
     * cast before the details for exeId are requested.
     */
    val listener: View.OnClickListener = View.OnClickListener { view ->
        ContactDetail.requestUserDetail(exeId, view.context as BaseActivity)
    }

    /**
     * Recomputed on every read, colouring exeName with a fixed constant.
     */
    val exerSpStr: SpannableString
        get() {
            return AvatarHelper.createColoredText(exeName, 0xFF3C8FF1.toInt())
        }

    /**
     * planDate must parse as a Long, or toLong throws NumberFormatException.
     */
    val planDateFormat: String
        get() {
            return DateUtils2.formatTime(planDate.toLong(), "yyyy-MM-dd")
        }

    val predictPSPTime: String
        get() {
            // Puts a fixed prefix before DateUtils2's default formatting of the parsed planDate.
            return "预计" + DateUtils2.formatTime(
                planDate.toLong()
            )
        }

    /**
     * Parses the table with a new Gson on each read and returns the first name whose remindType
     * matches. An unmatched value, such as the default 0, gives the fallback literal.
     */
    val remindTypeStr: String
        get() {
            return Gson().fromJson(
                "{\n        \"remindArr\": [\n            {\n                \"remindType\": 1,\n                \"remindName\": \"\u65e5\u7a0b\u5f00\u59cb\u65f6\"\n            },\n            {\n                \"remindType\": 2,\n                \"remindName\": \"\u63d0\u524d15\u5206\u949f\"\n            },\n            {\n                \"remindType\": 3,\n                \"remindName\": \"\u63d0\u524d30\u5206\u949f\"\n            },\n            {\n                \"remindType\": 4,\n                \"remindName\": \"\u63d0\u524d1\u5c0f\u65f6\"\n            },\n            {\n                \"remindType\": 5,\n                \"remindName\": \"\u63d0\u524d2\u5c0f\u65f6\"\n            },\n            {\n                \"remindType\": 6,\n                \"remindName\": \"\u63d0\u524d1\u5929\"\n            },\n            {\n                \"remindType\": 7,\n                \"remindName\": \"\u65e0\"\n            }\n        ]\n    }",
                RemindArr::class.java
            ).remindArr.find { it.remindType == remindType }
                ?.remindName ?: "无"
        }
}
