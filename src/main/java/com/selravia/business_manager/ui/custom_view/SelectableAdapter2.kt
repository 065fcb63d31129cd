/*
 * Selection list adapter that inflates one layout per row and shows a title, an optional subtitle,
 * an optional avatar and a selection icon. Each click updates the selected flag on the items
 * themselves and then redraws all rows. Single-select mode first clears every item, while
 * toggleSelectAll sets or clears all items at once.
 */
package com.selravia.business_manager.ui.custom_view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.business_manager.utils.Selectable
import com.selravia.outman.saas.R
import org.jetbrains.anko.imageResource
import com.selravia.business_manager.utils.AvatarHelper

class SelectableAdapter2<T : Selectable>(
    private val multiSelect: Boolean,
    private val layoutId: Int
) :
    LoadMoreAdapter<T>() {
    /**
     * This flag only records the last toggleSelectAll call. Row clicks never update it, so it can
     * disagree with the items' actual flags.
     */
    private var selectAll: Boolean = false

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        if (multiSelect) {
            view.findViewById<ImageView>(R.id.kvpp_iv_select_icon).setImageResource(R.drawable.icon_multiselect_unselect)
        } else {
            view.findViewById<ImageView>(R.id.kvpp_iv_select_icon).setImageResource(R.drawable.icon_single_check)
        }
        return SelectableViewHolder(view)
    }

    /**
     * The type check skips the loading row's holder. Items are cast to KVPPModel, so the list must
     * hold that type.
     */
    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelectableAdapter2<*>.SelectableViewHolder) {
            val model = items[position] as KVPPModel
            holder.bind(model, position)
        }
    }

    inner class SelectableViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        private val selectIcon: ImageView = itemView.findViewById(R.id.kvpp_iv_select_icon)
        private val titleView: TextView = itemView.findViewById(R.id.kvpp_tv_title)
        private val headPicView: ImageView = itemView.findViewById(R.id.kvpp_iv_head_pic)
        private val subTitleView: TextView = itemView.findViewById(R.id.kvpp_tv_sub_title)


        fun bind(model: KVPPModel, position: Int) {
            selectIcon.visibility = View.VISIBLE
            if (model.selected) {
                selectIcon.imageResource = R.drawable.icon_multiselect_selected
            } else {
                selectIcon.imageResource = R.drawable.icon_multiselect_unselect
            }
            titleView.text = model.kvTitle
            if (TextUtils.isEmpty(model.kvSubTitle)) {
                subTitleView.visibility = View.GONE
            } else {
                subTitleView.visibility = View.VISIBLE
                subTitleView.text = model.kvSubTitle
            }
            if (model.hasHeadPic) {
                headPicView.visibility = View.VISIBLE
               if(model.kvHeadPic==null){
                   AvatarHelper.loadAvatarAsync(null,model.kvTitle.toString(),headPicView)
               }else{
                   AvatarHelper.loadAvatarAsync(model.kvHeadPic.toString(),model.kvHeadPic,headPicView)
               }

            }
            // The listener captures the model bound at this position. In single-select mode the
            // clicked model is cleared along with the others and then toggled back on, so clicking
            // an already selected row leaves it selected.
            itemView.setOnClickListener {
                // single-select mode: clear every item before toggling the clicked one
                if (!isMultiSelect()) {
                    items.forEach {
                        it.selected = false
                    }
                }
                model.selected = !model.selected
                this@SelectableAdapter2.notifyItemRangeChanged(0, items.size)
            }
        }


    }

    fun isMultiSelect(): Boolean {
        return multiSelect
    }


    /**
     * The new state depends only on the previous flag. The first call selects every item and the
     * next call clears them all. It returns the state after the flip.
     */
    fun toggleSelectAll(): Boolean {
        if (selectAll) {
            items.forEach {
                it.selected = false
            }
        } else {
            items.forEach {
                it.selected = true
            }
        }
        selectAll = !selectAll
        notifyDataSetChanged()
        return selectAll
    }
}
