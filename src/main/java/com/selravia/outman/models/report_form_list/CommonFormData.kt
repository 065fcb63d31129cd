/*
 * Holds one shared form and its field items as a plain serializable object, and converts it into
 * two other shapes: the stored CommonFormDataBox entity, and a ReportFormUserBasic used for the
 * basic info display. The id is a mutable property outside the constructor, so the box conversion
 * sets it after construction.
 */
package com.selravia.outman.models.report_form_list

import java.io.Serializable
import java.util.ArrayList

/**
 * 公共表格的数据
 */
class CommonFormData(
    val formId: Long = 0L,
    val formComponents: ArrayList<ReportFormDetailItem>?,   //表格字段数据列表
    val formName: String = "",                 //表格名字
    val parentFormId: Long? = null,                         //父表单的formMainId
    val unionId: Long = 0L,                                  //关联的数据id
    val unionType: Int = 0,                                 //关联的数据类型
    val reportId: Long = 0L,                             //共用表单     关联的play项目ID
    val reporterName : String = "",          //共用表单    举报人名字
    val reporterDptName : String = "",     //共用表单    举报人所属部门名字
    val checkDate : String = "",               //共用表单   以检查的时间
    val serialNumber: String = "",              //共用表单   存储编号或者检查报告单号编号
    val reporterId : Long = 0L               //共用表单   举报人id
) : Serializable {
    /**
     * Primary key mirrored from CommonFormDataBox.id; it is not a constructor parameter, so
     * callers set it after building the object.
     */
    var id: Long = 0L

    /** 转为对应的 dataClass */
    fun asCommonFormDataBox(): CommonFormDataBox {
        // reporterId has no field in the box, so it is not carried over; formComponents are added
        // to the relation afterwards.
        val commonFormDataBox = CommonFormDataBox(
            formId = formId,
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

        // A null formComponents leaves the relation empty; otherwise each item is converted one to
        // one, keeping its order.
        formComponents?.forEach {
            commonFormDataBox.reportFormItem.add(it.asReportFormDetailItemBox())
        }

        // Copying the id points the box at the same stored row; an id of 0 makes ObjectBox treat
        // the box as new when it is put.
        commonFormDataBox.id = id

        return commonFormDataBox
    }
    // 转为实体类用于 基础信息显示
    fun asReportFormUserBasic(): ReportFormUserBasic {
        // Maps reporterId to createUserId and checkDate to createTime; operateType is always 1
        // here.
        return ReportFormUserBasic(
                createUserId = reporterId,
                createTime = checkDate,
                name = formName,
                reporterName = reporterName,
                reporterDptNames = reporterDptName,
                serialNumber = serialNumber,
                operateType = 1
        )
    }
}
