/*
 * Message entry mapped by Gson. isRead is a var so read state can change in place. msgEventTime
 * and msgContent lack @SerializedName and defaults, so they match JSON keys by property name.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class MsgArrayItem(@SerializedName("unionId") val unionId: Long = 0,
                        @SerializedName("msgTitle") val msgTitle: String = "",
                        @SerializedName("isRead") var isRead: Boolean = false,
                        @SerializedName("msgId") val msgId: Long = 0,
                        @SerializedName("sendTime") val sendTime: Long = 0,
                        @SerializedName("unionType") val unionType: Int = 0,
                        val msgEventTime: Long,
                        val msgContent: String?)
