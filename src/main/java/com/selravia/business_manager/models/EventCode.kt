/*
 * Events with an integer code; STOP_REPAIR, with code 0, is the only one.
 */
package com.selravia.business_manager.models

enum class EventCode(val code: Int) {
    STOP_REPAIR(0)
}
