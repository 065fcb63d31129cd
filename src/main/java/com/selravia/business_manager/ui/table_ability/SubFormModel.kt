/*
 * Holds a sub form that groups SubFormKindModel entries, read and written by Gson and passed as a
 * Parcelable. Its verdict from pass() is derived from its kinds rather than from the stored
 * isPass. Both image methods walk down through the kinds to their problems.
 */
package com.selravia.business_manager.ui.table_ability

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class SubFormModel(
    @SerializedName("subFormName")
    val subFormName: String = "",
    @SerializedName("subFormID")
    val subFormID: Long = 0L,
    @SerializedName("isUsable")
    var isUsable: Boolean = true,
    @SerializedName("isDone")
    var isDone: Boolean = false,
    @SerializedName("isPass")
    var isPass: Boolean = false,
    @SerializedName("subFormKindArray")
    val subFormKindArray: MutableList<SubFormKindModel> = arrayListOf()
) : Parcelable {
    companion object {
        /** Reads one written by writeToParcel, through the CREATOR that @Parcelize generates. */
        @Suppress("UNCHECKED_CAST")
        fun fromParcel(parcel: Parcel): SubFormModel =
            (SubFormModel::class.java.getField("CREATOR").get(null) as Parcelable.Creator<SubFormModel>).createFromParcel(parcel)
    }

    /**
     * These write isDone and isPass, but pass() below never reads isPass, so they change only
     * done() and the serialized flag.
     */
    fun setYes() {
        isDone = true
        isPass = true
    }

    fun setNo() {
        isDone = true
        isPass = false
    }

    fun done() = isDone

    // Passes only when every kind in this sub form passes
    fun pass(): Boolean{
        // Starts true, so a sub form with no kinds passes; the loop stops at the first failing
        // kind, e.g. kinds true, false, true give false after two checks.
        var myIsPass = true
        for(subFormKind in subFormKindArray){
            if(!subFormKind.pass()){
                myIsPass = false
                break
            }
        }
        return myIsPass
    }

    /**
     * 拿到所有的未上传图片
     */
    fun getAllUnUploadedImage(): List<String> {
        // Flattens kinds, then their problems, into one list in that order, keeping duplicates.
        val allUnUploadedImageArray = mutableListOf<String>()
        for (subFormKind in subFormKindArray) {
            allUnUploadedImageArray.addAll(subFormKind.getAllUnUploadedImage())
        }

        return allUnUploadedImageArray
    }

    fun setUnUploadImage(localUrl: String, url: String) {
        // Each kind forwards the pair on to each of its problems.
        for (subFormKind in subFormKindArray) {
            subFormKind.setUnUploadImage(localUrl, url)
        }
    }
}
