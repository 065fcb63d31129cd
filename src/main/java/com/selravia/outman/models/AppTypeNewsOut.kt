/*
 * Response with unlookList and lookedList of news items; both nullable, as the JSON may omit them.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class AppTypeNewsOut(
        @SerializedName("unlookList") val unlookList: List<AppTypeNewsOutItem>?,
        @SerializedName("lookedList") val lookedList: List<AppTypeNewsOutItem>?)
