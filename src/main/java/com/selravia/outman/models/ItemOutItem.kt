/*
 * Holds one day's audit, submit and instance counts, filled from JSON by Gson under the given
 * names, and derives display values from dayTime and iconType. The day and isToday getters parse
 * dayTime through DateUtils again on every read. A blank dayTime gives an empty day and a false
 * isToday without being parsed. The init block sets iconType to 1, so drawable shows the red icon
 * until iconType is changed.
 */
package com.selravia.outman.models

import android.graphics.drawable.Drawable
import com.selravia.App
import com.selravia.business_manager.utils.DateUtils
import com.selravia.outman.saas.R
import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class ItemOutItem(
    @SerializedName("dayTime")
    val dayTime: String = "",
    @SerializedName("auditCount")
    val auditCount: Int = 0,
    @SerializedName("submitCount")
    val submitCount: Int = 0,
    @SerializedName("instanceCount")
    val instanceCount: Int = 0
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var iconType: Int

    /**
     * 处理为日,比如2018-5-4 => 4
     */
    val day: String
        get() {
            if (dayTime.isBlank()) return ""
            val date = DateUtils.parseDate(dayTime)
            val calendar = Calendar.getInstance()
            calendar.time = date
            return calendar.get(Calendar.DAY_OF_MONTH).toString()
        }

    val isToday: Boolean
        get() {
            // Blank dayTime is never today, so parseDate only sees non-blank input.
            if (dayTime.isBlank()) return false
            return DateUtils.isSameDay(DateUtils.parseDate(dayTime).time, System.currentTimeMillis())
        }

    val drawable: Drawable
        get() {

            val resources = App.getInstance().resources
            return resources.getDrawable(
                when (iconType) {
                    2 -> {
                        R.mipmap.ic_green_cz
                    }
                    3 -> {
                        R.mipmap.ic_green_eye
                    }
                    4 -> {
                        R.mipmap.ic_zg_d
                    }
                    else -> {
                        //默认或1
                        R.mipmap.ic_red_x
                    }
                }
            )
        }

    init {
        iconType = 1
    }
}
