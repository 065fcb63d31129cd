/*
 * A Gson-mapped submission that carries a record id, an operation item type string and its
 * OperatorSubmitItem list.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class TaskExeSubmitModel(
    @SerializedName("id")
    var id: Long = 0L,
    @SerializedName("operateItemType")
    var operateItemType: String = "",
    @SerializedName("operatorDataList")
    var operatorDataList:List<OperatorSubmitItem>
)
