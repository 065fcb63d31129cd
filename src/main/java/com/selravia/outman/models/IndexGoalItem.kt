/*
 * Mutable single-integer holder; generated equality and hashCode follow type.
 */
package com.selravia.outman.models

data class IndexGoalItem(
    var type: Int)
