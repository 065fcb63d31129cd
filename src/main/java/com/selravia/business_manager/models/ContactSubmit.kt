/*
 * Request payload pairing a contacts type and a task type with user ids; @Keep stops shrinking
 * from renaming it.
 */
package com.selravia.business_manager.models

import androidx.annotation.Keep

@Keep
data class ContactSubmit(
    val contactsType: String = "",
    val taskType: Int = 0,
    val userIds: List<Long> = listOf()
)
