/*
 * Holds one filled-in operation item of a form, with its selected options and images, and converts
 * it either into an OperatorDataSubmitItemDB saved through an ObjectBox box or into the
 * OperatorSubmitItem used for submission. imgUrl is derived from the image list on every read.
 */
package com.selravia.outman.models

import android.text.TextUtils
import com.selravia.outman.utils.ImageUrlUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.lzy.imagepicker.bean.ImageItem
import io.objectbox.Box

/**
 * 操作项
 */
data class OperatorDataSubmitItem(
    @SerializedName("id") var id: Long = 0L,
) {
    var formId: Long = 0L
    var isRequired = false
    var mId: Long = 0L
    var operateItemValue: String = ""
    var operateitemName: String = ""
    var reportId: Long = 0L
    var formName: String = ""
    var taskId: Long = 0L

    @Expose
    var callback: String = ""

    var operateSourceType: String = ""

    @Expose
    var dataOptionInList: ArrayList<DataOptionInItem> = arrayListOf()

    @Expose
    var image: ArrayList<ImageItem> = arrayListOf()

    val imgUrl: String
        get() = ImageUrlUtils.joinImageUrls(image)

    /**
     * Copies the scalar fields into a new entity, saves it with put, then adds one option row per
     * option and one image row per image to its ToMany relations.
     */
    fun asOperatorDSItemDB(taskSubmitDBBox: Box<OperatorDataSubmitItemDB>): OperatorDataSubmitItemDB {
        return OperatorDataSubmitItemDB(
                id = id,
                reportId = reportId,
                formId = formId,
                formName = formName,
                operateItemValue = operateItemValue,
                operateitemName = operateitemName,
        ).apply {
            mId = this@OperatorDataSubmitItem.mId
            taskId = this@OperatorDataSubmitItem.taskId
            imgUrl = this@OperatorDataSubmitItem.imgUrl
            taskSubmitDBBox.put(this)
            dataOptionInList.forEach {
                operatorOpArr.add(DataOptionInItemDB(
                        sn = it.sn,
                        _id = it.id,
                        optionTitle = it.optionTitle,
                        isDefault = it.isDefault,
                        selected = it.selected
                ).apply {
                    // The database id of each option row comes from the option's mId, while the
                    // option's id is kept in _id.
                    id = it.mId
                })
            }
            image.forEach {
                operatorImgArr.add(
                        OperatorImgDB().also { img ->
                            img.id = it.id
                            img.date = it.date
                            img.location = it.location
                            img.localPath = it.path
                            img.imgUrl = it.url
                            img.uploadStatus = UploadStatus.getType(it.uploadStatus)
                        }
                )
            }
        }
    }

    /**
     * The id is sent as null only when operateSourceType is "2" and callback is not "4": type "2"
     * with callback "" gives null, while type "2" with callback "4", or type "1", gives the id.
     */
    fun copyToOperatorSubmitItem() = OperatorSubmitItem(
            id = if (operateSourceType == "2" && !TextUtils.equals(callback, "4")) null else id,
            imgUrl = imgUrl,
            operateItemValue = operateItemValue,
            operateName = operateitemName,
            reportId = reportId,
            formId = formId,
            formName = formName,
            dataOptionInList = dataOptionInList
    )

    /**
     * Only id is compared, so two items with id 0 are equal whatever their values; hashCode
     * follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is OperatorDataSubmitItem && id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String {
        return "OperatorDataSubmitItem(id=$id, mId=$mId, operateItemText=$operateItemValue, operateItemNameText=$operateitemName, image=$image)"
    }
}
