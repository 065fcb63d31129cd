/*
 * Holds one operation item of a form as read by Gson, keyed for list adapters by its server id.
 * Mutable fields let the screen store the entered value, required flag, step and attached images.
 * Computed properties turn raw fields into display values: a defaulted source type, a string
 * resource for the number input kind, and the name as plain text or as a parsed HTML spannable.
 */
package com.selravia.outman.models

import android.text.Html
import com.selravia.outman.saas.R
import com.selravia.outman.utils.HtmlLinkHelper
import com.github.nitrico.lastadapter.StableId
import com.google.gson.annotations.SerializedName
import com.lzy.imagepicker.bean.ImageItem

data class OperatorDataListItem(
    @field:SerializedName("formId") val formId: Long = 0,
    @field:SerializedName("imgUseAlbumEnable") val imgUseAlbumEnable: Boolean = false,
    @field:SerializedName("createUserId") val createUserId: Long = 0,
    @field:SerializedName("templetId") val templetId: Long = 0,
    @field:SerializedName("numberType") val numberType: String = "",
    @field:SerializedName("exeImgIds") val exeImgIds: String = "",
    @field:SerializedName("reportId") var reportId: Long = 0,
    @field:SerializedName("operateSourceType") var _operateSourceType: String? = "1",
    @field:SerializedName("modifyUserId") val modifyUserId: Long = 0,
    @field:SerializedName("orgId") val orgId: Long = 0,
    @field:SerializedName("imgUrl") var imgUrl: String = "",
    @field:SerializedName("isRequired") var isRequired: Boolean = false,
    var isMultipleSelect: Boolean = false,
    var hasItem: Boolean? = false,
    @field:SerializedName("workInstanceId") val workInstanceId: Long = 0,
    @field:SerializedName("modifyTime") val modifyTime: String = "",
    @field:SerializedName("operateItemId") val operateItemId: Long = 0,
    @field:SerializedName("createTime") val createTime: String = "",
    @field:SerializedName("exampleImgIds") val exampleImgIds: String = "",
    @field:SerializedName("operateItemValue") var operateItemValue: String = "",
    @field:SerializedName("formName") val formName: String = "",
    @field:SerializedName("exampleImgUrl") val exampleImgUrl: String = "",
    @field:SerializedName("id") val id: Long = 0,
    @field:SerializedName("operateName") var _operateName: String = "",
    @field:SerializedName("callbackType") var callbackType: String = "",
    var dataOptionInList: List<DataOptionInItem>? = null,
) : StableId {
    // Items sharing an id, such as several left at the default 0, also share a stable id.
    override val stableId: Long
        get() = id

    // 关联的图片
    var imagsDB: ArrayList<ImageItem>? = null

    var mId: Long = 0

    // 当前的步骤
    var stepStr: String = "1"

    // Gson can store null in _operateSourceType despite its "1" default, so null is mapped back to
    // "1" here.
    val operateSourceType: String
        get() = _operateSourceType ?: "1"

    val numberInputType: Int
        get() {
            // For example, numberType "3" gives the percentage prompt, while "", "1" or any
            // unknown code falls back to the integer prompt.
            return when (numberType) {
                "2" -> R.string.process_input_flaot
                "3" -> R.string.process_input_percentage
                "4" -> R.string.process_input_amount
                else -> R.string.process_input_int
            }
        }

    val operateName: CharSequence
        get() {
            // Only names containing the "<selravia-attach" tag are parsed as HTML; any other value
            // is returned unchanged as plain text.
            if (_operateName.contains("<selravia-attach")) {
                // For example, "<selravia-attach href=x>doc</selravia-attach>" becomes an ordinary
                // <a> element, since both opening and closing tags are renamed. Newlines become
                // <br /> so that line breaks survive HTML parsing.
                val forHtml = Html.fromHtml(
                    _operateName.replace("selravia-attach", "a")
                        .replace("\n", "<br />")
                )
                return HtmlLinkHelper.createLinkSpannable(forHtml)
            }
            return _operateName
        }
}
