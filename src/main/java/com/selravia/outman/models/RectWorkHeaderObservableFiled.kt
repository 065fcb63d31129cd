/*
 * Holds the editable state of a rectification work form so a UI can bind to it, with description
 * and workName as ObservableField and the rest as plain mutable fields. asRectWorkListItem reads
 * the current values and turns them into a RectWorkModel, so it should run once the form holds the
 * values to send. The object is Serializable and can be passed whole between screens.
 */
package com.selravia.outman.models

import androidx.databinding.ObservableField
import com.selravia.outman.utils.ImageUrlUtils
import com.lzy.imagepicker.bean.ImageItem
import java.io.Serializable

/**
 * Desc UI绑定专用类
 */
data class RectWorkHeaderObservableFiled(

        /**
         * 整改截止时间
         */
        var auditEndTime: String = "",

        /**
         * 所有操作项
         */
        var operateDataList: ArrayList<OperateDataListItem>?,

        /**
         * 所有问题项
         */
        var formProblem: ArrayList<ProblemSchema>?,

        /**
         * 备注
         */
        var description: ObservableField<String> = ObservableField(),

        /**
         * 当前执行人ID--用户自己
         */
        var exeUserId: String = "",

        /**
         * 当前执行人编号
         */
        var exeUserNumber: String = "0",

        var auditDptId: Long = 0,

        /**
         * 任务名称
         */
        var workName: ObservableField<String> = ObservableField(),

        var auditUserId: Long = 0,

        var auditUserName: String = "",

        /**
         * 执行部门名称
         */
        var exeDptName: String = "",

        /**
         * 提交的截止时间
         */
        var submitEndTime: String = "",

        /**
         * 执行人姓名
         */
        var exeUserName: String = "",

        var auditDptName: String = "",

        /**
         * 当前任务类型
         */
        var workType: Int = 1,

        /**
         * 当前执行部门ID
         */
        var exeDptId: String = ""
) : Serializable {



    /**
     * 任务照片
     */
    var images: List<ImageItem>? = null

    /**
     * 唯一ID
     */
    var mId: Long = 0

    /**
     * 执行人记录
     */
    var exeInList: ArrayList<ExeInItem> = ArrayList()

    /**
     * 表单案例图
     */
    var exampleImgUrl: String = ""


    /**
     * Builds a RectWorkModel from this form. When userId is non-null it replaces exeUserId; with
     * no userId exeUserId keeps its own field. Null text in description or workName becomes an
     * empty string.
     */
    fun asRectWorkListItem(userId: String? = null): RectWorkModel {
        // Calling this mutates the form. The joined image URLs overwrite exampleImgUrl, so any
        // value set earlier is lost. The same string is then passed into the model below.
        exampleImgUrl = ImageUrlUtils.joinImageUrls(images)
        // Arguments are positional, so their order must match the RectWorkModel constructor. The
        // ObservableField values are read once here, which makes later edits in the UI leave this
        // model unchanged.
        return RectWorkModel(
                auditEndTime,
                formProblem,
                ArrayList(),
                description.get() ?: "",
                userId ?: exeUserId,
                auditDptId,
                operateDataList,
                workName.get() ?: "",
                auditUserId,
                0,
                auditUserName,
                exeDptName,
                submitEndTime,
                exeUserName,
                auditDptName,
                workType,
                1,
                0,
                exampleImgUrl,
                exeDptId
        ).also {
            // exeInList and mId are not in the argument list above, so they are set on the new
            // model afterwards. Dropping these lines would leave the model without this form's
            // execution records and ID.
            it.exeInList = exeInList
            it.mId = mId
        }
    }
}
