/*
 * Lists shops so the user can pick their managers. Each pick is written into the caller's
 * selectedUsers list as a UserItem built from the shop's managerId, managerName and managerImgUrl.
 * A row click toggles the shop's selected flag, updates selectedUsers, and rebinds every row so
 * icons and colours follow the flags. getDataSize rebuilds pageInfoMap, which
 * bindContentViewHolder and getContentItemViewType then read by position. In single-select mode a
 * click always leaves only the clicked shop's manager selected; multi-select adds and removes by
 * managerId, and toggleSelectAll selects or clears every shop at once.
 */
package com.selravia.business_manager.ui.task_weixiu.contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.business_manager.R.id.iv
import com.selravia.business_manager.R.id.mImage
import com.selravia.business_manager.R.id.mName
import com.selravia.business_manager.ui.custom_view.LoadMoreAdapter
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.outman.saas.R
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColor

/**
 * selectedUsers is the caller's own list, so every add, remove and clear here is visible through
 * the caller's reference as well as through getSelectedUsers.
 */
class OrganizationShopUserSelectAdapter(private val multiSelect: Boolean, private val selectedUsers: ArrayList<ContactsResult.UserItem>) : LoadMoreAdapter<ContactsResult.ShopItem>() {
    /**
     * Changed only by toggleSelectAll; clicks on single rows leave it as it was.
     */
    private var allSelected = false

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        private val contentView = mView

        fun bindData(model: ContactsResult.ShopItem) {
            // In single-select mode every flag is reset first, so the toggle below always ends
            // with the clicked shop selected.
            contentView.onClick {
                if (!multiSelect) {
                    items.forEach {
                        it.selected = false
                    }
                }
                model.selected = !model.selected
                // Rebinds all rows, not just this one, so rows whose flag was reset above drop
                // their check mark.
                notifyItemRangeChanged(0, items.size)
                if (model.selected) {
                    if (!isMultiSelect()) {
                        selectedUsers.clear()
                        selectedUsers.add(ContactsResult.UserItem(model.managerId, model.managerName ?: "", model.managerImgUrl))
                    } else {
                        selectedUsers.add(ContactsResult.UserItem(model.managerId, model.managerName ?: "", model.managerImgUrl))
                    }

                } else {
                    if (isMultiSelect()) {
                        val len = selectedUsers.size
                        // Removes only the first entry with this managerId; the break also stops
                        // the loop before it reads indices shifted by removeAt.
                        for (i in 0..(len - 1)) {
                            val item = selectedUsers[i]
                            if (item.id == model.managerId) {
                                selectedUsers.removeAt(i)
                                break
                            }
                        }
                    } else {
                        selectedUsers.clear()
                    }
                }
            }
            // Cleared first because holders are reused; when managerName is null the row stays
            // blank and the image goes through DateUtils2 instead of AvatarHelper.
            contentView.findViewById<TextView>(mName).text = ""
            if (model.managerName != null) {
                // For example, shopName "A" with managerName "B" shows "A-B", and a null shopName
                // shows "-B".
                contentView.findViewById<TextView>(mName).text = "${model.shopName
                        ?: ""}-${model.managerName}"
                AvatarHelper.loadAvatarAsync(model.managerImgUrl, model.managerName
                        ?: "", contentView.findViewById<ImageView>(mImage))
            } else {
                DateUtils2.loadImage(model.managerImgUrl, contentView.findViewById<ImageView>(mImage))
            }
            if (model.selected) {
                contentView.findViewById<ImageView>(iv).visibility = View.VISIBLE
            } else {
                contentView.findViewById<ImageView>(iv).visibility = View.GONE
            }
            // Multi-select always shows the icon and swaps its drawable, overriding the visibility
            // set just above; single-select shows it only on the selected row and also recolours
            // the name.
            if (this@OrganizationShopUserSelectAdapter.isMultiSelect()) {
                contentView.findViewById<ImageView>(iv).visibility = View.VISIBLE
                if (model.selected) {
                    contentView.findViewById<ImageView>(iv).imageResource = R.drawable.icon_multiselect_selected
                } else {
                    contentView.findViewById<ImageView>(iv).imageResource = R.drawable.icon_multiselect_unselect
                }
            } else {
                if (model.selected) {
                    contentView.findViewById<TextView>(mName).textColor = 0xFF22A2E4.toInt()
                    contentView.findViewById<ImageView>(iv).visibility = View.VISIBLE
                } else {
                    contentView.findViewById<TextView>(mName).textColor = 0xFF202235.toInt()
                    contentView.findViewById<ImageView>(iv).visibility = View.GONE
                }
            }
        }
    }

    inner class AllSelectViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        private val rootView = mView
        private val checkIcon = mView.findViewById<ImageView>(R.id.iv)

        init {
            rootView.onClick {
                toggleSelectAll()
            }
        }
    }


    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_organization_dept_user_select_all, parent, false)
            return AllSelectViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_organization_shop_user_select, parent, false)
            return ViewHolder(view)
        }
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Relies on pageInfoMap as filled by the latest getDataSize call; a position missing
            // from the map throws through the !!.
            val data = pageInfoMap[position]!!.third
            holder.bindData(data)
        }
    }

    override fun getDataSize(): Int {
        // Rebuilt on every call with keys 0 until items.size, each mapping to view type 1, the
        // item's index and the item itself; empty items leave the map empty and return 0.
        pageInfoMap.clear()
        val lastIndex = items.size - 1
        if (lastIndex >= 0) {
            items.forEachIndexed { index, _ ->
                pageInfoMap[pageInfoMap.size] = Triple(1, index, items[index])
            }
        }
        return pageInfoMap.size
    }

    override fun getContentItemViewType(position: Int): Int {
        return pageInfoMap[position]!!.first
    }

    fun getSelectedUsers(): ArrayList<ContactsResult.UserItem> {
        return selectedUsers
    }

    fun isMultiSelect(): Boolean {
        return multiSelect
    }

    fun isAllSelected(): Boolean {
        return allSelected
    }

    fun toggleSelectAll() {
        if (!allSelected) {
            items.forEach {
                // Only shops not yet selected are added, so managers already in selectedUsers are
                // not added twice.
                if (!it.selected) {
                    selectedUsers.add(ContactsResult.UserItem(it.managerId, it.managerName
                            ?: "", it.managerImgUrl))
                }
                it.selected = true
            }
            allSelected = true
        } else {
            // Clears the whole list, including any entries that do not come from the shops shown
            // here.
            selectedUsers.clear()
            items.forEach {
                it.selected = false
            }
            allSelected = false
        }
        notifyDataSetChanged()
    }
}
