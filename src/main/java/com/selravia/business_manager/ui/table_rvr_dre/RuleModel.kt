/*
 * Represents one item as an ID, a name and a text value that Gson can serialize and Android can
 * pass as a Parcelable, with a converter to an observable form for data binding.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName

@Keep
data class RuleModel
    (
    @SerializedName("itemID") val itemID: Long = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("value") var value: String = ""
): Parcelable {

    // Copies the current value into a new ObservableField, so later edits through it leave this
    // model unchanged.
    fun asRuleModelObserve() = RuleModelObserve(itemID, name, ObservableField(value))

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(itemID)
        writeString(name)
        writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RuleModel> = object : Parcelable.Creator<RuleModel> {
            // Reads the fields in the same order writeToParcel writes them; the !! throws if
            // either string came back null.
            override fun createFromParcel(source: Parcel): RuleModel = RuleModel(
                source.readLong(),
                source.readString()!!,
                source.readString()!!
            )
            override fun newArray(size: Int): Array<RuleModel?> = arrayOfNulls(size)
        }
    }
}
