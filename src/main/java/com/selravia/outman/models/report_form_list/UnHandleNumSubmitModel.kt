/*
 * Wraps a list of unionMenuId values in a single object.
 */
package com.selravia.outman.models.report_form_list

import java.util.ArrayList

data class UnHandleNumSubmitModel(
    val unionMenuIds: ArrayList<Long>
)
