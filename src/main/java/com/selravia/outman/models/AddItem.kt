/*
 * Its stableId comes from the identity hashCode, so each instance gets its own id.
 */
package com.selravia.outman.models

import com.github.nitrico.lastadapter.StableId
import java.io.Serializable

class AddItem :StableId, Serializable{


    override val stableId: Long
        get() {
            return hashCode().toLong()
        }
}
