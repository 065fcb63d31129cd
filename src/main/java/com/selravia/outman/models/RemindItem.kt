/*
 * Reminder entry that Gson fills by serialized field name, that travels through an Android Parcel,
 * and that a nested generator can build with random content. writeToParcel writes the long first
 * and then the string, and createFromParcel must read them in that same order, or the values are
 * misread.
 */
package com.selravia.outman.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selravia.business_manager.models.ListGenerator
import com.selravia.business_manager.utils.Selectable
import com.google.gson.annotations.SerializedName
import com.selravia.business_manager.utils.random.RandomChars
import com.selravia.business_manager.utils.random.SeededRandom

@Keep
data class RemindItem(
    @SerializedName("remindType") val remindType: Long = -999218L,
    @SerializedName("remindName") val remindName: String = ""
) : Selectable(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(remindType)
        parcel.writeString(remindName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Generator : ListGenerator<RemindItem> {
        override fun onGenerateOne(): RemindItem {
            // Each call yields a new item drawn from SeededRandom and RandomChars.
            return RemindItem(
                remindType = SeededRandom.nextLong(),
                remindName = RandomChars.randomText(true, 15)
            )
        }
    }

    companion object CREATOR : Parcelable.Creator<RemindItem> {
        override fun createFromParcel(parcel: Parcel): RemindItem {
            // The !! throws if the string slot read here holds null.
            return RemindItem(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RemindItem?> {
            return arrayOfNulls(size)
        }
    }

}
