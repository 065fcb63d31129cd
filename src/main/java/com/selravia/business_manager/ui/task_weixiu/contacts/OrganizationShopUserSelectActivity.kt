/*
 * Lists the shops of one brand area so that people can be picked from them. The activity reuses
 * the organization-select layout with its area list hidden. start() packs the brand, the area, the
 * title and the users already picked into the intent, and opens the screen for a result under
 * OrganizationSelectActivity's request code. onCreate reads those extras back and gives the picked
 * list to the adapter. It then loads the area's shops through searchByshop and passes them to the
 * adapter when the reply arrives. The confirm button returns the list object the adapter was
 * given.
 */
package com.selravia.business_manager.ui.task_weixiu.contacts

import android.app.Activity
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
import org.jetbrains.anko.startActivityForResult

/** The shops of one area (searchByshop); picking a shop picks its manager, confirm returns the picked managers. */
class OrganizationShopUserSelectActivity : BaseActivity() {
    companion object {
        /**
         * Each pair becomes an intent extra under its key. onCreate reads brand_id, area_id,
         * brand_name, selected and multi_select back by the same keys, so a key renamed here must
         * be renamed there too.
         */
        fun start(activity: Activity, brandId: Long, areaId: Long, brandName: String, selected: ArrayList<ContactsResult.UserItem>,
                  multiSelect: Boolean, maxSelect: Int, mode: Int) = activity.startActivityForResult<OrganizationShopUserSelectActivity>(
            OrganizationSelectActivity.requestCode, "brand_id" to brandId, "area_id" to areaId, "brand_name" to brandName, "selected" to selected,
            "multi_select" to multiSelect, "max_select" to maxSelect, "mode" to mode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_organization_select)
        AvatarHelper.setStatusBarDefaultColor(this)
        // A missing extra, or one that is not an ArrayList, gives an empty list, so the adapter
        // never receives null.
        @Suppress("UNCHECKED_CAST")
        val selected = (intent.getSerializableExtra("selected") as? ArrayList<ContactsResult.UserItem>) ?: ArrayList()
        // Multi-select is assumed when the caller leaves the flag out.
        val adapter = OrganizationShopUserSelectAdapter(intent.getBooleanExtra("multi_select", true), selected)
        findViewById<SelraviaToolBar>(R.id.toolbar)!!.apply {
            setTitle(intent.getStringExtra("brand_name") ?: "")
            setLeftOnClickListener(View.OnClickListener { finish() })
            setRightText("确定")
            setRightOnClickListener(View.OnClickListener {
                // The result carries the list that was handed to the adapter, so it holds whatever
                // that list contains at the moment of the tap.
                setResult(RESULT_OK, Intent().putParcelableArrayListExtra("KVSelectPlusActivity_return_items", selected))
                finish()
            })
        }
        // The shared layout also holds an area list, and only the department list is used on this
        // screen.
        findViewById<View>(R.id.rlv_area)!!.visibility = View.GONE
        findViewById<RecyclerView>(R.id.rlv_dept)!!.apply {
            layoutManager = LinearLayoutManager(this@OrganizationShopUserSelectActivity)
            this.adapter = adapter
        }
        // A missing area or brand id goes into the query as 0.
        RetrofitClient.getApiService().searchByshop(ContactsParam(areaId = intent.getLongExtra("area_id", 0), brandId = intent.getLongExtra("brand_id", 0)))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : RequestObserver<ContactsResult>(this) {
                override fun onNext(t: ContactsResult) {
                    super.onNext(t)
                    // A reply without shops refreshes the adapter with an empty list.
                    adapter.onDataRefreshed(t.shops.orEmpty(), false)
                }
            })
    }
}
