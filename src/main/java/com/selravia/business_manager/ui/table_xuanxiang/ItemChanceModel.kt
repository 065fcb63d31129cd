/*
 * Describes a selectable chance item that converts to ChanceModel or OptionModel and travels
 * between Android components as a Parcelable. writeToParcel and CREATOR must write and read the
 * same six fields in the same order: ID, name, pick flag, type, value, default flag. Booleans
 * cross the parcel as ints, with 1 for true.
 */
package com.selravia.business_manager.ui.table_xuanxiang

import android.os.Parcel
import android.os.Parcelable
import com.selravia.business_manager.ui.table_rvr_dre.ChanceModel
import com.selravia.business_manager.ui.table_xuanxiang.model.OptionModel
import com.google.gson.annotations.SerializedName

data class ItemChanceModel(@SerializedName("chanceID") var chanceID: Long = 0,
                           @SerializedName("chanceName") var chanceName: String = "",
                           @SerializedName("isPick") var isPick: Boolean = false,
                           var chanceType: Int = 0,
                           var chanceValue: Int = 0,
                           @SerializedName("isDefault") var isDefault: Boolean = false) : Parcelable {
    fun toChanceModel(): ChanceModel{
        return ChanceModel(chanceID, chanceName, isPick)
    }

    /**
     * Passes 0 as OptionModel's sixth argument; every other argument comes straight from this
     * item's fields.
     */
    fun toOptionModel(): OptionModel{
        return OptionModel(chanceID, chanceName, chanceType, isPick, chanceValue, 0, isDefault)
    }

    /**
     * True only when all three match the N/A marker: ID Long.MIN_VALUE, the NA option type code
     * and the name "N/A"; a default-built item with ID 0 is not N/A.
     */
    fun isNotAvailable() = chanceID == Long.MIN_VALUE &&
            chanceType == OptionModel.OptionType.NA.code &&
            chanceName == NA_NAME

    companion object {
        const val NA_NAME = "N/A"

        @JvmField
        val CREATOR: Parcelable.Creator<ItemChanceModel> = object : Parcelable.Creator<ItemChanceModel> {
            // Any nonzero int read back counts as true for both isPick and isDefault.
            override fun createFromParcel(`in`: Parcel): ItemChanceModel = ItemChanceModel(
                    `in`.readLong(),
                    `in`.readString()!!,
                    `in`.readInt() != 0,
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt() != 0
            )

            override fun newArray(size: Int): Array<ItemChanceModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(chanceID)
        parcel.writeString(chanceName)
        parcel.writeInt(if (isPick) 1 else 0)
        parcel.writeInt(chanceType)
        parcel.writeInt(chanceValue)
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

}
