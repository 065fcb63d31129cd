/*
 * Label name and id pair, defaulting to empty and zero.
 */
package com.selravia.outman.models.report_form_list

data class HandledLableListItem(
    val labelName: String = "",
    val lableId: Long = 0
)
