/*
 * Request model that adds a Gson-mapped functionType to SelraviaPageInfo and can be carried
 * through a Parcel.
 */
package com.selravia.outman.models

import android.os.Parcel
import android.os.Parcelable
import com.selravia.business_manager.models.SelraviaPageInfo
import com.google.gson.annotations.SerializedName

data class RequestExactMsgListModel(
    @SerializedName("functionType")
    var functionType: Int = 0
) : SelraviaPageInfo() {

    /**
     * Only functionType is written, so fields from SelraviaPageInfo are not carried through the
     * parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(functionType)
    }

    companion object CREATOR : Parcelable.Creator<RequestExactMsgListModel> {
        override fun createFromParcel(parcel: Parcel): RequestExactMsgListModel {
            // Reads back the single int that writeToParcel wrote; every other field comes from the
            // no-argument SelraviaPageInfo() constructor.
            return RequestExactMsgListModel(parcel.readInt())
        }

        override fun newArray(size: Int): Array<RequestExactMsgListModel?> {
            return arrayOfNulls(size)
        }
    }

}
