/*
 * ObjectBox entity for one error message; an id of 0 marks it new, so put assigns one.
 */
package com.selravia.business_manager.utils

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * An error message that ErrorLogger keeps in ObjectBox.
 */
@Entity
class SelraviaErrorLog {
    @Id
    var id: Long = 0
    var msg: String? = null
}
