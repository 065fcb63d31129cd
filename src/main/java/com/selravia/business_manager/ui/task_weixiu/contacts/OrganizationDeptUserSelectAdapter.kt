/*
 * Shows department users as selectable rows and keeps the caller's selectedItems list in step with
 * each row's selected flag. getDataSize rebuilds pageInfoMap, which maps each adapter position to
 * a (view type, item index, item) triple. getContentItemViewType and bindContentViewHolder read
 * that map, so they rely on getDataSize having run for the current items. In single-select mode,
 * tapping a row clears every other flag and leaves at most one entry in selectedItems. In
 * multi-select mode, taps add entries or remove them by id, and toggleSelectAll selects or clears
 * all rows at once.
 */
package com.selravia.business_manager.ui.task_weixiu.contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.selravia.business_manager.ui.custom_view.LoadMoreAdapter
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.outman.saas.R

import kotlinx.android.synthetic.main.item_organization_dept_user_select.view.*

import org.jetbrains.anko.imageResource
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColor

/**
 * selectedItems comes from the caller and is changed in place, so the caller sees every selection
 * change directly.
 */
class OrganizationDeptUserSelectAdapter(
    val multiSelect: Boolean,
    val selectedItems: ArrayList<ContactsResult.UserItem>
) : LoadMoreAdapter<ContactsResult.UserItem>() {

    /**
     * Flipped only by toggleSelectAll; tapping single rows does not update it.
     */
    private var allSelected = false

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            return AllSelectViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_organization_dept_user_select_all, parent, false))
        }
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_organization_dept_user_select, parent, false))
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrganizationDeptUserSelectAdapter.ViewHolder) {
            // Takes the item from the triple; the !! assumes getDataSize has already filled this
            // position.
            val (_, _, item) = pageInfoMap[position]!!
            holder.bindData(item)
        }
    }

    // Every user row is mapped to view type 1 together with its index in the item list
    override fun getDataSize(): Int {
        // Cleared first so keys start again at 0; with three items the keys are 0, 1 and 2 and the
        // size returned is 3.
        pageInfoMap.clear()
        for (i in 0..items.lastIndex) {
            pageInfoMap[pageInfoMap.size] = Triple(1, i, items[i])
        }
        return pageInfoMap.size
    }

    override fun getContentItemViewType(position: Int): Int {
        return pageInfoMap[position]!!.first
    }

    fun toggleSelectAll() {
        // Deselecting clears the whole selectedItems list and resets the flag on every item.
        if (!allSelected) {
            items.forEach {
                it.selected = true
                selectedItems.add(it)
            }
            allSelected = true
        } else {
            selectedItems.clear()
            items.forEach {
                it.selected = false
            }
            allSelected = false
        }
        notifyDataSetChanged()
    }

    fun isAllSelected(): Boolean {
        return allSelected
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindData(model: ContactsResult.UserItem) {
            // Re-registered on each bind, so the click acts on the model currently bound to this
            // view.
            itemView.onClick {
                if (!multiSelect) {
                    // Trace for single mode: tapping an already selected row sets its flag false
                    // here, then the toggle below sets it true again, so it stays selected.
                    items.forEach { it.selected = false }
                }
                model.selected = !model.selected
                // Redraws every row, because clearing flags can change rows other than the tapped
                // one.
                notifyItemRangeChanged(0, items.size)
                if (model.selected) {
                    if (!multiSelect) {
                        selectedItems.clear()
                        selectedItems.add(model)
                    } else {
                        selectedItems.add(model)
                    }
                } else {
                    if (multiSelect) {
                        // Matches by id and removes only the first match.
                        for (i in 0 until selectedItems.size) {
                            if (selectedItems[i].id == model.id) {
                                selectedItems.removeAt(i)
                                break
                            }
                        }
                    } else {
                        selectedItems.clear()
                    }
                }
            }

            // Reset so a recycled view never keeps the previous user's name.
            itemView.mName.text = ""
            val name = model.name
            if (name != null) {
                itemView.mName.text = name
                AvatarHelper.loadAvatarAsync(
                        model.imgUrl, name, itemView.mImage)
            } else {
                DateUtils2.loadImage(model.imgUrl, itemView.mImage)
            }
            if (model.selected){
                itemView.iv.visibility = View.VISIBLE
            }else{
                itemView.iv.visibility = View.GONE
            }
            // Multi mode always shows the icon, overriding the visibility set just above; single
            // mode marks the selected row with a colored name and a visible icon.
            if(multiSelect){
                itemView.iv.visibility = View.VISIBLE
                if (model.selected) {
                    itemView.iv.imageResource = R.drawable.icon_multiselect_selected
                }else{
                    itemView.iv.imageResource = R.drawable.icon_multiselect_unselect
                }
            }else{
                if (model.selected) {
                    itemView.mName.textColor = 0xFF22A2E4.toInt()
                    itemView.iv.visibility = View.VISIBLE
                }else{
                    itemView.mName.textColor = 0xFF202235.toInt()
                    itemView.iv.visibility = View.GONE
                }
            }
        }
    }

    inner class AllSelectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val selectIcon = view.findViewById<ImageView>(R.id.iv)

        init {
            itemView.onClick {
                toggleSelectAll()
            }
        }
    }
}
