/*
 * Wraps the JSON "data" array of AuditDetailDataItem records; the list may be null.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class AuditDetailList(

    @SerializedName("data")
    val `data`: List<AuditDetailDataItem>?
)
