/*
 * Serializable Gson-mapped summary of a form template. Identity rests on dptId and id alone, so
 * items differing only in other fields compare equal and hash alike, which affects sets, maps and
 * list lookups.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FormSummaryItem(
    @SerializedName("canAddOppt")
    val canAddOppt: Boolean = false,
    @SerializedName("isUse")
    val isUse: Boolean = false,

    @SerializedName("createUserId")
    val createUserId: Long = 0,
    @SerializedName("formType")
    val formType: Int = 0,

    @SerializedName("description")
    val description: String = "",
    @SerializedName("formSeriesId")
    val formSeriesId: String = "",

    @SerializedName("totalScore")
    val totalScore: Int = 0,
    @SerializedName("version")
    val version: Float = 0f,

    @SerializedName("orgId")
    val orgId: Int = 0,
    @SerializedName("isUpdateVersion")
    val isUpdateVersion: Boolean = false,

    @SerializedName("createTime")
    val createTime: String = "",
    @SerializedName("name")
    val name: String = "",

    @SerializedName("dptName")
    val dptName: String = "",
    @SerializedName("dptId")
    val dptId: Long = 0,

    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("summaryFormCanUse")
    val summaryFormCanUse: Boolean = false,

    @SerializedName("isDel")
    val isDel: Boolean = false
): Serializable{
    /**
     * Declared in the body, so it stays out of the generated copy, toString and componentN
     * functions, and out of equals.
     */
    var isChecked: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormSummaryItem) return false
        // Only dptId and id decide equality; isChecked, name and version are ignored.
        if (dptId != other.dptId) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        var result = dptId.hashCode()
        // Example: dptId 0 and id 1 give 31 * 0 + 1 = 1, matching equals on the same two fields.
        result = 31 * result + id.hashCode()
        return result
    }
}
