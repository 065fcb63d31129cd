/*
 * Gson data for one patrol report, with computed properties that turn its raw numbers into the
 * strings a list row shows.
 */
package com.selravia.outman.models

import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.selravia.business_manager.utils.DateUtils2
import kotlin.math.roundToInt

/** One of my patrol reports; formType 2 reports have no rectification, so rate and order are hidden. */
@Keep
data class MyReportListItem(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("formType") val formType: Int = 0,
    @SerializedName("formName") val formName: String = "",
    @SerializedName("shopName") val shopName: String = "",
    @SerializedName("reporterName") val reporterName: String = "",
    @SerializedName("reporterDptName") val reporterDptName: String = "",
    @SerializedName("checkFormTime") val checkFormTime: Long = 0,
    @SerializedName("score") val score: String = "",
    @SerializedName("finishRate") val finishRate: Float = 0f,
    @SerializedName("rectifiedNum") val rectifiedNum: Int = 0,
    @SerializedName("rectifyNum") val rectifyNum: Int = 0
) {
    /**
     * checkFormTime is multiplied by 1000, so the field is read as seconds and passed on as
     * milliseconds.
     */
    val dateStr: String
        get() = DateUtils2.formatTime(checkFormTime * 1000, "yyyy-MM-dd HH:mm")

    /**
     * A blank score shows nothing instead of a bare label.
     */
    val resultStr: CharSequence
        get() = if (score.isBlank()) "" else "得分：$score"

    /**
     * finishRate is a fraction: 0.756 becomes 75.6, which rounds to 76%, and 1.0 gives 100%.
     */
    val rateStr: String
        get() = "${(finishRate * 100).roundToInt()}%"

    /**
     * Rectified count over the count to rectify, e.g. 3 done of 5 gives 3/5.
     */
    val zhengGaiStr: String
        get() = "$rectifiedNum/$rectifyNum"

    val drawable: Drawable?
        get() = null
}
