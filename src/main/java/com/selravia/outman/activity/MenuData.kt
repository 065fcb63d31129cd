/*
 * Holds a list of report form items together with one menu item; @Keep stops shrinking tools from
 * removing or renaming it.
 */
package com.selravia.outman.activity

import androidx.annotation.Keep
import com.selravia.outman.models.MenuItem
import com.selravia.outman.models.report_form_list.ReportFormListItem

@Keep
data class MenuData(
  val menuList: List<ReportFormListItem>,
  val menu: MenuItem
)
