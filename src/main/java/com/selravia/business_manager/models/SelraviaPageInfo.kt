/*
 * Paging parameters (page 1, size 30 by default) that are Parcelable. The parcel carries only a
 * marker int, so an object rebuilt through CREATOR always has the default values.
 */
package com.selravia.business_manager.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
open class SelraviaPageInfo : Parcelable {
    var pageNumber = 1
    var pageSize = 30

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the marker 1; pageNumber and pageSize are not written to the parcel.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelraviaPageInfo> = PageInfoCreator()
    }

    class PageInfoCreator : Parcelable.Creator<SelraviaPageInfo> {
        override fun createFromParcel(source: Parcel): SelraviaPageInfo? {
            // A non-zero marker gives a fresh default instance, and 0 gives null.
            return if (source.readInt() != 0) {
                SelraviaPageInfo()
            } else null
        }

        override fun newArray(size: Int): Array<out SelraviaPageInfo?> {
            return arrayOfNulls(size)
        }

    }
}
