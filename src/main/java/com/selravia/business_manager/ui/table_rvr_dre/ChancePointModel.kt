/*
 * Holds one chance point, filled by Gson through the SerializedName keys and passed between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must agree on one order:
 * frequency, id, title, content, a count then each work item, a count then each image, and finally
 * the description. Both nested lists hand their items to the parcel code of ReportWorkVo and
 * DescImgArr. fullChanceContent builds display text from the content and description.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.annotation.Keep
import com.selravia.business_manager.utils.AvatarHelper
import com.google.gson.annotations.SerializedName

@Keep
data class ChancePointModel(
        @SerializedName("chancePointFrequency")
        val chancePointFrequency: Int = 0,
        @SerializedName("chancePointID")
        val chancePointID: Long = 0,
        @SerializedName("chancePointTitle")
        val chancePointTitle: String = "",
        @SerializedName("chanceContent")
        val chanceContent: String = "",
        @SerializedName("workArr")
        val workArr: List<ReportWorkVo> = emptyList(),
        @SerializedName("descImgArr")
        val descImgArr: List<DescImgArr> = emptyList(),
        @SerializedName("chanceDescription")
        val chanceDescription: String = ""
) : Parcelable {
    /**
     * A new builder is made on each get, so edits to a returned value are not kept. A blank
     * description, either empty or whitespace only, gives the content alone. Otherwise the result
     * is the content, a blank line, a label appended with a bold StyleSpan, and then the
     * description. For example, content "A" and description "B" give "A", two newlines, the label,
     * then "B".
     */
    val fullChanceContent: SpannableStringBuilder
        get() {
            val ssb = SpannableStringBuilder()
            if (chanceDescription.isBlank()) {
                ssb.append(chanceContent)
            } else {
                ssb.append(chanceContent)
                ssb.append("\n\n")
                AvatarHelper.appendWithSpan(ssb, "描述：", StyleSpan(Typeface.BOLD), 0)
                ssb.append(chanceDescription)
            }
            return ssb
        }

    /**
     * 0 declares that no file descriptors are among the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(chancePointFrequency)
        dest.writeLong(chancePointID)
        dest.writeString(chancePointTitle)
        dest.writeString(chanceContent)
        // Each list is written as its size followed by its items, so the reader knows how many to
        // read back; an empty list writes just 0.
        dest.writeInt(workArr.size)
        for (one in workArr) {
            // Nested items always receive flags 0, whatever flags this call was given.
            one.writeToParcel(dest, 0)
        }
        dest.writeInt(descImgArr.size)
        for (one in descImgArr) {
            one.writeToParcel(dest, 0)
        }
        dest.writeString(chanceDescription)
    }

    companion object CREATOR : Parcelable.Creator<ChancePointModel> {
        override fun createFromParcel(parcel: Parcel): ChancePointModel {
            val frequency = parcel.readInt()
            val id = parcel.readLong()
            val title = parcel.readString()
            val content = parcel.readString()

            // Reads must mirror writeToParcel step for step. A field added on only one side shifts
            // every later read.
            val workSize = parcel.readInt()
            // Capacity is preset to the count read just before; a count of 0 yields an empty list.
            val workList = ArrayList<ReportWorkVo>(workSize).apply {
                repeat(workSize) {
                    add(ReportWorkVo.CREATOR.createFromParcel(parcel))
                }
            }
            val imgSize = parcel.readInt()
            val imgList = ArrayList<DescImgArr>(imgSize).apply {
                repeat(imgSize) {
                    add(DescImgArr.CREATOR.createFromParcel(parcel))
                }
            }
            val description = parcel.readString()

            return ChancePointModel(
                    frequency,
                    id,
                    title,
                    content,
                    workList,
                    imgList,
                    description
            )
        }

        /**
         * Parcel uses this for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ChancePointModel?> {
            return arrayOfNulls(size)
        }
    }
}
