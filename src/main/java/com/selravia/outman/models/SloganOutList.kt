/*
 * Wraps a nullable list of IndexSloganModel entries in one field.
 */
package com.selravia.outman.models

data class SloganOutList(
    val sloganOutList: List<IndexSloganModel>?
)
