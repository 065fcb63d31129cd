/*
 * Names one sub-problem unit by text and ID, for Gson and for passing through a Parcel. The Parcel
 * constructor reads the name and then the ID, the same order writeToParcel writes them. Sorting
 * uses the name alone.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SubProblemUnit(
    @SerializedName("subProblemUnitName")
    val subProblemUnitName: String = "",
    @SerializedName("subProblemUnitID")
    val subProblemUnitID: Long = 0L
) : Parcelable, Comparable<SubProblemUnit> {
    /**
     * Reads the name and then the ID, matching the order in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subProblemUnitName)
        parcel.writeLong(subProblemUnitID)
    }

    /**
     * Compares by name only, so two units with the same name and different IDs compare as 0.
     */
    override fun compareTo(other: SubProblemUnit): Int {
        if (subProblemUnitName.compareTo(other.subProblemUnitName) != 0) {
            return subProblemUnitName.compareTo(other.subProblemUnitName)
        }

        //均相等
        return 0
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubProblemUnit> {
        override fun createFromParcel(parcel: Parcel): SubProblemUnit {
            return SubProblemUnit(parcel)
        }

        override fun newArray(size: Int): Array<SubProblemUnit?> {
            return arrayOfNulls(size)
        }
    }


}
