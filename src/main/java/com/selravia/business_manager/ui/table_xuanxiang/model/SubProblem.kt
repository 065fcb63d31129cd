/*
 * Holds one sub-problem record that Gson fills from the JSON keys named in @SerializedName, with
 * nested options, description images and two chance lists, and lets it pass between Android
 * components as a Parcelable. writeToParcel flattens the fields in a fixed order and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two methods must always
 * change together. Each list travels as its size followed by its items, and each item uses its own
 * type's parcel code.
 */
package com.selravia.business_manager.ui.table_xuanxiang.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selravia.business_manager.ui.table_rvr_dre.ChanceModel
import com.selravia.business_manager.ui.task_changgui.ExecuteImg
import com.google.gson.annotations.SerializedName

@Keep
data class SubProblem(
    @SerializedName("subProblemID") var subProblemID: Long = 0,
    @SerializedName("subProblemName") var subProblemName: String = "",
    @SerializedName("isDone") var isDone: Boolean = false,
    @SerializedName("isNA") var isNA: Boolean = false,
    @SerializedName("problemDescription") var problemDescription: String = "",
    @SerializedName("notes") var notes: String = "",
    @SerializedName("optionArray") var options: MutableList<OptionModel> = mutableListOf(),
    @SerializedName("descImgArr") var descImgArr: List<ExecuteImg> = emptyList(),
    @SerializedName("subProblemChanceArray") var subProblemChanceArray: List<ChanceModel> = emptyList(),
    @SerializedName("subOtherChanceArray") var subOtherChanceArray: List<ChanceModel> = emptyList(),
    @SerializedName("subProblemScore") var subProblemScore: Int = 0,
    @SerializedName("subProblemTotal") var subProblemTotal: Int = 0,
    @SerializedName("mustTakePhoto") var mustTakePhoto: Boolean = true
    ) : Parcelable {

    /**
     * Returns isDone unchanged; isNA plays no part in the result.
     */
    fun doneStatus() = isDone

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(subProblemID)
        parcel.writeString(subProblemName)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isDone) 1 else 0)
        parcel.writeInt(if (isNA) 1 else 0)
        parcel.writeString(problemDescription)
        parcel.writeString(notes)
        // The size goes first so the reader knows how many OptionModel entries to consume; an
        // empty list writes only 0.
        parcel.writeInt(options.size)
        options.forEach {
            // Nested items are written with flags 0 rather than the flags passed in.
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(descImgArr.size)
        descImgArr.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(subProblemChanceArray.size)
        subProblemChanceArray.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(subOtherChanceArray.size)
        subOtherChanceArray.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(subProblemScore)
        parcel.writeInt(subProblemTotal)
        parcel.writeInt(if (mustTakePhoto) 1 else 0)
    }

    /**
     * 0 means no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android Parcelable machinery can find it as the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<SubProblem> {
        override fun createFromParcel(parcel: Parcel): SubProblem {
            val subProblemID = parcel.readLong()
            val subProblemName = parcel.readString()
            val isDone = parcel.readInt() != 0
            val isNA = parcel.readInt() != 0
            val problemDescription = parcel.readString()
            val notes = parcel.readString()

            // Each list is rebuilt by reading its count and then calling the element creator that
            // many times, so a count of 0 yields an empty list.
            val options = mutableListOf<OptionModel>()
            val length = parcel.readInt()
            repeat(length) {
                options.add(OptionModel.createFromParcel(parcel))
            }

            val descImgArr = mutableListOf<ExecuteImg>()
            val imgLength = parcel.readInt()
            repeat(imgLength) {
                descImgArr.add(ExecuteImg.CREATOR.createFromParcel(parcel))
            }
            val subProblemChanceArray = mutableListOf<ChanceModel>()
            val chanceLen = parcel.readInt()
            repeat(chanceLen) {
                subProblemChanceArray.add(ChanceModel.CREATOR.createFromParcel(parcel))
            }
            val subOtherChanceArray = mutableListOf<ChanceModel>()
            val otherChanceLen = parcel.readInt()
            repeat(otherChanceLen) {
                subOtherChanceArray.add(ChanceModel.CREATOR.createFromParcel(parcel))
            }
            val subProblemScore = parcel.readInt()
            val subProblemTotal = parcel.readInt()
            val mustTakePhoto = parcel.readInt() != 0
            // The !! assertions throw NullPointerException if any of the three strings comes back
            // null, for example when the parcel does not follow this layout.
            return SubProblem(subProblemID, subProblemName!!, isDone, isNA,
                problemDescription!!, notes!!, options, descImgArr, subProblemChanceArray, subOtherChanceArray, subProblemScore, subProblemTotal, mustTakePhoto)
        }

        /**
         * Called by the framework to allocate arrays when unparcelling SubProblem arrays; every
         * entry starts as null.
         */
        override fun newArray(size: Int): Array<SubProblem?> {
            return arrayOfNulls(size)
        }

    }

}
