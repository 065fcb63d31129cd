/*
 * Holds one plan target parsed by Gson and formats it for display. getTvDateScope renders the
 * begin and end timestamps as a yyyy-MM-dd range. getTvGoalContent joins a target label, the value
 * and a unit label. getTvGoalRate and getTvGoalReuslt pick fixed results by targetType alone.
 * rowType and rowNum live in the class body, so data-class equality and copy ignore them.
 */
package com.selravia.outman.models

import com.selravia.business_manager.utils.DateUtils2
import com.google.gson.annotations.SerializedName

data class PlanListItem(
    @SerializedName("unitType")
    val unitType: Int = 0,
    @SerializedName("beginDate")
    val beginDate: String = "",
    @SerializedName("endDate")
    val endDate: String = "",
    @SerializedName("targetType")
    val targetType: Int = 0,
    @SerializedName("value")
    val value: Int = 0
) {
    var rowType = 1
    /**
     * beginDate and endDate must be numeric strings of seconds, since toLong throws on the empty
     * default; times(1000) gives milliseconds, e.g. 1700000000 becomes 1700000000000.
     */
    fun getTvDateScope(): String {
        return "${
            DateUtils2.formatDate(
                beginDate.toLong().times(1000),
                "yyyy-MM-dd"
            )
        }~${DateUtils2.formatDate(endDate.toLong().times(1000), "yyyy-MM-dd")}"
    }

    /**
     * An unknown targetType reuses the type-2 label, and an unlisted unitType such as 6 adds
     * nothing, e.g. targetType 3, value 12, unitType 2 gives the type-3 label, 12, then the type-2
     * unit.
     */
    fun getTvGoalContent(): String {
        return StringBuilder().append(
            when (targetType) {
                1 -> {
                    "营业额"
                }
                2 -> {
                    "订单数"
                }
                3 -> {
                    "新会员数"
                }
                else -> {
                    "订单数"
                }
            }
        ).append(value)
            .append(
                when (unitType) {
                    1 -> {
                        "个"
                    }
                    2 -> {
                        "人"
                    }
                    3 -> {
                        "元"
                    }
                    4 -> {
                        "万元"
                    }
                    5 -> {
                        "件"
                    }
                    7 -> {
                        "笔"
                    }
                    else -> {
                        ""
                    }
                }
            ).toString()
    }

    fun getTvGoalRate(): Int {
        return when (targetType) {
            1 -> {
                32
            }
            2 -> {
                30
            }
            3 -> {
                25
            }
            else -> 0
        }
    }

    fun getTvGoalReuslt(): String {
        return when (targetType) {
            1 -> {
                "已完成15622元"
            }
            2 -> {
                "已完成120笔"
            }
            3 -> {
                "已完成5人"
            }
            else -> "已完成"
        }
    }

    var rowNum = 1
}
