/*
 * Describes a department with a mutable selected count and opened, select-all and hidden-checkbox
 * flags; equality depends only on dptId.
 */
package com.selravia.outman.models

data class ContactsTitle(val dptId:Long = 0, var selectedNam:Int = 0, var isOpened:Boolean = false, val dptName:String = "",
var isShowSelectAll:Boolean = false, var hideCB:Boolean = false ) {

    override fun equals(other: Any?): Boolean {
        // Equality ignores the name and all mutable flags, so changing selection or expansion
        // keeps list lookups matching.
        return if (other is ContactsTitle) {
            other.dptId == dptId
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        var result = dptId.hashCode()
        result = 31 * result + dptName.hashCode()
        return result
    }
}
