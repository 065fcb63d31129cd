package com.selravia.business_manager.ui.table_xuanxiang.model

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.google.gson.annotations.SerializedName
import com.selravia.business_manager.ui.table_xuanxiang.ItemChanceModel

data class OptionModel(
    @SerializedName("optionID") var optionID: Long = 0,
    @SerializedName("optionName") var optionName: String = "",
    @SerializedName("optionType") var optionType: Int = 0,
    @SerializedName("isPick") var isPick: Boolean = false,
    @SerializedName("optionValue") var optionValue: Int = 0,
    var mPickCount: Int = 0,
    @SerializedName("isDefault") var isDefault: Boolean = false
) : Parcelable {

    enum class OptionType(val code: Int, val color: Int) {
        CORRECT(1, 0xff0aa70b.toInt()), ERROR(2, 0xffe61614.toInt()), NA(3, 0xff6f707c.toInt())
    }

    /** How many option levels a form nests; set once before positions are counted. */
    class LevelConfig {
        fun applyLevel(level: Int) {
            optionLevel = level
        }
    }

    fun asItemChanceModel() = ItemChanceModel(optionID, optionName, isPick, optionType, optionValue, isDefault)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(optionID)
        parcel.writeString(optionName)
        parcel.writeInt(optionType)
        parcel.writeInt(if (isPick) 1 else 0)
        parcel.writeInt(optionValue)
        parcel.writeInt(mPickCount)
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OptionModel> {
        var optionLevel = 0

        override fun createFromParcel(parcel: Parcel): OptionModel = OptionModel(
            parcel.readLong(), parcel.readString() ?: "", parcel.readInt(), parcel.readInt() != 0,
            parcel.readInt(), parcel.readInt(), parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<OptionModel?> = arrayOfNulls(size)

        /** prefix, then each option's text in its type's colour joined by separator, then suffix. */
        fun buildOptionStatistics(prefix: String, suffix: String, options: List<OptionModel>, separator: String, text: (OptionModel) -> String): SpannableStringBuilder {
            val ssb = SpannableStringBuilder(prefix)
            options.forEachIndexed { i, option ->
                if (i > 0) ssb.append(separator)
                val start = ssb.length
                ssb.append(text(option))
                OptionType.values().find { it.code == option.optionType }?.let {
                    ssb.setSpan(ForegroundColorSpan(it.color), start, ssb.length, 0)
                }
            }
            return ssb.append(suffix)
        }

        fun buildColorTitle(options: List<OptionModel>, separator: String, text: (OptionModel) -> String) =
            buildOptionStatistics("", "", options, separator, text)

        fun joinOptions(options: List<OptionModel>, separator: String, text: (OptionModel) -> String) =
            options.joinToString(separator, transform = text)
    }
}
