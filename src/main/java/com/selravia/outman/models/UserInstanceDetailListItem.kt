/*
 * Derives display labels for one list row: each nullable flag maps to one of two fixed labels, or
 * to a dash when it is null.
 */
package com.selravia.outman.models

data class UserInstanceDetailListItem(
        val workType: Int = 0,
        val isQualified: Boolean? = null,
        val exeId: Long? = 0,
        val workName: String = "",
        val isComplete: Boolean? = null
) {
    val cStr: CharSequence
        get() = when (isComplete) {
            true -> "是"
            false -> "否"
            else -> "—"
        }

    val qStr: CharSequence
        get() = when (isQualified) {
            true -> "是"
            false -> "否"
            else -> "—"
        }

    /**
     * Codes 1 to 5 each get a label; any other code, including the default 0, gives an empty
     * string.
     */
    val workTypeStr: CharSequence
        get() = when (workType) {
            //1:任务 2:汇报 3提醒 4审核 5查阅
            1 -> "任务"
            2 -> "汇报"
            3 -> "提醒"
            4 -> "审核"
            5 -> "查阅"
            else -> ""
        }
}
