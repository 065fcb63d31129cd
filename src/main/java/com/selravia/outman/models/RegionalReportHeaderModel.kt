/*
 * Immutable holder of seven display values, two of them integer progress amounts, with no
 * behavior.
 */
package com.selravia.outman.models

data class RegionalReportHeaderModel(
    val titleOne: CharSequence,
    val titleTwo: CharSequence,
    val barProgressOne: Int,
    val barProgressTwo: Int,
    val des: CharSequence,
    val date: CharSequence,
    val title: CharSequence
)
