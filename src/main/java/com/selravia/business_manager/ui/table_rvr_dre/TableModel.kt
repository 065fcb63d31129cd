/*
 * Serializable form record holding form, shop, date and brand names plus its kinds. calculateScore
 * asks each kind to compute its points. getChancePoints flattens every kind's picked chances into
 * one list.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class TableModel(
    @SerializedName("formName")
    val formName: String = "",
    @SerializedName("shopName")
    val shopName: String = "",
    @SerializedName("gradeDate")
    val gradeDate: String = "",
    @SerializedName("brandName")
    val brandName: String = "",
    @SerializedName("kindArray")
    val kindArray: MutableList<KindModel> = mutableListOf()
) : Parcelable {
    fun calculateScore() {
        kindArray.forEach {
            it.calculatePoints()
        }
    }

    fun getChancePoints(): List<Pair<String, String>> {
        return mutableListOf<Pair<String, String>>().also { list ->
            kindArray.forEach { kindModel ->
                kindModel.pickedChance.forEach {
                    // For a kind named A and a picked pair whose first value is 3, the entry is
                    // chanceName to "A#3".
                    list.add(it.second.chanceName to "${kindModel.kindName}#${it.first}")
                }
            }
        }
    }
}
