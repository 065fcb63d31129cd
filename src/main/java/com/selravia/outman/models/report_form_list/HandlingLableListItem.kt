/*
 * Pairs a label name with its numeric id, both defaulting to empty.
 */
package com.selravia.outman.models.report_form_list

data class HandlingLableListItem(
    val labelName: String = "",
    val lableId: Long = 0
)
