/*
 * Base RecyclerView adapter that keeps items filled by refresh and append callbacks and, while
 * hasMore is true, adds one trailing row with a centered loading text. getItemCount stores the row
 * count in cachedItemCount, and getItemViewType reads it to find that row, so the count must be
 * taken before view types are requested. Subclasses create and bind the content rows.
 */
package com.selravia.business_manager.ui.custom_view

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.business_manager.utils.DisplayUtils
import org.jetbrains.anko.textColor

abstract class LoadMoreAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListDataListener<T> {
    private val TAG = "LoadMoreAdapter"
    // view type of the trailing "loading" row shown while more data exists
    private val loadingViewType = 39341
    val items = ArrayList<T>()
    var hasMore = true
    var cachedItemCount = 0
    val pageInfoMap: MutableMap<Int, Triple<Int, Int, T>> = mutableMapOf()
    var currentPage = 0

    class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * Null data leaves the rows and display untouched but still updates hasMore, while an empty
     * list clears every row.
     */
    override fun onDataRefreshed(data: List<T>?, hasMore: Boolean) {
        this.hasMore = hasMore
        if (data != null) {
            items.clear()
            if (data.isNotEmpty()) {
                items.addAll(data)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Appended rows are announced by index range: with 10 items and 5 appended, positions 10 to
     * 14. An empty or null append refreshes only the row at items.size - 1.
     */
    override fun onDataAppended(data: List<T>?, hasMore: Boolean) {
        this.hasMore = hasMore
        if (data != null && data.size > 0) {
            items.addAll(data)
            notifyItemRangeChanged(items.size - data.size, data.size)
        } else {
            notifyItemChanged(items.size - 1)
        }
    }

    /**
     * With hasMore the last position is the loading row, so 20 items give 21 rows.
     */
    override fun getItemCount(): Int {
        if (hasMore) {
            cachedItemCount = getDataSize() + 1
        } else {
            cachedItemCount = getDataSize()
        }
        return cachedItemCount
    }

    override fun getItemViewType(position: Int): Int {
        // When hasMore is false, the compared index equals cachedItemCount, which is past the last
        // position, so every row gets the content view type.
        if (position == if (hasMore) {
                cachedItemCount - 1
            } else cachedItemCount
        ) {
            return loadingViewType
        } else {
            return getContentItemViewType(position)
        }
    }

    open fun getContentItemViewType(position: Int): Int {
        return 1
    }

    open fun getDataSize(): Int {
        return items.size
    }

    /**
     * Every position is passed on, including the loading row, so bindContentViewHolder has to
     * check the holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindContentViewHolder(holder, position)
    }

    abstract fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == loadingViewType) {
            val view = TextView(parent.context)
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(45f))
            view.gravity = Gravity.CENTER
            view.textColor = Color.BLACK
            view.textSize = 16f
            view.text = "加载中..."
            view.layoutParams = params
            return LoadMoreViewHolder(view)
        } else {
            val holder = createContentViewHolder(parent, viewType)
            return holder

        }
    }

    abstract fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder


}
