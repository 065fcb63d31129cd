/*
 * Wraps the checkFormList JSON array as an ArrayList of FormSummaryItem.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class CheckFormModel(

    @field:SerializedName("checkFormList")
    val checkFormList: ArrayList<FormSummaryItem>
)
