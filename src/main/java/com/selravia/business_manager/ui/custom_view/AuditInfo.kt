/*
 * Holds one audit result (pass flag, advise text, images) plus display settings, and can be sent
 * through a Parcel. writeToParcel writes the fields in a fixed order and AuditInfoCreator reads
 * them back in that same order. Images are written as a count followed by Serializable entries,
 * and maxCount as a presence flag followed by its value.
 */
package com.selravia.business_manager.ui.custom_view

import android.os.Parcel
import android.os.Parcelable

import com.selravia.business_manager.models.PhotoSelectType
import com.lzy.imagepicker.bean.ImageItem

/**
 * 审核信息（意见与图片），可通过 Parcel 传递
 */
class AuditInfo(
    val auditId: Long,
    var pass: Boolean = true,
    var advise: String?,
    val imageItems: ArrayList<ImageItem>,
    var required: Boolean = false,
    var editable: Boolean = false,
    var showAddButton: Boolean = true,
    var showDelete: Boolean = false,
    var readOnly: Boolean = false,
    var hintText: String = "输入审核意见",
    var selectType: Int = PhotoSelectType.CAMERA.type,
    var maxCount: Int? = null,
    val viewId: Int = 0
) : Parcelable {

    /**
     * 替换当前图片列表
     */
    fun replaceImageItems(newItems: List<ImageItem>) {
        // Changes the list in place, so anyone holding the same list sees the new items; an empty
        // newItems leaves it empty.
        imageItems?.apply {
            clear()
            if (newItems.isNotEmpty()) {
                addAll(newItems)
            }
        }
    }

    /**
     * 新增图片
     */
    fun addImageItem(item: ImageItem) {
        imageItems.add(item)
    }

    override fun toString(): String {
        // Only the id, pass, advise and images are shown; the display flags are left out.
        return "AuditInfo(id=$auditId, pass=$pass, advise=$advise, imageItems=${imageItems.joinToString()})"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(auditId)
        // Booleans are written as 1 or 0 and read back with != 0.
        parcel.writeInt(if (pass) 1 else 0)
        parcel.writeString(advise)
        // The count tells the reader how many entries follow: two images write 2, then two
        // serialized objects.
        parcel.writeInt(imageItems.size)
        imageItems.forEach {
            parcel.writeSerializable(it)
        }
        parcel.writeInt(if (required) 1 else 0)
        parcel.writeInt(if (editable) 1 else 0)
        parcel.writeInt(if (showAddButton) 1 else 0)
        parcel.writeInt(if (showDelete) 1 else 0)
        parcel.writeInt(if (readOnly) 1 else 0)
        parcel.writeString(hintText)
        parcel.writeInt(selectType)
        // A present maxCount of 5 writes 1 and then 5; a null writes only 0.
        parcel.writeInt(if (maxCount != null) 1 else 0)
        maxCount?.let {
            parcel.writeInt(it)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuditInfo> = AuditInfoCreator()
    }

    class AuditInfoCreator : Parcelable.Creator<AuditInfo> {
        override fun createFromParcel(`in`: Parcel): AuditInfo {
            val auditId = `in`.readLong()
            val pass = `in`.readInt() != 0
            val advise = `in`.readString()
            val imageSize = `in`.readInt()
            val imageItems = ArrayList<ImageItem>(imageSize)
            for (i in 0 until imageSize) {
                imageItems.add(`in`.readSerializable() as ImageItem)
            }

            val required = `in`.readInt() != 0
            val editable = `in`.readInt() != 0
            val showAddButton = `in`.readInt() != 0
            val showDelete = `in`.readInt() != 0
            val readOnly = `in`.readInt() != 0
            // hintText is a non-null String when written, so the !! holds for parcels made by
            // writeToParcel.
            val hintText = `in`.readString()!!
            val selectType = `in`.readInt()
            val maxCount = if (`in`.readInt() != 0) {
                `in`.readInt()
            } else {
                null
            }
            // Every read must match the write order, because a single shift garbles all later
            // fields; viewId is not in the parcel, so a read instance gets 0.
            return AuditInfo(
                auditId, pass, advise, imageItems, required, editable, showAddButton,
                showDelete, readOnly, hintText, selectType, maxCount
            )
        }

        override fun newArray(size: Int): Array<AuditInfo?> {
            // The Parcelable contract needs this array factory; its slots start as null.
            return arrayOfNulls(size)
        }
    }
}
