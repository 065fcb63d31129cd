/*
 * A Parcelable query model that extends SelraviaPageInfo and carries two required ints and two
 * optional filters. writeToParcel and CREATOR must read and write the same field order. Each
 * nullable field is encoded as an int presence flag followed by its value only when the flag is 1.
 */
package com.selravia.business_manager.ui.personl_center_new

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selravia.business_manager.models.SelraviaPageInfo

@Keep
data class RLSubmitModel(
        var dateType: Int,
         var orderType: Int,
         var shopType: Int? =null,
         var areaId:Long?=null): SelraviaPageInfo() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RLSubmitModel?> {
            // Nullable fields are written with a leading 1/0 presence flag
            override fun createFromParcel(parcel: Parcel) = RLSubmitModel(
                parcel.readInt(), parcel.readInt(),
                if(parcel.readInt()!=0) parcel.readInt() else null,
                if(parcel.readInt()!=0) parcel.readLong() else null)

            override fun newArray(size: Int) = arrayOfNulls<RLSubmitModel?>(size)
        }
    }

    /**
     * Writes only these four fields. For example, dateType=1, orderType=2, shopType=null, areaId=7
     * writes the ints 1, 2, 0, 1, then the long 7. createFromParcel reads them back in that order,
     * so changing either side alone misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dateType)
        parcel.writeInt(orderType)
        when(shopType !=null){
            true ->{ parcel.writeInt(1);parcel.writeInt(shopType!!)}
            false ->{parcel.writeInt(0)}
        }
        when(areaId !=null){
            true ->{parcel.writeInt(1);parcel.writeLong(areaId!!)}
            false ->{parcel.writeInt(0)}
        }
    }
}
