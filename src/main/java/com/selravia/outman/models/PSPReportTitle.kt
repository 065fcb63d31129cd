/*
 * Serializable holder for a report title with optional text lines and type.
 */
package com.selravia.outman.models

import java.io.Serializable

data class PSPReportTitle(
    var title: CharSequence,
    var text: CharSequence = "",
    var text1: CharSequence = "",
    var text2: String = "",
    var type: Int = 0
) : Serializable
