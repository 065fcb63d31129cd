/*
 * Parcels the hasProblem flag as a single int, 1 for true and 0 for false. Reading treats any
 * nonzero int as true, and the paging fields inherited from SelraviaPageInfo are not written.
 */
package com.selravia.outman.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selravia.business_manager.models.SelraviaPageInfo

@Keep
data class ESLSubmitModel(val hasProblem: Boolean) : SelraviaPageInfo() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasProblem) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ESLSubmitModel> {
        override fun createFromParcel(parcel: Parcel): ESLSubmitModel {
            return ESLSubmitModel(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ESLSubmitModel?> {
            return arrayOfNulls(size)
        }
    }

}
