package com.selravia.business_manager.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A contact picked as executor (repairman): id, name and avatar. */
data class UserModel(
    @SerializedName("contactsID") val contactsID: Long = 0,
    @SerializedName("contactsName") val contactsName: String = "",
    @SerializedName("imgUrl") val imgUrl: String? = null
) : Serializable
