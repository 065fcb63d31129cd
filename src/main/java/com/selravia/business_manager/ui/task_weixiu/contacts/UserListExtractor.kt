/*
 * Turns a contacts result into a new mutable list of its users for the load-more list view.
 */
package com.selravia.business_manager.ui.task_weixiu.contacts

import com.selravia.business_manager.ui.custom_view.RxLoadMoreLinearRecycleView

class UserListExtractor : RxLoadMoreLinearRecycleView.DataMapper<ContactsResult, ContactsResult.UserItem> {
    override fun map(result: ContactsResult?): List<ContactsResult.UserItem> {
        val list = arrayListOf<ContactsResult.UserItem>()
        // A null result, or a result with no users, gives an empty list.
        val users = result?.users ?: emptyList()
        list.addAll(users)
        return list
    }

}
