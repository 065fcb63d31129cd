/*
 * Carries a plan date plus an optional related department id that defaults to null.
 */
package com.selravia.outman.activity

import androidx.annotation.Keep

@Keep
data class DPSubmitModel(
    val planDate: String,
    val relateDptId: Long? = null
)
