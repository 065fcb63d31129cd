/*
 * Holds a read-only nullable String that is always null, whatever T is.
 */
package com.selravia.business_manager.models

class ValueHolder<T> {
    val value: String? = null
}
