/*
 * Carries the contact-search filters across a Parcel. writeToParcel and
 * ContactsParamCreator.createFromParcel mirror each other field by field. The keyword string comes
 * first. Each nullable number follows as an int presence flag, then the value only when the flag
 * is 1. A change to field order or type must be made on both sides, or every later read shifts.
 */
package com.selravia.business_manager.ui.task_weixiu.contacts

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.selravia.business_manager.models.SelraviaPageInfo

/**
 * Only the six filter fields are written here; anything SelraviaPageInfo holds is not carried across
 * the parcel.
 */
@Keep
class ContactsParam(
        val keyword: String? = null,
        val deptId: Long? = null,
        val areaId: Long? = null,
        val brandId: Long? = null,
        val shopType: Int? = null,
        val contactType: Int? = null
) : SelraviaPageInfo() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactsParam> = ContactsParamCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
        // A null id writes only the 0 flag. For example, deptId = 5 writes 1 then 5L, while deptId
        // = null writes just 0, so the next flag is read straight after.
        deptId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: let { parcel.writeInt(0) }
        areaId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: let { parcel.writeInt(0) }
        brandId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: let { parcel.writeInt(0) }
        shopType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: let { parcel.writeInt(0) }
        contactType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: let { parcel.writeInt(0) }
    }

    class ContactsParamCreator : Parcelable.Creator<ContactsParam> {
        override fun createFromParcel(parcel: Parcel): ContactsParam {
            return ContactsParam(
                    keyword = parcel.readString(),
                    deptId = if (parcel.readInt() != 0) parcel.readLong() else null,
                    areaId = if (parcel.readInt() != 0) parcel.readLong() else null,
                    brandId = if (parcel.readInt() != 0) parcel.readLong() else null,
                    shopType = if (parcel.readInt() != 0) parcel.readInt() else null,
                    contactType = if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<ContactsParam?> {
            return arrayOfNulls(size)
        }
    }
}
