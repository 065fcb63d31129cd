/*
 * Request model for a dispose list query, built on SelraviaPageInfo. writeToParcel writes this
 * class's five fields and CREATOR reads them back in the same order, so the two must change
 * together.
 */
package com.selravia.outman.models.report_form_list

import android.os.Parcel
import android.os.Parcelable
import com.selravia.business_manager.models.SelraviaPageInfo

data class DisposeListSubmitModel(
    var isMark: Boolean? = false,
    var search: String? = "",
    var unionMenuId: Long? = 0,
    var completeStatus: Int = 0,
    var id: Long = 0
) : SelraviaPageInfo() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field is written as a presence flag (0 absent, 1 present) and then its
        // value. For example, isMark = false writes 1 then 0, while null writes only 0.
        if (isMark == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isMark!!) 1 else 0)
        }
        // writeString accepts null, so search needs no flag.
        parcel.writeString(search)
        if (unionMenuId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(unionMenuId!!)
        }
        // Non-null fields are written directly, with no flag.
        parcel.writeInt(completeStatus)
        parcel.writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<DisposeListSubmitModel> {
                override fun createFromParcel(parcel: Parcel): DisposeListSubmitModel {
                    // Arguments are read in write order. A 0 flag skips the value read and yields
                    // null, replacing the constructor default.
                    return DisposeListSubmitModel(
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readLong() else null,
                        parcel.readInt(),
                        parcel.readLong()
                    )
                }

                // Returns an array whose slots are all null.
                override fun newArray(size: Int): Array<DisposeListSubmitModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
