package com.selravia.outman.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selravia.business_manager.models.SelraviaPageInfo

@Keep
data class ES2SubmitModel(
    val consultDate: String
) : SelraviaPageInfo() {
    /**
     * Only consultDate is written; any paging fields from SelraviaPageInfo are not parcelled, and
     * createFromParcel must read the same single string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consultDate)
    }

    companion object CREATOR : Parcelable.Creator<ES2SubmitModel> {
        override fun createFromParcel(parcel: Parcel): ES2SubmitModel {
            // readString may return null, which the non-null consultDate would reject.
            return ES2SubmitModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<ES2SubmitModel?> {
            return arrayOfNulls(size)
        }
    }
}
