/*
 * Serializable brand record with a nullable id, and a code and name that default to empty strings.
 */
package com.selravia.business_manager.ui.filter

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class TBrandInfo(
    val id: Long? = null,
    val brandCode: String = "",
    val brandName: String = ""
) : Serializable
