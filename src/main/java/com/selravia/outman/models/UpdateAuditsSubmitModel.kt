/*
 * Mutable holder for an audit user and department, plus a record id.
 */
package com.selravia.outman.models

data class UpdateAuditsSubmitModel (
    var auditUserId: Long = 0,
    var auditDptIds: Long = 0,
    var auditUserName:String ="",
    var auditDptNames:String ="",
    var id:Long = 0)
