/*
 * Pairs a label name with its id, which default to empty and zero.
 */
package com.selravia.outman.models.report_form_list

data class ReviewLableListItem(
    val labelName: String = "",
    val lableId: Long = 0
)
