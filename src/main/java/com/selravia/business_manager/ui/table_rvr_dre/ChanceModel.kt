/*
 * Represents a selectable item with an id, a name and a picked flag. It is mapped to JSON through
 * Gson names, sent through Parcel, and can be turned into an ItemChanceModel. copyFrom overwrites
 * this instance in place and returns it for chaining. compareTo orders items by id, then name,
 * then picked state.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.selravia.business_manager.ui.table_xuanxiang.ItemChanceModel
import com.google.gson.annotations.SerializedName

@Keep
data class ChanceModel(
    /**
     * 机会点
     */
    @SerializedName("chanceID")
    var chanceID: Long = 0,
    @SerializedName("chanceName")
    var chanceName: String = "",
    /**
     * 是否选中
     */
    @SerializedName("isPick")
    var isPick: Boolean = false

) : Parcelable, Comparable<ChanceModel> {

    /**
     * Copies the three values into a new ItemChanceModel instead of sharing this instance.
     */
    fun asItemChanceModel(): ItemChanceModel {
        return ItemChanceModel(
            chanceID = chanceID,
            chanceName = chanceName,
            isPick = isPick

        )
    }

    fun copyFrom(otherModel: ChanceModel): ChanceModel {
        chanceID = otherModel.chanceID
        chanceName = otherModel.chanceName
        isPick = otherModel.isPick
        return this
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(chanceID)
        writeString(chanceName)
        // The boolean is written as 1 or 0, and CREATOR reads any nonzero int back as true.
        writeInt((if (isPick) 1 else 0))
    }

    override fun describeContents() = 0

    /**
     * Ids 3 and 5 give -1 at once, and equal ids fall through to the name comparison. If the names
     * also match, an unpicked item (0) comes before a picked one (1).
     */
    override fun compareTo(other: ChanceModel): Int {
        with(other) {
            var comp: Int = when {
                this@ChanceModel.chanceID < chanceID -> {
                    -1
                }
                this@ChanceModel.chanceID == chanceID -> {
                    0
                }
                else -> {
                    1
                }
            }
            if (comp != 0) {
                return comp
            }
            comp = this@ChanceModel.chanceName.compareTo(chanceName)
            if (comp != 0) {
                return comp
            }

            comp =
                (if (this@ChanceModel.isPick) 1 else 0).compareTo(if (isPick) 1 else 0)
            if (comp != 0) {
                return comp
            }
        }
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChanceModel> =
            object : Parcelable.Creator<ChanceModel> {
                // Values are read in the order writeToParcel wrote them: id, name, then the picked
                // flag.
                override fun createFromParcel(source: Parcel) = ChanceModel(
                    source.readLong(),
                    source.readString()!!,
                    source.readInt() != 0
                )

                override fun newArray(size: Int): Array<ChanceModel?> = arrayOfNulls(size)
            }
    }
}
