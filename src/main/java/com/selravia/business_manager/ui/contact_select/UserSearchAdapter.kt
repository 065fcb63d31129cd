/*
 * Shows a pageable list of UserItem rows whose taps toggle each item's selected flag, with the
 * avatar, name and check mark drawn from that flag. Each toggle is copied into the caller's
 * selectedItems list, every row is redrawn, and the listener gets the new count. Single-select
 * mode clears every other flag first, so at most one row is marked.
 */
package com.selravia.business_manager.ui.contact_select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selravia.business_manager.ui.custom_view.LoadMoreAdapter
import com.selravia.business_manager.ui.task_weixiu.contacts.ContactsResult.UserItem
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.outman.saas.R

import kotlinx.android.synthetic.main.item_organization_dept_user_select.view.*
import org.jetbrains.anko.sdk25.coroutines.onClick

class UserSearchAdapter(val multiSelect: Boolean, var selectedItems: ArrayList<UserItem>) :
    LoadMoreAdapter<UserItem>() {
    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_organization_dept_user_select,
                parent,
                false
            )
        )
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bindData(items[position])
        }
    }

    /**
     * Optional; when null, taps still update flags and selectedItems without any notice.
     */
    var selectionListener: SelectionListener? = null

    inner class ViewHolder(
        private val mView: View
    ) : RecyclerView.ViewHolder(mView) {
        fun bindData(model: UserItem) {
            mView.onClick {
                // In single mode clearing first means a tap on the already marked row sets it
                // false and then toggles it back to true, so the row stays selected and
                // selectedItems becomes just that row.
                if (!multiSelect) {
                    items.forEach { it.selected = false }
                }
                model.selected = !model.selected
                // The whole range is redrawn because in single mode the previously marked row
                // elsewhere also lost its check mark.
                notifyItemRangeChanged(0, items.size)
                if (model.selected) {
                    if (!multiSelect) {
                        // selectedItems is the list passed in by the caller, so these changes are
                        // seen by whoever holds it.
                        selectedItems.clear()
                        selectedItems.add(model)
                    } else {
                        selectedItems.add(model)
                    }
                } else {
                    if (multiSelect) {
                        // Matches by id, not by reference, and removes only the first match; the
                        // break ends the loop right after removeAt, so the shifted indices are
                        // never read.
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

                // The count comes from the selected flags in items, not from selectedItems.
                selectionListener?.onSelectionChanged(items.filter { it.selected }.size)
            }

            // Holders are reused, so the name is reset before a possibly absent name is bound.
            mView.mName.text = ""
            // With a name, the avatar helper gets both the image URL and the name; without one,
            // the image is loaded from the URL alone.
            if (model.name != null) {
                val userName = model.name
                mView.mName.text = userName
                val userPortraitUri = model.imgUrl
                AvatarHelper.loadAvatarAsync(userPortraitUri, userName!!, mView.mImage)
            } else {
                DateUtils2.loadImage(model.imgUrl, mView.mImage)
            }
            if (model.selected) {
                // The check mark mirrors the flag; GONE also frees its layout space.
                mView.iv.visibility = View.VISIBLE
            } else {
                mView.iv.visibility = View.GONE
            }
        }
    }

    interface SelectionListener {
        fun onSelectionChanged(count: Int)
    }
}
