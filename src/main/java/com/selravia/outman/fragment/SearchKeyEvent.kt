/*
 * Immutable value class that carries a single search key string.
 */
package com.selravia.outman.fragment

data class SearchKeyEvent(val key: String)
