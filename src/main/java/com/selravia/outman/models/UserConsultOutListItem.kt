/*
 * Holds one consultation list entry and formats its creation time for display through DateUtils2.
 */
package com.selravia.outman.models

import com.selravia.business_manager.utils.DateUtils2

data class UserConsultOutListItem(
        var createTime: Long = 0L,
        var id: Long = 0L,
        var type: Int = 0,
        var content: String = "",
        var username: String = ""
) {
    /**
     * Computed on each read, so it follows later changes to the mutable createTime.
     */
    val dateStr: String
        get() {
            return DateUtils2.formatDate(createTime, "yyyy-MM-dd HH:mm")
        }
}
