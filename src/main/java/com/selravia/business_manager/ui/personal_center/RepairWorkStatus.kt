/*
 * Maps repair work status codes 1 to 9 to a display title and an icon, and looks up a status from
 * its code.
 */
package com.selravia.business_manager.ui.personal_center

import com.selravia.outman.saas.R

/**
 * Each constant overrides getIconRes, so a new constant must choose its own icon along with a
 * unique code.
 */
enum class RepairWorkStatus(private val code: Int, private val title: String) {
    pending_confirm_date(1, "待预约") {
        override fun getIconRes() = R.drawable.task_inspect_not_finish
    },
    date_confirmed(2, "待确认") {
        override fun getIconRes() = R.drawable.task_inspect_not_finish
    },
    repair_out_of_date(3, "维修超时") {
        override fun getIconRes() = R.drawable.icon_repair_stop
    },
    pending_audit(4, "待验收") {
        override fun getIconRes() = R.drawable.task_inspect_not_finish
    },
    audited(5, "验收完成") {
        override fun getIconRes() = R.drawable.icon_repair_finish
    },
    pending_out_of_date(6, "预约超时") {
        override fun getIconRes() = R.drawable.icon_repair_stop
    },
    pending_confirm_repair_date(7, "维修中") {
        override fun getIconRes() = R.drawable.task_inspect_not_finish
    },
    repair_stoped(8, "维修中止") {
        override fun getIconRes() = R.drawable.icon_repair_stop
    },
    pending_confirm_repair_out_of_date(9, "确认超时") {
        override fun getIconRes() = R.drawable.icon_repair_finish
    };

    fun getTitle() = title
    abstract fun getIconRes(): Int
    fun getCode() = code

    companion object {
        /**
         * Scans all constants in declaration order. An unknown code such as 0 or 10 throws
         * IllegalStateException instead of returning null, so callers must pass only codes 1 to 9.
         */
        fun fromCode(code: Int): RepairWorkStatus {
            return values().find { it.getCode() == code }
                    ?: throw IllegalStateException("code not found")
        }
    }
}
