/*
 * Holds one count, num, for the menu identified by unionMenuId.
 */
package com.selravia.outman.models.report_form_list

data class UnHandleNumData(
    val unionMenuId: Long,
    val num: Int
)
