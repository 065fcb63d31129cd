/*
 * Request model with three optional integer fields on top of SelraviaPageInfo. Each field is
 * parcelled with a presence flag, so a null value can survive the round trip through CREATOR.
 */
package com.selravia.outman.activity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selravia.business_manager.models.SelraviaPageInfo

@Keep
data class WLSubmitModel constructor(
    var workStatus: Int? = null,
    var workTarget: Int? = null,
    var workType: Int? = null
): SelraviaPageInfo() {
    /**
     * For each field in order, writes 1 and then the value when it is set, or writes only 0 when
     * it is null. For example, status 2, target null and type 5 write 1, 2, 0, 1, 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        workStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        workTarget?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: parcel.writeInt(0)
        workType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: parcel.writeInt(0)
    }

    companion object CREATOR: Parcelable.Creator<WLSubmitModel> {

        /**
         * The arguments are read in sequence, and a value is read only after a non-zero flag, so
         * the reads must follow the same field order as writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): WLSubmitModel = WLSubmitModel(
            if(parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if(parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun newArray(size: Int): Array<WLSubmitModel?> = arrayOfNulls(size)
    }
}
