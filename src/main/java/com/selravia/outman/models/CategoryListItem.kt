/*
 * Holds an id and a title that Gson reads from the "id" and "title" JSON keys.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class CategoryListItem(

    @field:SerializedName("id")
    val id: Long = 0,

    @field:SerializedName("title")
    val title: String = ""
)
