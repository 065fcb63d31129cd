/*
 * Shows a paged, searchable list of repair tasks filtered by month, shop, user, repair status and
 * serial number. onCreate reads the intent extras first, then builds the converter, then calls
 * initView, which wires the shop picker, the adapter and the text listener and runs the first
 * load. The converter must exist before initView, because initView calls loadData. Each filter
 * change (a single picked shop or new search text) updates a field and calls loadData, which
 * builds a fresh RepairWorkParam from the current fields.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.custom_view.KVPPModel
import com.selravia.business_manager.ui.custom_view.KVSelectPlusPlusActivity
import com.selravia.business_manager.ui.custom_view.RxLoadMoreLinearRecycleView
import com.selravia.business_manager.ui.filter.AllAvailableShopIn
import com.selravia.business_manager.ui.filter.PithyShopListOut
import com.selravia.business_manager.ui.filter.PithyShopVo
import com.selravia.business_manager.ui.personal_center.RepairList
import com.selravia.business_manager.ui.personal_center.RepairMonthList
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.activity_repair_task_search.*

class RepairTaskSearchActivity : BaseActivity() {
    // Assigned in initView; the converter's map uses it, which only happens after a request
    // started by loadData.
    lateinit var mAdapter: RepairListAdapter

    // Stays null until exactly one shop is picked, and is sent as is in every request.
    var shopId: Long? = null
    private var userId: Long = 0
    // Any nonzero value makes the converter turn on adapter titles for each mapped page.
    var repairStatus = 0
    // Picks the picker's endpoint and keyword field, for both the list and the search.
    private var shopManager = false


    private var shopName: String? = null


    companion object {
        /**
         * Callers put the shop manager flag under this key; a missing extra reads as false.
         */
        val shopManagerKey: String = "param_shop_manager"
    }

    private fun readIntentExtras() {
        userId = intent.getLongExtra("RepairListActivity_userid", 0)
        // The caller must supply this extra, or the non-null assertion throws.
        presentMonth = intent.getStringExtra("PRESENT_MONTH")!!
        repairStatus = intent.getIntExtra("REPAIR_STATUS", 0)
        shopManager = intent.getBooleanExtra(shopManagerKey, false)

    }

     var presentMonth: String = ""
    private fun initView() {
        kv_shop.setResult(shopName ?: "请选择")
        kv_shop.setOnClickListener {
            // Request code 10085 must match the check in the result listener. A shop manager gets
            // getFindAllAvailableShopList with "keyword"; other users get allShopList with
            // "shopKeyword".
            KVSelectPlusPlusActivity.start(
                this@RepairTaskSearchActivity, 10085,"选择门店",
                if (shopManager) "getFindAllAvailableShopList" else "allShopList", AllAvailableShopIn::class.java, arrayListOf(),
                PithyShopListConverter::class.java, false, !shopManager,
                if (shopManager) "getFindAllAvailableShopList" else "allShopList", AllAvailableShopIn::class.java, arrayListOf(),
                if (shopManager) "keyword" else "shopKeyword", PithyShopListConverter::class.java, arrayListOf(), null, addAllTitle = "")
        }
        // Results with any other request code, or with null data, are ignored.
        addResultListener { requestCode, _, data ->
            if (requestCode == 10085) {
                data?.apply {
                    /**
                     * 返回列表不为空且只有一个门店时，将新门店更新上去
                     */
                    val items = getParcelableArrayListExtra<KVPPModel>("KVSelectPlusPlusActivity_return_items")
                    // Zero or several selections leave shopId, the label and the list unchanged.
                    if (items != null && items.isNotEmpty() && (items.size == 1)) {
                        val id = items[0].id
                        val kvTitle = items[0].kvTitle

                        shopId = id
                        kv_shop.setResult(kvTitle.toString())
                        loadData()
                    }
                }
            }
        }
        mAdapter = RepairListAdapter()
        rx_list.layoutManager = LinearLayoutManager(this)
        rx_list.adapter = mAdapter
        // Each new text replaces serialNumber and reloads from the first request with all other
        // filters kept.
        linearLayout.textListener = {
            serialNumber = it
            loadData()
        }
        loadData()
    }
    lateinit var converter: RxLoadMoreLinearRecycleView.DataMapper<RepairMonthList, RepairList>

    private fun loadData() {
        // Takes presentMonth, shopId, userId, repairStatus and serialNumber as they are at call
        // time, so the latest filters are always sent.
        rx_list.setRequest(this.subscriptions, "getTaskRepairList", RepairWorkParam(presentMonth, shopId, userId, repairStatus, serialNumber), converter)
    }

    var serialNumber: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair_task_search)
        AvatarHelper.setStatusBarDefaultColor(this)
        readIntentExtras()
        // A null response maps to an empty list rather than failing the page.
        converter = object : RxLoadMoreLinearRecycleView.DataMapper<RepairMonthList, RepairList> {
            override fun map(list: RepairMonthList?): List<RepairList> {
                mAdapter.setShowTitle(repairStatus != 0)
                return list?.repairMonthlyList ?: ArrayList()
            }
        }
        initView()
    }

    // The shop picker uses this for both its list and its search calls, and a null response yields
    // an empty shop list.
    class PithyShopListConverter : RxLoadMoreLinearRecycleView.DataMapper<PithyShopListOut, PithyShopVo> {
        override fun map(shopListOut: PithyShopListOut?): List<PithyShopVo> = shopListOut?.shopList ?: ArrayList()
    }
}
