/*
 * Shows Selectable models in a load-more list, each row with a title and an optional avatar read
 * by reflection from named fields, plus a selection icon. In single-select mode a tap clears every
 * item's selected flag before toggling the tapped one, and the check icon and title color show the
 * choice. In multi-select mode every row shows a selected or unselected icon. toggleSelectAll
 * flips all items at once and returns the new state.
 */
package com.selravia.business_manager.ui.custom_view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.outman.saas.R
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.Selectable
import kotlinx.android.synthetic.main.item_key_value_plus.view.*
import org.jetbrains.anko.find
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColor

class SelectableAdapter<T : Selectable>(
    private val mTitleFieldName: String,
    private val avatarFieldName: String?,
    val multiSelect: Boolean
) : LoadMoreAdapter<T>() {

    /**
     * Changes only in toggleSelectAll. Row taps do not update it, so the next call chooses from
     * this flag, not from the items' current flags.
     */
    private var allSelected = false

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_key_value_plus, parent, false)
        // Sets the starting icon per mode. bind later swaps it to the selected icon in
        // multi-select mode, while single-select keeps the check and only toggles its visibility.
        if (multiSelect) {
            view.iv.setImageResource(R.drawable.icon_multiselect_unselect)
        } else {
            view.iv.setImageResource(R.drawable.icon_single_check)
        }
        return SelectableViewHolder(
            view,
            mTitleFieldName, avatarFieldName
        )
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelectableAdapter<*>.SelectableViewHolder) {
            val model = items[position]
            holder.bind(model, position)
        }
    }

    inner class SelectableViewHolder(
        private val mView: View,
        private val titleFieldName: String,
        private val avatarFieldName: String?
    ) : RecyclerView.ViewHolder(mView) {
        private val iconView = mView.find<ImageView>(R.id.iv)
        private val mTvTitle = mView.findViewById<TextView>(R.id.tv)
        private val mIvHeadPic = mView.findViewById<ImageView>(R.id.iv_head_pic)

        fun bind(model: Selectable, position: Int) {
            if (!multiSelect) {
                if (model.selected) {
                    mTvTitle.textColor = 0xFF22A2E4.toInt()
                    iconView.visibility = View.VISIBLE
                } else {
                    mTvTitle.textColor = 0xFF202235.toInt()
                    iconView.visibility = View.GONE
                }
            } else {
                iconView.visibility = View.VISIBLE
                if (model.selected) {
                    iconView.imageResource = R.drawable.icon_multiselect_selected
                } else {
                    iconView.imageResource = R.drawable.icon_multiselect_unselect
                }
            }
            //反射获取标题字段的值
            val titleField = model.javaClass.getDeclaredField(titleFieldName)
            titleField.isAccessible = true
            val title = titleField.get(model).toString()
            mTvTitle.text = title
            if (null != avatarFieldName) {
                mIvHeadPic.visibility = View.VISIBLE
                val avatarField = model.javaClass.getDeclaredField(avatarFieldName)
                avatarField.isAccessible = true
                val avatarFieldValue = avatarField.get(model)
                // A null avatar value still triggers a load, passing null with the title.
                if (null == avatarFieldValue) {
                    AvatarHelper.loadAvatarAsync(null, title, mIvHeadPic)
                } else {
                    AvatarHelper.loadAvatarAsync(avatarFieldValue.toString(), title, mIvHeadPic)
                }
            }

            itemView.setOnClickListener {
                //单选模式下先取消其它项的选中
                if (!multiSelect) {
                    items.forEach {
                        it.selected = false
                    }
                }
                model.selected = !model.selected
                // All rows are rebound because in single-select mode other rows may have just been
                // cleared.
                notifyItemRangeChanged(0, items.size)
            }
        }
    }

    fun toggleSelectAll(): Boolean {
        if (allSelected) {
            items.forEach { it.selected = false }
        } else {
            items.forEach { it.selected = true }
        }
        allSelected = !allSelected
        notifyDataSetChanged()
        return allSelected
    }
}
