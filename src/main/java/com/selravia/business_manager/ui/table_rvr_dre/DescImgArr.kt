/*
 * Wraps a single image URL, read from the imgUrl key by Gson and parcelled as one string.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DescImgArr(
    @SerializedName("imgUrl")
    val imgUrl: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DescImgArr> {
        override fun createFromParcel(parcel: Parcel): DescImgArr {
            // Reads back the one string written by writeToParcel; the !! throws if the parcel
            // holds null there.
            return DescImgArr(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DescImgArr?> {
            return arrayOfNulls(size)
        }
    }
}
