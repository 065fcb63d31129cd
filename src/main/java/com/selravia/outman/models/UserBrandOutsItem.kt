/*
 * Pairs a brand name, which may be null, with its numeric id.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class UserBrandOutsItem(
        @SerializedName("brandName")
        val brandName: String? = "",
        @SerializedName("id")
        val id: Long = 0)
