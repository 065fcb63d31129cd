/*
 * Parameter entry parsed by Gson, each property filled from its SerializedName key.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class ParamsItem(
    @SerializedName("paramKey")
    val paramKey: String = "",
    @SerializedName("createTime")
    val createTime: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("thirdParamId")
    val thirdParamId: Int = 0
)
