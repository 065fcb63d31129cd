/*
 * Holds the work task items that Gson reads from the itemArray JSON key.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class MyWorkItemList(

    @SerializedName("itemArray")
    val itemArray: ArrayList<WorkTaskItem>
)
