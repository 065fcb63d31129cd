/*
 * Holds one item's details as Gson reads them from JSON, each key set by its SerializedName;
 * params carries the nested ParamsItem list, and href is the only property that can be reassigned.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

/**
 * Because params has no default, the class gets no no-argument constructor.
 */
data class ThirdDetailModel(
        @SerializedName("iconId")
        val iconId: Long = 0,
        @SerializedName("isUse")
        val isUse: Boolean = false,
        @SerializedName("modifyTime")
        val modifyTime: String = "",
        @SerializedName("createTime")
        val createTime: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("description")
        val description: String = "",
        @SerializedName("paramIds")
        val paramIds: String = "",
        @SerializedName("iconHref")
        val iconHref: String = "",
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("href")
        var href: String = "",
        @SerializedName("params")
        val params: List<ParamsItem>?)
