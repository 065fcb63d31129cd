/*
 * List divider whose stable ID comes from its hashCode, which this class does not override.
 */
package com.selravia.outman.models

import com.github.nitrico.lastadapter.StableId

class RCLDividerItem : StableId, java.io.Serializable {
    override val stableId: Long
        get() = hashCode().toLong()
}
