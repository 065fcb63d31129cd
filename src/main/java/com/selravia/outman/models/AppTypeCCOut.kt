/*
 * Response with unlookList and lookedList of WorkTaskItem; both nullable, as the JSON may omit
 * them.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class AppTypeCCOut(
        @SerializedName("unlookList") val unlookList: List<WorkTaskItem>?,
        @SerializedName("lookedList") val lookedList: List<WorkTaskItem>?)
