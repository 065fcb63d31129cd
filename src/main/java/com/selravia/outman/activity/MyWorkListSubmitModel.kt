/*
 * Carries filter values for a work list request and writes them to and reads them from a Parcel.
 * Three strings are written first, then each nullable number as a presence flag followed by its
 * value. The creator reads fields back in exactly the write order, so the two methods must change
 * together.
 */
package com.selravia.outman.activity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selravia.business_manager.models.SelraviaPageInfo

@Keep
data class MyWorkListSubmitModel(
    var submitEndTime1: String? = null,
    var submitEndTime2: String? = null,
    var day: String? = null,
    var workStatus: Int? = null,
    var workTarget: Int? = null,
    var workType: Int? = null,
    var unionCategoryId: Long? = null
) : SelraviaPageInfo() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(submitEndTime1)
        parcel.writeString(submitEndTime2)
        parcel.writeString(day)

        // Each nullable number is written as int 1 then the value, or int 0 alone. For example,
        // workStatus 3 and workTarget null give 1, 3, 0.
        if (workStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(workStatus!!)
        } else {
            parcel.writeInt(0)
        }

        if (workTarget != null) {
            parcel.writeInt(1)
            parcel.writeInt(workTarget!!)
        } else {
            parcel.writeInt(0)
        }

        if (workType != null) {
            parcel.writeInt(1)
            parcel.writeInt(workType!!)
        } else {
            parcel.writeInt(0)
        }

        if (unionCategoryId != null) {
            parcel.writeInt(1)
            parcel.writeLong(unionCategoryId!!)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyWorkListSubmitModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<MyWorkListSubmitModel> {

        override fun createFromParcel(source: Parcel): MyWorkListSubmitModel {

            // Kotlin evaluates arguments left to right, so each flag is read before its value and
            // a 0 flag consumes nothing further.
            return MyWorkListSubmitModel(
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readLong()

            )

        }

        override fun newArray(size: Int): Array<MyWorkListSubmitModel?> {
            // The array is created empty, with every slot null.
            return arrayOfNulls(size)
        }


    }
}
