/*
 * Holds an agent user id and name plus a record id, which Gson serializes under identical key
 * names.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class TaskExeAgentSubmitModel(
    @SerializedName("agentUserId")
    var agentUserId: Long = 0L,
    @SerializedName("agentUserName")
    var agentUserName: String = "",
    @SerializedName("id")
    var id: Long = 0L
)
