/*
 * Wraps the area list parsed by Gson; areaList is null when the key is absent or null.
 */
package com.selravia.business_manager.ui.personl_center_new.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AreaListModel(
        @SerializedName("areaList")
        val areaList: List<ContactsResult.AreaItem>?=null
)
