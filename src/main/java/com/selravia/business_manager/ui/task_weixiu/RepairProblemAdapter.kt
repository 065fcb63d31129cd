/*
 * Shows repair problems as a single-choice grid of buttons backed by LoadMoreAdapter's item list.
 * Each bind sets the button label, plus a selected or unselected color and background taken from
 * the item's mLocalSelect flag. A tap rewrites the flag on every item, redraws the list, then
 * reports the tapped item to the registered listener, if any.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selravia.business_manager.ui.custom_view.LoadMoreAdapter
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.item_chose_devices.view.*
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColorResource

class RepairProblemAdapter : LoadMoreAdapter<TDeviceProblem>() {
    private val itemWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(72f)) / 3
    private var itemClickListener: OnItemClickListener? = null

    inner class ViewHolder(
        val rootView: View
    ) : RecyclerView.ViewHolder(rootView) {

        /**
         * Called on every bind, so the click handler is reattached each time and captures this
         * row's model and position; the position is compared against indexes in the current items
         * list.
         */
        fun bindData(model: TDeviceProblem, position: Int) {
            rootView.mBtn.onClick {
                // Single selection: only the tapped item stays selected
                if (!model.mLocalSelect) {
                    // Tapping an already selected item does nothing; otherwise, with four items
                    // and a tap at position 2, only items[2] ends up true and the other three end
                    // up false.
                    for (i in 0 until items.size) {
                        items[i].mLocalSelect = position == i
                    }
                    // Rebinds every row so the previously selected button also switches back to
                    // the gray style.
                    notifyDataSetChanged()
                    if (getOnItemClickListener() != null) {
                        getOnItemClickListener()!!.onItemClick(rootView, model, position)
                    }
                }
            }
            rootView.mBtn.text = model.name
            Log.e("debug_tag", position.toString() + model.mLocalSelect.toString())
            // Both branches set color and background because recycled views keep whatever style
            // the last bound item left on them.
            if (model.mLocalSelect) {
                rootView.mBtn.textColorResource = R.color.color_22a2e4
                rootView.mBtn.background = ContextCompat.getDrawable(rootView.context, R.drawable.rect_solid_blue_round_with_blue_background)
            } else {
                rootView.mBtn.textColorResource = R.color.color_202235_70
                rootView.mBtn.background = ContextCompat.getDrawable(rootView.context, R.drawable.rect_solid_gray_round)
            }
        }
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_chose_devices, parent, false)
        return ViewHolder(rootView)
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val realItem = items[position]
            holder.bindData(realItem, position)
        }
    }

    interface OnItemClickListener {

        fun onItemClick(view: View, item: TDeviceProblem, position: Int)
    }

    fun getOnItemClickListener(): OnItemClickListener? {
        return this.itemClickListener
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.itemClickListener = onItemClickListener
    }

    /**
     * Sets the same field as setOnItemClickListener but only accepts a non-null listener.
     */
    fun setOnItemClickLitener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }
}
