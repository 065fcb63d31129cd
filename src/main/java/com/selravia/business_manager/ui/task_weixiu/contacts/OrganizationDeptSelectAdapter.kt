/*
 * Lists departments in a load-more RecyclerView; tapping a row opens KVSelectPlusActivity to pick
 * users from that department. The adapter's activity, multiSelect flag, current selection list and
 * contactType go straight into each launch. The department's id and contactType are passed as
 * ContactsParam filter values. OrganizationSelectActivity.requestCode is used as the request code,
 * so the result returns to that activity.
 */
package com.selravia.business_manager.ui.task_weixiu.contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selravia.business_manager.R.id
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.custom_view.KVSelectPlusActivity
import com.selravia.business_manager.ui.custom_view.KeyValueLayout
import com.selravia.business_manager.ui.custom_view.LoadMoreAdapter
import com.selravia.outman.saas.R

import org.jetbrains.anko.sdk25.coroutines.onClick

class OrganizationDeptSelectAdapter(val activity: BaseActivity, val multiSelect: Boolean, val list: ArrayList<ContactsResult.UserItem>, val contactType: Int) :
        LoadMoreAdapter<ContactsResult.DeptItem>() {
    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_organization_dept_select, parent, false)
        return ViewHolder(view)
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any other holder type is skipped, so bind is only reached with this class's ViewHolder.
        if (holder !is ViewHolder) return
        holder.bind(items[position])
    }

    inner class ViewHolder(private val mView: View) : RecyclerView.ViewHolder(mView) {
        fun bind(model: ContactsResult.DeptItem) {
            // Opens the member picker for this department
            mView.onClick {
                // The keys in the pair list match the ContactsParam property names deptId and
                // contactType, so keep them in step if those properties are renamed.
                KVSelectPlusActivity.launch(
                        activity,
                        OrganizationSelectActivity.requestCode,
                        model.name ?: "",
                        "searchBydept",
                        ContactsParam::class.java,
                        arrayListOf("deptId" to model.id, "contactType" to contactType),
                        "name",
                        "imgUrl",
                        UserListExtractor::class.java,
                        multiSelect,
                        list,
                        UserItemComparator::class.java
                )
            }
            // The row's label shows the department name, or an empty string when the name is null.
            mView.findViewById<KeyValueLayout>(id.kvl_info).run {
                model.name?.let { setDest(it) }
                        ?: let { setDest("") }
            }
        }
    }
}
