/*
 * Turns a ReportFormDetailItem into the matching ReportContentItem subclass, chosen by its numeric
 * componentType. Two lookup tables, filled in the init blocks, supply a date pattern and a
 * six-flag array for the select types that need them. The stored componentValue wins over
 * defaultValue whenever it is non-empty, and image values are expanded from a comma-separated URL
 * list. Every result, including the fallback, gets the form, component and option ids copied from
 * the source.
 */
package com.selravia.outman.activity

import android.text.TextUtils
import android.util.SparseArray
import com.selravia.business_manager.ui.task_changgui.UploadStatus
import com.selravia.outman.models.acci_rep.AcciRepImage
import com.selravia.outman.models.acci_rep.AcciRepInput
import com.selravia.outman.models.acci_rep.AcciRepOption
import com.selravia.outman.models.acci_rep.AcciRepSelect
import com.selravia.outman.models.acci_rep.AcciRepTitle
import com.selravia.outman.models.acci_rep.ReportContentItem
import com.selravia.outman.models.report_form_list.ReportFormDetailItem
import com.lzy.imagepicker.bean.ImageItem

class ReportItemFactory {
    /**
     * Date pattern keyed by componentType 9, 10 and 11; get returns null for any other key.
     */
    private val dataFormats: SparseArray<String> = SparseArray<String>()

    init {
        dataFormats.put(9, "yyyy-MM-dd HH:mm")
        dataFormats.put(10, "yyyy-MM-dd")
        dataFormats.put(11, "HH:mm")
    }

    /**
     * Six booleans per componentType 9, 10 and 11, handed unchanged to AcciRepSelect.boolArray;
     * this class never reads them itself.
     */
    private val boolArrays: SparseArray<BooleanArray> = SparseArray<BooleanArray>()

    init {
        booleanArrayOf(true, true, true, true, true, false).also {
            boolArrays.put(9, it)
        }
        booleanArrayOf(true, true, true, false, false, false).also {
            boolArrays.put(10, it)
        }
        booleanArrayOf(false, false, false, true, true, false).also {
            boolArrays.put(11, it)
        }
    }

    /**
     * A null componentType, or one outside 1 to 11, falls back to AcciRepInput(1), so the method
     * never returns null.
     */
    fun createContentItem(t: ReportFormDetailItem): ReportContentItem {
        val componentType = t.componentType
        val contentItem = componentType?.let {
            when (it) {
                1, 2, 6 -> {
                    val item = AcciRepInput(it)
                    // A stored value overrides the default, but an empty one does not:
                    // componentValue "" with defaultValue "x" yields "x".
                    item.defaultValue.set(if (t.componentValue.isNullOrEmpty()) t.defaultValue else t.componentValue)
                    item
                }
                3, 4 -> {
                    val item = AcciRepOption(
                        t.title,
                        t.optionTitle,
                        it
                    )
                    // selected takes priority over isDefault, so selected=false beats
                    // isDefault=true; only when both are null does it become false.
                    item.isChecked.set(t.selected ?: t.isDefault ?: false)
                    item
                }
                5, 9, 10, 11 -> {
                    val item = AcciRepSelect(it)
                    // componentType equals it here; 9, 10 and 11 get their pattern and flags,
                    // while 5 derives its default from the options.
                    if (componentType != 5) {
                        item.dataFormatStr = dataFormats.get(componentType)
                        item.boolArray = boolArrays.get(componentType)
                    } else {
                        // The lambda parameter here is an option, not the select item. This writes
                        // back into t.defaultValue, and if several options are default, the last
                        // one wins.
                        t.options?.forEach { item ->
                            if (item.isDefault == true) {
                                t.defaultValue = item.optionTitle
                            }
                        }
                    }
                    // For type 5, the default taken from the options applies only when no
                    // componentValue is stored.
                    item.defaultValue.set(if (t.componentValue.isNullOrEmpty()) t.defaultValue else t.componentValue)
                    item
                }
                7 -> {
                    val item = AcciRepImage()
                    // The value is a comma-separated URL list, for example "a,b", which yields two
                    // ImageItems.
                    item.contentValue = if (t.componentValue.isNullOrEmpty()) t.defaultValue else t.componentValue
                    item.imgUseAlbumEnable = t.imgUseAlbumEnable

                    // Without this guard, splitting an empty string would give one empty entry and
                    // add a blank image.
                    if (!item.contentValue.isNullOrEmpty()) {
                        item.contentValue?.split(",")?.forEach { url ->
                            val imageItem = ImageItem()
                            imageItem.path = url
                            imageItem.url = url
                            // Each restored image gets UploadStatus.SUCCESS with path and url both
                            // set to the same URL.
                            imageItem.uploadStatus = UploadStatus.SUCCESS.status
                            item.image.add(imageItem)
                        }
                    }

                    item
                }
                8 -> {
                    // A type-8 item with a null title throws NullPointerException here.
                    val item = t.title!!
                    val isValidate = t.isValidate ?: false
                    // Help text is built only when prompt is non-empty; it joins the title and the
                    // prompt with a blank line.
                    val help = if (!TextUtils.isEmpty(t.prompt)) {
                        "题目：$item\n\n${t.prompt}"
                    } else {
                        null
                    }
                    AcciRepTitle(item, 2, isValidate, help)
                }
                else -> {
                    AcciRepInput(1)
                }
            }
        } ?: AcciRepInput(1)

        // This runs for every branch, including the fallback, so ids always follow the source row.
        contentItem.formMainId = t.formMainId
        contentItem.componentId = t.componentId
        contentItem.optionId = t.optionId

        return contentItem
    }
}
