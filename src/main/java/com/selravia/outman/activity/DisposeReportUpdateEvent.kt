/*
 * Event payload with one Boolean flag, needUpdateUnhandleNum, which defaults to false.
 */
package com.selravia.outman.activity

data class DisposeReportUpdateEvent(val needUpdateUnhandleNum: Boolean = false)
