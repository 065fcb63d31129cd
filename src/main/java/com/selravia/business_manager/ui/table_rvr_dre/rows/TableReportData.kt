/*
 * Holds one report row's texts; percent accepts styled text; tableType defaults to 0.
 */
package com.selravia.business_manager.ui.table_rvr_dre.rows

data class TableReportData(
    val desc: String,
    val pointer: String,
    val percent: CharSequence,
    var tableType: Int = 0
)
