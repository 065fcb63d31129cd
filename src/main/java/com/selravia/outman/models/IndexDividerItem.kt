/*
 * Divider row whose stable ID is its identity hash, distinct per instance.
 */
package com.selravia.outman.models

import com.github.nitrico.lastadapter.StableId

import java.io.Serializable

class IndexDividerItem : StableId, Serializable {
    override val stableId: Long
        get() {
            return hashCode().toLong()
        }
}
