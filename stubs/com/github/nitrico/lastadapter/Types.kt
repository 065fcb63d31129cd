// Stub of LastAdapter 2.x (com.github.nitrico.lastadapter): not served by Maven Central; only the members this app calls.
package com.github.nitrico.lastadapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
    internal var created = false
}

abstract class AbsType<B : ViewDataBinding>(val layout: Int, val variable: Int? = null) {
    var onCreate: ((Holder<B>) -> Unit)? = null
    var onBind: ((Holder<B>) -> Unit)? = null
    var onClick: ((Holder<B>) -> Unit)? = null
}

open class Type<B : ViewDataBinding>(layout: Int, variable: Int? = null) : AbsType<B>(layout, variable) {
    fun onCreate(f: (Holder<B>) -> Unit) = apply { onCreate = f }
    fun onBind(f: (Holder<B>) -> Unit) = apply { onBind = f }
    fun onClick(f: (Holder<B>) -> Unit) = apply { onClick = f }
}

interface TypeHandler {
    fun getItemType(item: Any, position: Int): AbsType<*>?
}

interface StableId {
    val stableId: Long
}

interface StableIdItem {
    fun getStableId(): Long
}
