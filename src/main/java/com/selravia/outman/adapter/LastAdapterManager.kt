/*
 * Wraps a RecyclerView with a LastAdapter backed by one mutable items list and sets its layout
 * manager. Callers register item types first, then replace or append data. With no custom
 * predicate, each change is diffed with DiffUtil against the current list before the list is
 * mutated, so the adapter gets granular notifications.
 */
package com.selravia.outman.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.StableId
import com.github.nitrico.lastadapter.AbsType

/**
 * Without a manager, a vertical LinearLayoutManager built from the RecyclerView's context is
 * installed.
 */
class LastAdapterManager(rlv: RecyclerView, manager: LinearLayoutManager? = null) {
  /**
   * Shared by reference with the adapter, so every mutation here is what the adapter shows.
   */
  private val items: ArrayList<Any> = ArrayList()
  private val context = rlv.context

  private var adapter: LastAdapter

  init {
    when (manager) {
      null -> rlv.layoutManager = LinearLayoutManager(context)
      else -> rlv.layoutManager = manager
    }
    // 8 is the data binding variable id the items are bound to
    adapter = LastAdapter(items, 8, false)
    adapter.into(rlv)
  }

  internal class DiffCallback<T>(
      private val isSameItem: (T, T) -> Boolean,
      private val oldList: List<T>,
      private val newList: List<T>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        isSameItem(oldList[oldItemPosition], newList[newItemPosition])

    /**
     * Always false, so each pair matched by areItemsTheSame is also reported as changed and
     * rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = false

    /**
     * The payload handed to the adapter for a changed row is the new item itself.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int) = when {
      !areContentsTheSame(oldItemPosition, newItemPosition) -> newList[newItemPosition]
      else -> super.getChangePayload(oldItemPosition, newItemPosition)
    }
  }

  /**
   * Runs the diff synchronously on the calling thread, then dispatches the inserts, removals,
   * moves and changes to the adapter.
   */
  private fun <T> calculateDiff(recyclerAdapter: RecyclerView.Adapter<*>, list: List<T>,
                                list1: List<T>,
                                isSameItem: (T, T) -> Boolean) {
    DiffUtil.calculateDiff(DiffCallback(isSameItem, list, list1))
        .dispatchUpdatesTo(recyclerAdapter)
  }

  fun <T : Any, B : ViewDataBinding> registerType(clazz: Class<T>,
                                                  type: AbsType<B>): LastAdapterManager {
    adapter.map(clazz, type)
    return this
  }

  /**
   * The diff is computed against items plus list, then list is appended to items; a non-null p skips the diff
   * and still appends.
   */
  fun notifyAddDataChange(list: List<Any>, p: ((Any, Any) -> Boolean)? = null) {
    when (p) {
      // items + list builds a new list, so the diff sees only appended rows; items is extended
      // only after the updates are dispatched.
      null -> calculateDiff(adapter, items, items + list) { oldItem, newItem ->
        when {
          // Items that implement StableId match by id; all others match by equals.
          oldItem is StableId && newItem is StableId -> oldItem.stableId == newItem.stableId
          else -> oldItem == newItem
        }
      }
      else -> Unit
    }
    items.addAll(list)
  }

  /**
   * Returns the live backing list; changing it directly sends no notification until refresh or an
   * update call.
   */
  fun getItems(): ArrayList<Any> {
    return items
  }

  fun refresh() {
    adapter.notifyDataSetChanged()
  }

  fun notifyDataChange(list: List<Any>, p: ((Any, Any) -> Boolean)? = null) {
    when (p) {
      // The live items list is passed as the old list, but the diff is finished before the clear
      // below, so it compares against the previous contents.
      null -> calculateDiff(adapter, items, list) { oldItem, newItem ->
        when {
          oldItem is StableId && newItem is StableId -> oldItem.stableId == newItem.stableId
          else -> oldItem == newItem
        }
      }
      else -> Unit
    }

    // With a non-null p no diff runs, so the list is swapped without any notification to the
    // adapter.
    items.clear()
    items.addAll(list)
  }

  fun updateItem(position: Int) {
    adapter.notifyItemChanged(position)
  }

  /**
   * position indexes into items, and the payload reaches the bind as a partial-update hint.
   */
  fun updateItemPayload(position: Int, payload: Any) {
    adapter.notifyItemChanged(position, payload)
  }

}
