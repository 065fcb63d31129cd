/*
 * Carries a form's main id, operate id and name, with defaults for each field, and is
 * Serializable.
 */
package com.selravia.outman.models.report_form_list

import java.io.Serializable

data class ReportFormListItem(
        val formMainId: Long =0,
        val reportingFormOperateId: Long =0,
        val name: String =""
) : Serializable
