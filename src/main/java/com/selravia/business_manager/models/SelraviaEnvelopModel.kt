/*
 * Gson-mapped response envelope whose respCode and respMsg carry the server's code and msg, and
 * whose mutable data holds the typed payload. Paging, command, version and sign fields are
 * private. Every field has a default, so Kotlin also generates a no-argument constructor.
 */
package com.selravia.business_manager.models

import com.google.gson.annotations.SerializedName

data class SelraviaEnvelopModel<T>(
    @SerializedName("version") private val version:Int = 0,
    @SerializedName("cmd") private val cmd:String="",
    @SerializedName("pageType") private val pageType:String = "" ,
    @SerializedName("code") val respCode:String = "",
    @SerializedName("msg") val respMsg:String = "",
    @SerializedName("data") var data: T? = null,
    @SerializedName("pageSize") private val pageSize:Int = 0,
    @SerializedName("pages") private val pages: Int = 0,
    @SerializedName("pageNumber") private val pageNumber:Int = 0,
    @SerializedName("sign") private val sign:String=""
)
