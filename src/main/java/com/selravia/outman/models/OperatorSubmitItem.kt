/*
 * Payload for submitting one operation item; id is nullable so the converter in
 * OperatorDataSubmitItem can send it as null, and dataOptionInList defaults to null rather than
 * empty.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class OperatorSubmitItem(
        @SerializedName("imgUrl") var imgUrl: String = "",
        @SerializedName("operateItemValue") var operateItemValue: String = "",
        /**
         * 操作项id
         */
        @SerializedName("id") var id: Long? = null,
        @SerializedName("operateName") var operateName: String = "",
        var formId: Long = 0,
        var formName: String = "",
        var reportId: Long = 0,
        var dataOptionInList: List<DataOptionInItem>? = null
)
