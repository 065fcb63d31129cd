/*
 * Serializable base that gives list models a mutable selected flag, false by default.
 */
package com.selravia.business_manager.utils

import java.io.Serializable

open class Selectable : Serializable {
    var selected = false
}
