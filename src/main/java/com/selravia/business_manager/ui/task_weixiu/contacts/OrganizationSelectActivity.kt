package com.selravia.business_manager.ui.task_weixiu.contacts

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.base_classes.SelraviaToolBar
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R

/**
 * Picks users through the organisation: the departments (each opens its member list) and the
 * areas (each opens its shops); the users picked there come back as "selected_users".
 */
class OrganizationSelectActivity : BaseActivity() {
    companion object {
        const val requestCode = 1201
        const val resultKey = "selected_users"

        /** The mode the shop-manager list opens in: picking users. */
        fun selectMode() = 1
    }

    private val selected = ArrayList<ContactsResult.UserItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_organization_select)
        AvatarHelper.setStatusBarDefaultColor(this)
        findViewById<SelraviaToolBar>(R.id.toolbar)!!.apply {
            setTitle("选择人员")
            setLeftOnClickListener(View.OnClickListener { finish() })
            setRightInVisible()
        }
        val multi = intent.getBooleanExtra("multi_select", true)
        val deptAdapter = OrganizationDeptSelectAdapter(this, multi, selected, intent.getIntExtra("contact_type", 0))
        val areaAdapter = OrganizationShopSelectAdapter(this, multi, selected, if (multi) Int.MAX_VALUE else 1)
        list(R.id.rlv_dept, deptAdapter)
        list(R.id.rlv_area, areaAdapter)
        RetrofitClient.getApiService().searchBydept(ContactsParam())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : RequestObserver<ContactsResult>(this) {
                override fun onNext(t: ContactsResult) {
                    super.onNext(t)
                    deptAdapter.onDataRefreshed(t.depts.orEmpty(), false)
                    areaAdapter.onDataRefreshed(t.areas.orEmpty(), false)
                }
            })
    }

    private fun list(id: Int, adapter: RecyclerView.Adapter<*>) = findViewById<RecyclerView>(id)!!.apply {
        layoutManager = LinearLayoutManager(this@OrganizationSelectActivity)
        this.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val items = data?.getParcelableArrayListExtra<ContactsResult.UserItem>("KVSelectPlusActivity_return_items") ?: return
        setResult(RESULT_OK, Intent().putExtra(resultKey, ArrayList(items)))
        finish()
    }
}
