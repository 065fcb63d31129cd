/*
 * Defines a work type enum whose single constant, repair, pairs the numeric code 7 with a display
 * label, and maps integer codes to it.
 */
package com.selravia.business_manager.ui.task_weixiu

import com.selravia.business_manager.utils.ErrorLogger

enum class WorkType constructor(
    private val type: Int, private val typeString: String) {
    repair(7, "维修任务");

    private val TAG: String = "WorkType"

    fun getType(): Int {
        return type
    }

    fun getTypeString(): String {
        return typeString
    }

    /**
     * Returns the numeric code, so repair prints as "7", not its name.
     */
    override fun toString(): String {
        return getType().toString()
    }

    companion object {
        /**
         * Every input returns repair; fromType(9) first logs that 9 is outside 1..7.
         */
        fun fromType(type: Int): WorkType {
            if (type !in 1..7) {
                ErrorLogger.logError("getWorkType param $type not in [1,7]")
            }

            return if (type == repair.getType()) {
                repair
            }else {
                repair
            }
        }
    }

}
