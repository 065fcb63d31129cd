package com.selravia.outman.activity

/**
 * Holds a start and end as Longs; no ordering between them is checked.
 */
class TimeRange(val start: Long, val end: Long) {
}
