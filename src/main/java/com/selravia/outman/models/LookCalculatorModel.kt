/*
 * Formats one day's reading figures for display: a count label whose wording depends on type, a
 * viewed label, and a percentage of items viewed.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName
import kotlin.math.ceil

data class LookCalculatorModel(
    @SerializedName("todayLooked")
    val todayLooked: Int = 0,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("todayNews")
    val todayNews: Int = 0,
    @SerializedName("newsName")
    val newsName: String = ""
) {
    val todayNewsStr: String
        get() {
            // Any type other than 1 or 2 gives an empty label.
            return when (type) {
                1 -> {
                    "今日资讯:$todayNews" + "条"
                }
                2 -> {
                    "今日抄送:$todayNews" + "条"
                }
                else -> {
                    ""
                }
            }
        }

    val todayLookedStr: String
        get() {
            return "已查看:$todayLooked"
        }

    val completedPer: Int
        get() {
            // Rounds up, so 3 of 7 gives 42.86 and then 43. When todayNews is 0, 0 viewed gives
            // NaN, which becomes 0, and any other count gives infinity, which becomes
            // Int.MAX_VALUE.
            val l = ceil((todayLooked.toFloat() / todayNews * 100).toDouble()).toFloat().toInt()
            return l
        }

}
