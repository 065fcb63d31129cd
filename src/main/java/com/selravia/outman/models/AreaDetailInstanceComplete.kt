/*
 * Holds an area's instance completion items, which may be null.
 */
package com.selravia.outman.models

data class AreaDetailInstanceComplete(
        val instanceCompletes: List<InstanceCompletesItem>?
)
