/*
 * Pairs an item ID and name with an ObservableField value, so data binding sees edits; Gson maps
 * same-named JSON keys.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName

data class RuleModelObserve(
        @SerializedName("itemID")
        val itemID: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("value")
        var value: ObservableField<String>
)
