/*
 * Holds the repair task list query and makes it Parcelable. writeToParcel and the Parcel
 * constructor must use the same field order: date, shopId flag and value, userId, repairStatus,
 * serialNumber.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selravia.business_manager.models.SelraviaPageInfo

@Keep
class RepairWorkParam(
        var date: String = "",
        var shopId: Long? = null,
        var userId: Long = 0,
        var repairStatus: Int = 0,
        var serialNumber: String? = null) : SelraviaPageInfo() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        // A nullable shopId is written as an int flag: shopId 42 writes 1 then 42, and null writes
        // only 0. The reader then skips the long read, so no stray value shifts the later fields.
        shopId.apply {
            if (this != null) {
                parcel.writeInt(1)
                parcel.writeLong(this)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeLong(userId)
        parcel.writeInt(repairStatus)
        parcel.writeString(serialNumber)
    }

    /**
     * Named CREATOR so Android finds the static creator field that Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<RepairWorkParam> {
        override fun createFromParcel(parcel: Parcel): RepairWorkParam {
            return RepairWorkParam(parcel)
        }

        override fun newArray(size: Int): Array<RepairWorkParam?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null date read back becomes an empty string, matching the default.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            if (parcel.readInt() != 0) { parcel.readLong() } else null,
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString()) {
    }

}
