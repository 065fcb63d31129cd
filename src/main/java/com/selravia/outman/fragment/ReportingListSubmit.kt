/*
 * Request body for the paged report list, carrying status and an optional unionMenuId on top of
 * SelraviaPageInfo, and written to a parcel by hand.
 */
package com.selravia.outman.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selravia.business_manager.models.SelraviaPageInfo

@Keep
data class ReportingListSubmit(var status: Int, var unionMenuId: Long?=null) : SelraviaPageInfo() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        // A presence flag comes before the id. A unionMenuId of 7 writes status, 1, 7, while null
        // writes status, 0, and createFromParcel reads them back in the same order.
        unionMenuId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportingListSubmit> {
            override fun createFromParcel(parcel: Parcel): ReportingListSubmit {
                val reportingListSubmit = ReportingListSubmit(parcel.readInt())
                if (parcel.readInt() != 0)
                    reportingListSubmit.unionMenuId = parcel.readLong()
                return reportingListSubmit
            }

            override fun newArray(size: Int): Array<ReportingListSubmit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
