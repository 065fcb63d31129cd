/*
 * Holds one editable operation entry whose switch and text values live in ObservableFields, and
 * turns it into an OperateDataListItem snapshot. The three switch listeners write toggled states
 * into those fields. asOperateDataListItem then reads the fields, joins the picked images into
 * exampleImgUrl, and converts each option. Call it after edits, since later changes do not reach
 * an item already built.
 */
package com.selravia.outman.models

import android.widget.CompoundButton
import androidx.databinding.ObservableField
import com.allen.library.SuperTextView
import com.selravia.outman.utils.ImageUrlUtils
import com.github.nitrico.lastadapter.StableId
import com.lzy.imagepicker.bean.ImageItem
import java.io.Serializable

/**
 * stableId is the only constructor parameter without a default, so every instance must be given
 * one.
 */
data class OperateDataObservableFiled(
    var imgUrl: String = "",
    var imgUseAlbumEnable: ObservableField<Boolean> = ObservableField(true),
    var isRequired: ObservableField<Boolean> = ObservableField(true),
    var isMultipleSelect: ObservableField<Boolean> = ObservableField(true),
    var numberType: Int = 1,
    var noNumber: String = "",
    var operateName: ObservableField<String> = ObservableField(),
    var operateContent: ObservableField<String> = ObservableField(),
    var callbackType: Int = 1,
    var optionInList: ArrayList<MatterOptionItem> = ArrayList(),
    override val stableId: Long
) : Serializable, StableId {

    var images: ArrayList<ImageItem> = arrayListOf()
    var exampleImgUrl = ""

    // Unset switch states count as enabled
    fun asOperateDataListItem(): OperateDataListItem {
        // Each call overwrites exampleImgUrl from the current images, so images must be filled
        // before converting.
        exampleImgUrl = ImageUrlUtils.joinImageUrls(images)
        return OperateDataListItem(imgUrl,
                imgUseAlbumEnable.get() ?: true,
                isRequired.get() ?: true,
                isMultipleSelect.get() ?: true,
                numberType,
                exampleImgUrl,
                operateName.get()?:"",
                operateContent.get()?:"",
                callbackType).also {
            // Options go into a fresh list of converted items; an empty optionInList yields an
            // empty list.
            val tmpArr = arrayListOf<OptionListItem>()
            optionInList.forEach { item->
                tmpArr.add(item.asOptionListItem())
            }
            it.optionInList = tmpArr
        }
    }

    /**
     * Every call returns a new listener, but all of them write into the same imgUseAlbumEnable
     * field.
     */
    fun getListenerImg()= object :SuperTextView.OnSwitchCheckedChangeListener{
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            imgUseAlbumEnable.set(isChecked)
        }
    }

    fun getListenerIsRequired()= object :SuperTextView.OnSwitchCheckedChangeListener{
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            isRequired.set(isChecked)
        }
    }

    fun getListenerOption()= object :SuperTextView.OnSwitchCheckedChangeListener{
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            isMultipleSelect.set(isChecked)
        }
    }
}
