/*
 * Data class pairing dptId with dptName, with value equality and copy.
 */
package com.selravia.outman.models

data class RRDPItem(
    val dptId: Long,
    val dptName: String
)
