/*
 * Describes one image by URL and id; Serializable, with Gson field names.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DescImgArrItem(
    @SerializedName("imgUrl")
    val imgUrl: String = "",
    @SerializedName("id")
    val id: Long = 0L
) : Serializable
