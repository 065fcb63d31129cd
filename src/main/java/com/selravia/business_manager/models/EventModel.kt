/*
 * Pairs an integer event code with an optional payload that stays private to the class.
 */
package com.selravia.business_manager.models

data class EventModel(
    val code: Int,
    private val obj: Any? = null
)
