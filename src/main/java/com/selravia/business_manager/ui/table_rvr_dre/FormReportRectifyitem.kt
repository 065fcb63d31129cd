/*
 * Carries a rectification item's name, id and finished and total counts, parsed by Gson and
 * parcelled in declaration order. It also formats those counts as a fraction and as a percentage
 * for display.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FormReportRectifyitem(
    @SerializedName("rectificationName")
    val rectificationName: String = "",
    @SerializedName("rectificationId")
    val rectificationId:Long = 0,
    @SerializedName("totalNum")
    val totalNum:Int = 0,
    @SerializedName("finishNum")
    val finishNum:Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rectificationName)
        parcel.writeLong(rectificationId)
        parcel.writeInt(totalNum)
        parcel.writeInt(finishNum)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FormReportRectifyitem> {
        override fun createFromParcel(parcel: Parcel): FormReportRectifyitem {
            // Reads in the same order as writeToParcel writes: string, long, int, int.
            return FormReportRectifyitem(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FormReportRectifyitem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For example finishNum 3 and totalNum 8 give "3/8".
     */
    fun getZhengGaiStr() :String = "$finishNum/$totalNum"

    /**
     * A zero or negative total shows "100%" rather than dividing by zero; otherwise toInt
     * truncates, so 2 of 3 gives 66.66 and then "66%".
     */
    fun getRateStr() : String = if (totalNum <= 0) "100%" else "${(finishNum / totalNum.toFloat() * 100).toInt()}%"
}
