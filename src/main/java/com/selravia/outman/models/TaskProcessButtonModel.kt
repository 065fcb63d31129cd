/*
 * A serializable button state whose stable id is its data-class hash, so equal flags give equal
 * ids.
 */
package com.selravia.outman.models

import com.github.nitrico.lastadapter.StableId
import java.io.Serializable

data class TaskProcessButtonModel(val agentEnable: Boolean = false): StableId,Serializable{
    override val stableId: Long
        get() = hashCode().toLong()
}
