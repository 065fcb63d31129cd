/*
 * Holds two optional keyword strings on top of SelraviaPageInfo and is parceled as a single int
 * flag. writeToParcel writes 1, and CREATOR rebuilds a default instance when it reads a nonzero
 * value.
 */
package com.selravia.business_manager.ui.filter

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.selravia.business_manager.models.SelraviaPageInfo

@Keep
class AllAvailableShopIn : SelraviaPageInfo(){
    val shopKeyword: String? = null
    val keyword: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a presence marker is written; the fields are not parceled
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllAvailableShopIn> = object : Parcelable.Creator<AllAvailableShopIn> {
            override fun createFromParcel(source: Parcel): AllAvailableShopIn? {
                // A nonzero flag yields a fresh instance whose keywords are null, so keywords are
                // not restored after parceling; zero yields null.
                return if (source.readInt() != 0) AllAvailableShopIn() else null
            }

            override fun newArray(size: Int): Array<AllAvailableShopIn?> {
                return arrayOfNulls(size)
            }
        }
    }
}
