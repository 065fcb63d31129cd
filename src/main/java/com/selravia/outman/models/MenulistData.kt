/*
 * Holds the response's two menu lists; either may be null when the JSON omits it.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class MenulistData(
    @SerializedName("appUserTotalMenuOut") var appUserTotalMenuOut: List<AppUserTotalMenuOutItem>? = null,
    @SerializedName("appFastMenuOut") var appFastMenuOut: ArrayList<MenuItem>?
)
