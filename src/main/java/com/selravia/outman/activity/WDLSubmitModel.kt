/*
 * Parcelable request model that adds a single workConfigId to SelraviaPageInfo. writeToParcel
 * writes that one long, and CREATOR reads it back to build a new instance.
 */
package com.selravia.outman.activity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selravia.business_manager.models.SelraviaPageInfo

@Keep
data class WDLSubmitModel constructor(
    val workConfigId: Long
): SelraviaPageInfo(){
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(workConfigId)
    }

    companion object CREATOR: Parcelable.Creator<WDLSubmitModel> {

        /**
         * Reads exactly one long, which matches what writeToParcel writes.
         */
        override fun createFromParcel(parcel: Parcel): WDLSubmitModel = WDLSubmitModel(parcel.readLong())

        override fun newArray(size: Int): Array<WDLSubmitModel?> = arrayOfNulls(size)
    }
}
