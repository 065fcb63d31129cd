/*
 * Plain pair of department and user, each given as an id plus a name.
 */
package com.selravia.outman.models

data class ExeInItem(
    val exeDptId: Long,
    val exeDptName: String,
    val exeUserId: Long,
    val exeUserName: String
)
