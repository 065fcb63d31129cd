/*
 * Gson fills chanceID and chanceName from JSON keys of the same names, and implementing
 * Serializable lets instances go through Java object serialization.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ChanceArrayItem(

    @field:SerializedName("chanceID")
    val chanceID: Long = 0,

    @field:SerializedName("chanceName")
    val chanceName: String = ""
) : Serializable
