/*
 * Gson-mapped wrapper for the itemOut array, left null when absent.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class ItemDayListModel(
        @SerializedName("itemOut") val itemOut: ArrayList<ItemOutItem>? = null
)
