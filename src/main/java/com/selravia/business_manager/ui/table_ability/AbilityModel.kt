/*
 * Holds one graded form and its sub-forms, filled from JSON through the Gson field names and
 * passed between components as a Parcelable. The image helpers delegate to each sub-form, both to
 * collect paths not yet uploaded and to swap a local path for its uploaded url. The parcel layout
 * is four strings, a sub-form count, and then each sub-form written by SubFormModel and read back
 * by SubFormModel.fromParcel in the same order.
 */
package com.selravia.business_manager.ui.table_ability

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AbilityModel (
        @SerializedName("formName") val formName: String = "",
        @SerializedName("shopName") val shopName: String = "",
        @SerializedName("gradeDate") val gradeDate: String = "",
        @SerializedName("brandName") val brandName: String = "",
        @SerializedName("subFormArray") val subFormArray: List<SubFormModel> = emptyList()
): Parcelable {
    /**
     * Declared outside the primary constructor, so these four are left out of the data class's
     * equals, hashCode and copy, and writeToParcel does not write them.
     */
    var patrolShopArrangeID : String = ""
    var shopID : String = ""
    var formID : String = ""
    var formType : String = ""

    /**
     * Concatenates the results in sub-form order; it is empty when there are no sub-forms.
     */
    fun getAllUnUploadedImage() : List<String>{
        val list = mutableListOf<String>()
        for (subForm in subFormArray){
            list.addAll(subForm.getAllUnUploadedImage())
        }
        return list
    }
    fun setUnUploadImage(localUrl : String, url : String){
        for (subForm in subFormArray){
            subForm.setUnUploadImage(localUrl, url)
        }
    }
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(formName)
            writeString(shopName)
            writeString(gradeDate)
            writeString(brandName)
            // The count goes first so the reader knows how many sub-forms follow; it is 0 for an
            // empty list.
            writeInt(subFormArray.size)
            for(subForm in subFormArray){
                subForm.writeToParcel(parcel, 0)
            }
        }
    }
    companion object CREATOR: Parcelable.Creator<AbilityModel>{
        /**
         * Reads must match the write order exactly: the four strings, then the count, then that
         * many sub-forms.
         */
        override fun createFromParcel(parcel: Parcel): AbilityModel = parcel.run {
            val formName = readString()
            val shopName = readString()
            val gradeDate = readString()
            val brandName = readString()

            val subFormArray = mutableListOf<SubFormModel>()
            val count = readInt()
            repeat(count) {
                subFormArray += SubFormModel.fromParcel(parcel)
            }
            AbilityModel(formName, shopName, gradeDate, brandName, subFormArray)
        }
        override fun newArray(size: Int) = arrayOfNulls<AbilityModel>(size)
    }
}
