/*
 * Shows a flat list of Placeholder items that all use one row layout. SysArea entries show their
 * area name in the parent text view. ShopVO entries show their shop name and id in the child text
 * views. insertItems and removeItems change items in place and notify the RecyclerView. Each click
 * sends the row's model and bound position to onItemClickListener.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selravia.business_manager.ui.custom_view.LoadMoreAdapter
import com.selravia.outman.saas.R
import com.selravia.business_manager.R as ManagerR

class ShopListAdapter : LoadMoreAdapter<Placeholder>() {
    /**
     * Being lateinit, it must be set directly or through setOnItemClickLitener before any row is
     * clicked, or reading it throws.
     */
    lateinit var onItemClickListener: OnItemClickListener

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShopViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_shop_list, parent, false))
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShopViewHolder) {
            holder.bind(items[position], position)
        }
    }

    /**
     * position must lie in 0..items.size; notifyDataSetChanged then rebinds every row, so rows
     * shifted by the insert get click listeners carrying their new positions.
     */
    fun insertItems(lists: List<Placeholder>, position: Int) {
        items.addAll(position, lists)
        notifyItemRangeInserted(position, lists.size)
        notifyDataSetChanged()
    }

    fun removeItems(position: Int, count: Int) {
        // Removes at the same index count times, because each removal shifts later items down:
        // position 2 with count 3 removes the items first at 2, 3 and 4.
        for (i in 0 until count) {
            items.removeAt(position)
        }
        notifyItemRangeRemoved(position, count)
        notifyDataSetChanged()
    }

    inner class ShopViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val rootView = mView
        fun bind(model: Placeholder, position: Int) {
            // Items that are neither SysArea nor ShopVO keep the text and visibility the recycled
            // row last had.
            if (model is SysArea) {
                rootView.findViewById<TextView>(ManagerR.id.parent_name).text = model.areaName
                rootView.findViewById<TextView>(ManagerR.id.child_name).visibility = View.GONE
                rootView.findViewById<TextView>(ManagerR.id.parent_name).visibility = View.VISIBLE
                rootView.findViewById<TextView>(ManagerR.id.child_name_num).visibility = View.GONE

            } else if (model is ShopVO) {
                rootView.findViewById<TextView>(ManagerR.id.child_name).text = model.shopName
                rootView.findViewById<TextView>(ManagerR.id.child_name).visibility = View.VISIBLE
                rootView.findViewById<TextView>(ManagerR.id.parent_name).visibility = View.GONE
                rootView.findViewById<TextView>(ManagerR.id.child_name_num).visibility = View.VISIBLE
                rootView.findViewById<TextView>(ManagerR.id.child_name_num).text = model.id.toString()
            }

            // A new listener is set on every bind, so a click reports the model and position of
            // the most recent bind.
            rootView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onItemClickListener.onItemClick(rootView, model, position)
                }
            })
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, model: Placeholder, position: Int)
    }

    fun setOnItemClickLitener(itemClickListener: OnItemClickListener) {
        this.onItemClickListener = itemClickListener
    }

}
