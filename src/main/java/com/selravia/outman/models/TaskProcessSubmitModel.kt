package com.selravia.outman.models

import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName
import com.lzy.imagepicker.bean.ImageItem

/** 任务处理提交参数 **/
data class TaskProcessSubmitModel(
    /**当前流程id*/
    @SerializedName("id")
    var id: Long = 0,
    /** 处理类型 **/
    var workType: Int = 1,
    /** 操作项类型 **/
    @SerializedName("operateItemType")
    var operateItemType: String = "",
    /**输入内容**/
    @SerializedName("operatorDataList")
    var operatorDataList: ArrayList<OperatorDataSubmitItem>
) {
    /** 审核参数 */
    var auditSubmitModel: AuditSubmitModel? = null
    /**输入内容**/
    var checkText: ObservableField<String>? = null
    /**审核或是执行或是生效人**/
    var auditUserName: String? = ""
    /**图片列表*/
    var images: ArrayList<ImageItem> = arrayListOf()

}
