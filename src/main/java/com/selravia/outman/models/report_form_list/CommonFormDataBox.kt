/*
 * Stores one shared form in ObjectBox and converts it back to CommonFormData. The header values
 * are immutable constructor fields. The primary key and the ToMany link to ReportFormDetailItemBox
 * rows are mutable fields, and that link holds the form's items. Gson reads formName from the JSON
 * key "name".
 */
package com.selravia.outman.models.report_form_list

import com.google.gson.annotations.SerializedName

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

import java.io.Serializable
import java.util.ArrayList

@Entity
class CommonFormDataBox(
    @field:SerializedName("formId")
    val formId: Long = 0L,                              //关联 formComponent 数据id

    @field:SerializedName("name")
    val formName: String = "",                 //表格名字
    val parentFormId: Long? = null,                         //父表单的formMainId
    val unionId: Long = 0L,                                  //关联的数据id
    val unionType: Int = 0,                                 //关联的数据类型
    val reportId: Long = 0L,                                     //共用表单     关联的play项目ID
    val reporterName:String="",                      //共用表单    举报人名字
    val reporterDptName : String = "",          //共用表单    举报人所属部门名字
    val checkDate : String = "",                             //共用表单   以检查的时间
    val serialNumber: String = ""                   //共用表单   存储编号或者检查报告单号编号

) : Serializable {
    /** 主键id  */
    @Id
    var id: Long = 0L

    /** 表单项  */
    @JvmField
    var reportFormItem: ToMany<ReportFormDetailItemBox> = ToMany(this, CommonFormDataBox_.reportFormItem)

    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    /** 转为对应的 dataClass */
    fun asCommonFormData(): CommonFormData {
        // formComponents gets a fresh empty list, so the ?.add below always runs; reporterId is
        // not stored in the box and stays 0L.
        val commonFormData = CommonFormData(
            formId = formId,
            formComponents = ArrayList(),
            formName = formName,
            parentFormId = parentFormId,
            unionId = unionId,
            unionType = unionType,
            reportId = reportId,
            reporterName = reporterName,
            reporterDptName = reporterDptName,
            checkDate = checkDate,
            serialNumber = serialNumber
        )

        // Copying the key lets a later conversion back to a box address the same row.
        commonFormData.id = id

        // Items keep the relation's order; on an attached entity, iterating may fetch the targets
        // from the store.
        reportFormItem.forEach {
            commonFormData.formComponents?.add(it.asReportFormDetailItem())
        }

        return commonFormData
    }

}
