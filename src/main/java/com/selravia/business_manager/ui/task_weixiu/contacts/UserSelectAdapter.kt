/*
 * Shows the chosen users as rows with a name, an avatar and a delete button, on top of the
 * load-more base adapter. Assigning users stores the list, with an empty one in place of null, and
 * passes it to onDataRefreshed. Each row's delete click removes that user from the same list and
 * refreshes again, so deletes only work once users has been assigned.
 */
package com.selravia.business_manager.ui.task_weixiu.contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selravia.business_manager.ui.custom_view.LoadMoreAdapter
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.saas.R

import kotlinx.android.synthetic.main.item_user_select.view.*

import org.jetbrains.anko.sdk25.coroutines.onClick

class UserSelectAdapter : LoadMoreAdapter<ContactsResult.UserItem>() {
    /**
     * The list is held by reference, so row deletes also change the list the caller assigned.
     */
    var users: ArrayList<ContactsResult.UserItem>? = null
        set(value) {
            field = value ?: arrayListOf()
            onDataRefreshed(field, false)
        }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_user_select, parent, false))
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bindData(items[position])
        }
    }

    inner class ViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        fun bindData(model: ContactsResult.UserItem) {
            with(rootView) {
                mDelete.onClick {
                    // Removes only the first user with a matching id
                    users?.let { list ->
                        val index = list.indexOfFirst { it.id == model.id }
                        if (index >= 0) {
                            list.removeAt(index)
                        }
                    }
                    // This refreshes even when no id matched or users is null.
                    onDataRefreshed(users, false)
                }

                // The name is cleared first because holders are reused. With a null name the row
                // stays blank and keeps the avatar image of the row bound before it.
                mName.text = ""
                if (model.name != null) {
                    mName.text = model.name
                    AvatarHelper.loadAvatarAsync(model.imgUrl, model.name, mImage)
                }
            }
        }
    }

}
