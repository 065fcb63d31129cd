/*
 * Holds the nullable list of DisposeListItem rows in resultOutList.
 */
package com.selravia.outman.models.report_form_list

data class DiposeReportData(
    val resultOutList: List<DisposeListItem>?
)
