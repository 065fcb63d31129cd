/*
 * A checklist record that can arrive through Gson, an Android Parcel or Java serialization, and
 * can be shown as a list row. asKVPPmodel builds that row. Its title is the checklist name, and
 * its subtitle is the department name, or the current user's department when this one is blank.
 * writeToParcel and ParcelCreator move the constructor fields by position, so the two must stay in
 * step.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.selravia.business_manager.ui.custom_view.KVPPModel
import com.selravia.business_manager.ui.custom_view.KvppConvertible
import com.selravia.business_manager.utils.Selectable
import com.selravia.core.session.UserSession

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import com.selravia.business_manager.utils.AvatarHelper

@Keep
data class CheckList(

    @SerializedName("checklistID")
    val checklistID: Long = 0,

    @SerializedName("checklistName")
    val checklistName: String = "",

    @SerializedName("sourceType")
    val sourceType: Int = 0,

    @SerializedName("sourceName")
    val sourceName: String = "",

    @SerializedName("checklistStatus")
    var checklistStatus: Int = 0,

    @SerializedName("checklistType")
    var checklistType: Int = 0,

    @SerializedName("dptName")
    var dptName: String = "",

    @SerializedName("dptId")
    var dptId: Long = 0

) : Selectable(), KvppConvertible, Parcelable, Serializable {

    /**
     * Declared outside the primary constructor, so it takes no part in equals, hashCode, toString
     * or copy.
     */
    var reportID: String = ""

    companion object {

        const val RVR = 1

        const val ABILITY = 2 //能力评估
        const val RYG = 3

        @JvmField
        val CREATOR: Parcelable.Creator<CheckList> = ParcelCreator()

    }

    override fun asKVPPmodel(): KVPPModel {
        // The row id mixes both ids. For example, dptId 2 and checklistID 5 give 2 * 27 + 5 = 59.
        return KVPPModel(
                id = this.dptId * 27 + this.checklistID,
                kvHeadPic = "",
                hasHeadPic = false,
                kvTitle =
                AvatarHelper.createColoredText(
                        checklistName,
                        0xFF202235.toInt()
                ),
                // 部门名为空时用当前用户的部门名
                kvSubTitle = AvatarHelper.createColoredText(
                        if (dptName.isBlank()) UserSession.getCurrentUser().dptName else dptName
                )
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order because createFromParcel reads them back by
     * position. Adding or reordering a field means changing both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(checklistID)
        parcel.writeString(checklistName)
        parcel.writeInt(sourceType)
        parcel.writeString(sourceName)
        parcel.writeInt(checklistStatus)
        parcel.writeInt(checklistType)
        parcel.writeString(dptName)
        parcel.writeLong(dptId)
    }

    class ParcelCreator : Parcelable.Creator<CheckList> {
        /**
         * The !! calls hold because writeToParcel only writes the non-null String properties, so
         * each readString here gets a value back.
         */
        override fun createFromParcel(source: Parcel): CheckList {
            return CheckList(
                    source.readLong(),
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readLong()
            )
        }

        override fun newArray(size: Int): Array<CheckList?> {
            return arrayOfNulls(size)
        }

    }



}
