/*
 * Shows area items in a load-more list. Tapping a row opens the user-selection screen for that
 * row's brand and area, forwarding the current user list, multi-select flag, maximum count and
 * select mode. Each row shows the item's title, or empty text when it has none.
 */
package com.selravia.business_manager.ui.task_weixiu.contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selravia.business_manager.R
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.custom_view.KeyValueLayout
import com.selravia.business_manager.ui.custom_view.LoadMoreAdapter
import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * userList, multiSelect and maxSelect are not read here; each row tap passes them on unchanged.
 */
class OrganizationShopSelectAdapter(
    private val activity: BaseActivity,
    val multiSelect: Boolean,
    val userList: ArrayList<ContactsResult.UserItem>,
    val maxSelect: Int
) : LoadMoreAdapter<ContactsResult.AreaItem>() {

    inner class ViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {

        val view: View
            get() = rootView

        fun bindData(model: ContactsResult.AreaItem) {
            // The click listener is replaced on every bind, so a recycled row opens the screen for
            // the item it now shows.
            rootView.onClick {
                OrganizationShopUserSelectActivity.start(
                        activity,
                        model.brandId,
                        model.areaId,
                        model.brandName,
                        userList,
                        multiSelect,
                        maxSelect,
                        OrganizationSelectActivity.selectMode()
                )
            }
            // Blank text on a null title keeps a recycled row from showing the previous item's
            // title.
            model.title?.let { it ->
                rootView.findViewById<KeyValueLayout>(R.id.kvl_info).setDest(it)
            } ?: kotlin.run {
                rootView.findViewById<KeyValueLayout>(R.id.kvl_info).setDest("")
            }
        }
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(com.selravia.outman.saas.R.layout.item_organization_shop_select, parent, false))
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bindData(items[position])
        }
    }
}
