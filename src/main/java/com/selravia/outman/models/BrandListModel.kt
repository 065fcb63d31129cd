/*
 * Gson model that wraps the userBrandOuts list, which may be null.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class BrandListModel(
    @SerializedName("userBrandOuts") val userBrandOuts: List<UserBrandOutsItem>?)
