package com.selravia.outman.activity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selravia.business_manager.models.SelraviaPageInfo

@Keep
data class Look2SubmitModel(val unionType: Int) : SelraviaPageInfo() {

    /**
     * Writes only unionType, the single field createFromParcel reads back; anything else held by
     * SelraviaPageInfo is not written here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(unionType)
    }

    class ParcelCreator : Parcelable.Creator<Look2SubmitModel> {
        override fun createFromParcel(source: Parcel): Look2SubmitModel {
            return Look2SubmitModel(source.readInt())
        }

        override fun newArray(size: Int): Array<Look2SubmitModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static CREATOR field so Android can rebuild the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Look2SubmitModel> = ParcelCreator()
    }

}
