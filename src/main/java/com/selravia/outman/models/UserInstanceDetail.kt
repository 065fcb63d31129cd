/*
 * Wraps the instance detail items in a list that can be null as well as empty.
 */
package com.selravia.outman.models

data class UserInstanceDetail(
        val userInstanceDetailList: List<UserInstanceDetailListItem>?
)
