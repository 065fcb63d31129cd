package com.selravia.outman.models

/**
 * Every field is nullable, so one item can describe an area, a user or a shop; getName falls back
 * to an empty string when all names are null.
 */
data class AreaAverageActionListItem(
    val areaId: Long? = null,
    val areaName: String? = null,
    val leaderId: Long? = null,
    val shopId: Long? = null,
    val shopName: String? = null,
    val userId: Long? = null,
    val userName: String? = null
) : ActionListItem() {
    // First available of area, user and shop name
    fun getName() = areaName ?: userName ?: shopName ?: ""
}
