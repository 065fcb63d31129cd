/*
 * Title row for a list adapter; stableId comes from the data-class hashCode, so rows with equal
 * fields share an id.
 */
package com.selravia.outman.models

import com.github.nitrico.lastadapter.StableId

data class IndexTitle(val title: String,
                      val type: Int,
                      val serialNumber: String = "",
                      val showArrow: Boolean = true,
                      val statusDesc: CharSequence = "") : StableId {
    override val stableId: Long get() {
        return hashCode().toLong()
    }

}
