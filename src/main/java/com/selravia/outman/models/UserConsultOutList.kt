/*
 * Wraps a nullable list of UserConsultOutListItem entries with no default value.
 */
package com.selravia.outman.models

data class UserConsultOutList(
    val userConsultOutList: List<UserConsultOutListItem>?
)
