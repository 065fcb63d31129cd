/*
 * ObjectBox entity for a stored operation item: its scalar fields mirror OperatorDataSubmitItem,
 * mId is the store key, and options and images hang off it as ToMany relations. The conversion
 * methods rebuild the list-row model and the in-memory option and image lists from this stored
 * form.
 */
package com.selravia.outman.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lzy.imagepicker.bean.ImageItem
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

@Keep
@Entity
class OperatorDataSubmitItemDB(
        @SerializedName("id") var id: Long? = 0,
        @SerializedName("operateitemName") var operateitemName: String = "",
        @SerializedName("operateItemValue") var operateItemValue: String = "",
        var imgUrl: String = "",
        var formId: Long = 0,
        var formName: String = "",
        var reportId: Long = 0L,
) {
    @Id
    var mId: Long = 0
    var taskId: Long = 0L

    @JvmField
    var operatorOpArr: ToMany<DataOptionInItemDB> = ToMany(this, OperatorDataSubmitItemDB_.operatorOpArr)
    @JvmField
    var operatorImgArr: ToMany<OperatorImgDB> = ToMany(this, OperatorDataSubmitItemDB_.operatorImgArr)

    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    /**
     * Throws if id is null; the store key mId is copied onto the result separately because it is
     * not a constructor argument.
     */
    fun asOperatorDataListItem(): OperatorDataListItem = OperatorDataListItem(
            formId = formId,
            imgUrl = imgUrl,
            operateItemValue = operateItemValue,
            _operateName = operateitemName,
            formName = formName,
            id = id!!,
            reportId = reportId
    ).also { it.mId = mId }

    /**
     * Each call builds a fresh list by converting every related row in relation order, and
     * asOptionsList does the same for options.
     */
    fun asImagItemList(): ArrayList<ImageItem> {
        val list = arrayListOf<ImageItem>()
        operatorImgArr.forEach { list.add(it.asImageItem()) }
        return list
    }

    fun asOptionsList(): ArrayList<DataOptionInItem> {
        val list = arrayListOf<DataOptionInItem>()
        operatorOpArr.forEach { list.add(it.asDataOptionInItem()) }
        return list
    }
}
