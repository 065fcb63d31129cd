/*
 * Wraps a single file URL string, which is empty by default.
 */
package com.selravia.outman.models.report_form_list

data class ImageUrl(
    var fileUrl: String = ""
)
