/*
 * Holds one user row for a list, read by Gson and Java-serializable. Equality looks only at
 * department and user id, and three mutable list-state fields sit outside the constructor.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserDetailOutsItem(

        @SerializedName("realName")
        val realName: String = "",

        @SerializedName("areaId")
        val areaId: Long = 0L,

        @SerializedName("areaName")
        val areaName: String = "",

        @SerializedName("dptId")
        val dptId: Long = 0L,

        @SerializedName("dptName")
        val dptName: String = "",

        @SerializedName("mobile")
        val mobile: String = "",

        @SerializedName("id")
        val id: Long = 0L,

        @SerializedName("email")
        val email: String = "",

        @SerializedName("username")
        val username: String = ""
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserDetailOutsItem)
            return false
        // Items with the same dptId and id are equal even if name, contact fields or the
        // list-state fields differ.
        return this.dptId == other.dptId && this.id == other.id
    }

    override fun hashCode(): Int {
        var result = realName.hashCode()
        result = 31 * result + dptId.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    /**
     * Being body properties, these fields are left out of toString and the component functions,
     * and copy() resets them to their defaults.
     */
    var isChecked: Boolean = false
    var isHideCheckBox: Boolean = false

    var rightStr: String = ""
}
