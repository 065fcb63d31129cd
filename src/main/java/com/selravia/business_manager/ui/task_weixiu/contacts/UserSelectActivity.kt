package com.selravia.business_manager.ui.task_weixiu.contacts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.models.UserModel
import com.selravia.business_manager.ui.custom_view.KVSelectPlusActivity
import org.jetbrains.anko.startActivityForResult

/**
 * Picks executors: opens the contact search (searchByname, limited to the shop type) with the
 * current executors checked, and returns the chosen contacts as UserModels.
 */
class UserSelectActivity : BaseActivity() {
    companion object {
        const val resultCode = 301
        const val extraKey = "UserSelectActivity_selected_users"
        private const val REQUEST_PICK = 1

        fun startForResult(activity: Activity, requestCode: Int, isSingle: Boolean, shopType: Int, selectedItems: ArrayList<UserModel>) {
            activity.startActivityForResult<UserSelectActivity>(requestCode,
                "UserSelectActivity_single" to isSingle, "UserSelectActivity_shop_type" to shopType, extraKey to selectedItems)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        @Suppress("UNCHECKED_CAST")
        val selected = (intent.getSerializableExtra(extraKey) as? ArrayList<UserModel>).orEmpty()
        KVSelectPlusActivity.launch(this, REQUEST_PICK, "选择人员", "searchByname", ContactsParam::class.java,
            arrayListOf("shopType" to intent.getIntExtra("UserSelectActivity_shop_type", 0)), "name", "imgUrl",
            UserListExtractor::class.java, !intent.getBooleanExtra("UserSelectActivity_single", false),
            ArrayList(selected.map { ContactsResult.UserItem(it.contactsID, it.contactsName, it.imgUrl) }), UserItemComparator::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val items = data?.getParcelableArrayListExtra<ContactsResult.UserItem>("KVSelectPlusActivity_return_items")
        if (requestCode == REQUEST_PICK && items != null) {
            setResult(UserSelectActivity.resultCode, Intent().putExtra(extraKey, ArrayList(items.map { UserModel(it.id, it.name, it.imgUrl) })))
        }
        finish()
    }
}
