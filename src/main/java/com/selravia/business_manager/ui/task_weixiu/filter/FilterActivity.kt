package com.selravia.business_manager.ui.task_weixiu.filter

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.base_classes.SelraviaToolBar
import com.selravia.business_manager.models.UserModel
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.custom_view.KVPPModel
import com.selravia.business_manager.ui.custom_view.KVSelectPlusPlusActivity
import com.selravia.business_manager.ui.custom_view.KeyValueLayout
import com.selravia.business_manager.ui.filter.AllAvailableShopIn
import com.selravia.business_manager.ui.filter.BaseFilterItem
import com.selravia.business_manager.ui.filter.FilterModel
import com.selravia.business_manager.ui.filter.FilterType
import com.selravia.business_manager.ui.filter.RepairTaskFilterModel
import com.selravia.business_manager.ui.filter.ShopRepairFilterModel
import com.selravia.business_manager.ui.filter.formatDate
import com.selravia.business_manager.ui.personal_center.RepairWorkStatus
import com.selravia.business_manager.ui.task_weixiu.RepairTaskSearchActivity
import com.selravia.business_manager.ui.task_weixiu.contacts.UserSelectActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.models.BrandListModel
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import org.jetbrains.anko.startActivity
import java.util.Calendar

/**
 * Filter screen of the repair lists: one row per BaseFilterItem of the model, each edited by its
 * FilterType (brand, executors, shops, status, date); confirming hands the rows back to the model,
 * which opens its result screen.
 */
class FilterActivity : BaseActivity() {
    companion object {
        const val filterModelKey = "FilterActivity_filter_model"
        private const val REQUEST_USERS = 1
        private const val REQUEST_SHOPS = 2

        fun start(activity: Activity) = activity.startActivity<FilterActivity>(filterModelKey to RepairTaskFilterModel())

        fun startForShop(activity: Activity, shopId: Long, shopName: String?) = activity.startActivity<FilterActivity>(
            filterModelKey to ShopRepairFilterModel(shopName = shopName, shopId = arrayListOf(shopId)))
    }

    private val rows = ArrayList<KeyValueLayout>()
    private var picking: KeyValueLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter)
        AvatarHelper.setStatusBarDefaultColor(this)
        val model = intent.getSerializableExtra(filterModelKey) as FilterModel
        findViewById<SelraviaToolBar>(R.id.mToolbar)!!.apply {
            setTitle("筛选")
            setLeftOnClickListener(View.OnClickListener { finish() })
            setRightInVisible()
        }
        val container = findViewById<LinearLayout>(R.id.ll_container)!!
        model.getList().forEach { item ->
            val row = KeyValueLayout(this)
            row.setDest(item.title)
            row.setResult(item.result)
            @Suppress("UNCHECKED_CAST")
            (item.extra as? ArrayList<UserModel>)?.let { row.mExecutors = it }
            row.setRightArrow(item.type != FilterType.StringType)
            row.setOnClickListener { edit(row, item) }
            rows.add(row)
            container.addView(row)
        }
        findViewById<View>(R.id.mBtnOk)!!.setOnClickListener {
            model.toModel(this, rows)
            finish()
        }
        addResultListener { requestCode, resultCode, data ->
            val row = picking ?: return@addResultListener
            if (requestCode == REQUEST_USERS && resultCode == UserSelectActivity.resultCode) {
                @Suppress("UNCHECKED_CAST")
                (data?.getSerializableExtra(UserSelectActivity.extraKey) as? ArrayList<UserModel>)?.let { users ->
                    row.mExecutors = users
                    row.setResult(users.joinToString("、") { it.contactsName })
                }
            } else if (requestCode == REQUEST_SHOPS) {
                data?.getParcelableArrayListExtra<KVPPModel>("KVSelectPlusPlusActivity_return_items")?.let { shops ->
                    row.data = ArrayList(shops.map { it.id })
                    row.setResult(shops.joinToString("、") { it.kvTitle })
                }
            }
        }
    }

    private fun edit(row: KeyValueLayout, item: BaseFilterItem) {
        picking = row
        when (item.type) {
            FilterType.ChoseBrandFilterType -> RetrofitClient.getApiService().brandList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : RequestObserver<BrandListModel>(this) {
                    override fun onNext(t: BrandListModel) {
                        super.onNext(t)
                        val brands = t.userBrandOuts ?: emptyList()
                        choose(brands.map { it.brandName ?: "" }) { row.data = brands[it].id }
                    }
                })
            FilterType.ChoseMultManType, FilterType.ChoseSingleManType -> UserSelectActivity.startForResult(
                this, REQUEST_USERS, item.type == FilterType.ChoseSingleManType, 0, row.mExecutors)
            FilterType.ChoseMultShopType -> KVSelectPlusPlusActivity.start(this, REQUEST_SHOPS, "选择门店", "allShopList",
                AllAvailableShopIn::class.java, arrayListOf(), RepairTaskSearchActivity.PithyShopListConverter::class.java, true, false,
                selectedModels = arrayListOf<KVPPModel>(), comparatorClazz = null as Class<Comparator<KVPPModel>>?, addAllTitle = "")
            FilterType.ChoseRepairType -> choose(RepairWorkStatus.values().map { it.getTitle() }) {}
            FilterType.ChoseDateType -> {
                val c = Calendar.getInstance()
                DatePickerDialog(this, { _, y, m, d ->
                    c.set(y, m, d, 0, 0, 0)
                    row.data = c.timeInMillis
                    row.setResult(formatDate(c.timeInMillis))
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
            }
            else -> Unit
        }
    }

    /** Shows the options; the picked one becomes the row's text and is handed to onPick. */
    private fun choose(options: List<String>, onPick: (Int) -> Unit) {
        AlertDialog.Builder(this).setItems(options.toTypedArray()) { _, which ->
            picking?.setResult(options[which])
            onPick(which)
        }.show()
    }
}
