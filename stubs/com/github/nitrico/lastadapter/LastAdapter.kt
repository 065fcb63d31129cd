// Stub of LastAdapter 2.x (com.github.nitrico.lastadapter): not served by Maven Central; only the members this app calls.
package com.github.nitrico.lastadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Picks each item's layout from the handler or the class map and binds the item to that layout's
 * variable; unlike LastAdapter, it never listens to an ObservableList, so list changes reach the
 * view only through notify calls.
 */
@Suppress("UNCHECKED_CAST")
class LastAdapter(private val list: List<Any>, private val variable: Int? = null, stableIds: Boolean = false) :
    RecyclerView.Adapter<Holder<ViewDataBinding>>() {
    private val map = mutableMapOf<Class<*>, AbsType<*>>()
    private var handler: TypeHandler? = null

    init { setHasStableIds(stableIds) }

    fun <T : Any> map(clazz: Class<T>, type: AbsType<*>) = apply { map[clazz] = type }

    inline fun <reified T : Any> map(type: AbsType<*>) = map(T::class.java, type)

    inline fun <reified T : Any, B : ViewDataBinding> map(layout: Int, variable: Int? = null, noinline f: (Type<B>.() -> Unit)? = null) =
        map(T::class.java, Type<B>(layout, variable).apply { f?.invoke(this) })

    fun handler(handler: TypeHandler) = apply { this.handler = handler }

    fun into(recyclerView: RecyclerView) = apply { recyclerView.adapter = this }

    private fun typeAt(position: Int): AbsType<ViewDataBinding> = list[position].let { handler?.getItemType(it, position) ?: map[it.javaClass] }
        as AbsType<ViewDataBinding>? ?: throw RuntimeException("Invalid object at position $position: ${list[position].javaClass}")

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int) = typeAt(position).layout

    override fun getItemId(position: Int): Long = when (val item = list[position]) {
        is StableId -> item.stableId
        is StableIdItem -> item.getStableId()
        else -> RecyclerView.NO_ID
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<ViewDataBinding> {
        return Holder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false))
    }

    override fun onBindViewHolder(holder: Holder<ViewDataBinding>, position: Int) {
        val type = typeAt(position)
        holder.binding.setVariable(type.variable ?: variable ?: throw IllegalStateException("No variable for ${type.layout}"), list[position])
        holder.binding.executePendingBindings()
        if (!holder.created) {
            type.onCreate?.invoke(holder)
            holder.created = true
        }
        type.onClick?.let { f -> holder.itemView.setOnClickListener { f(holder) } }
        type.onBind?.invoke(holder)
    }
}
