/*
 * Shows a month's self-check plans as a list of cards, each listing its forms, and opens a form or
 * its report on tap. `loadCheckPlanList` fetches plans for `mSelectedMonth` and refills `mItems`
 * in place, because `mLastAdapter` was built around that same list and is then told to redraw. The
 * month picker, swipe-to-refresh, two EventBus subscribers and `onCreate` all trigger that same
 * load. `onCreate` must assign `mItems` before `initView` builds the adapter, and build the
 * adapter before the first load, since `onNext` touches both.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.FormListItemBinding
import com.selravia.business_manager.databinding.ItemCheckItemBinding
import com.selravia.business_manager.models.FormType
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.models.CheckPlanModel
import com.selravia.outman.models.FormListItemData
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import kotlinx.android.synthetic.main.fragment_plan_patrol_shop.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

/**
 * 门店自检
 */
@Route(path = "/selravia/shop_self_check_act")
class ShopSelfCheckPlanActivity : BaseActivity() {

    /**
     * Starts at the current month in "yyyy-MM" form and is sent unchanged as the "planDate"
     * request value.
     */
    private var mSelectedMonth: String = DateUtils2.formatTime(System.currentTimeMillis(), "yyyy-MM")
    private lateinit var mLastAdapter: LastAdapter
    /**
     * The adapter keeps a reference to this list, so after `initView` it must only be cleared and
     * refilled, never reassigned, or the adapter would go on showing the old list.
     */
    private lateinit var mItems: ArrayList<Any>

    /**
     * Reads `mSelectedMonth` at call time, and each successful response replaces the whole list
     * rather than appending to it.
     */
    private fun loadCheckPlanList() {
        val planDate = mSelectedMonth
        RetrofitClient.getApiService().checkPlanList(mapOf("planDate" to planDate))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : RequestObserver<CheckPlanModel>(this) {
                override fun onNext(t: CheckPlanModel) {
                    super.onNext(t)
                    // Stops the spinner for every trigger, not only swipe-to-refresh; calling this
                    // while no refresh is running has no visible effect.
                    swiperefresh.isRefreshing = false
                    mItems.clear()
                    // A null array leaves the list empty, and the check below shows the empty
                    // image for both a null and an empty array.
                    t.checkPlanArray?.let { mItems.addAll(it) }
                    if (t.checkPlanArray.isNullOrEmpty()) {
                        iv_empty.visibility = View.VISIBLE
                    } else {
                        iv_empty.visibility = View.GONE
                    }
                    mLastAdapter.notifyDataSetChanged()
                }

                // On failure the list keeps whatever the previous load put in it; only the spinner
                // is stopped.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    swiperefresh.isRefreshing = false
                }
            })
    }

    private fun initView() {
        rl_header.visibility = View.GONE
        toolbar.setRightInVisible()
        toolbar.setTitle("门店自检")
        toolbar.setLeftOnClickListener {
            this.finish()
        }
        // The field is updated before loading so the request uses the newly picked month.
        month_year.setMonthClickListener {
            mSelectedMonth = it.yearMonth
            loadCheckPlanList()
        }
        swiperefresh.setOnRefreshListener { loadCheckPlanList() }
        rlv_list.layoutManager = LinearLayoutManager(this)
        // 8 为列表项数据绑定变量的 id
        mLastAdapter = LastAdapter(mItems, 8, false)
        val cardType = Type<FormListItemBinding>(R.layout.psp_list_card)
        cardType.onBind {
            val item = it.binding.formListItemData!!
            // Statuses 1 to 4 each pick an icon; any other value binds a null drawable.
            val drawable = when (item.status) {
                1 -> resources.getDrawable(R.mipmap.ic_psp_predict)
                2 -> resources.getDrawable(R.mipmap.ic_psping)
                3 -> resources.getDrawable(R.mipmap.ic_psp_completed)
                4 -> resources.getDrawable(R.mipmap.ic_psp_overdue)
                else -> null
            }
            it.binding.drawable = drawable
            // Set again on every bind so a recycled card acts on the item it currently shows, not
            // on an earlier one.
            it.binding.root.setOnClickListener {
                // A tap opens the form only when formList holds exactly one form; a card with
                // zero or several forms ignores the tap, though the rows drawn below can be many.
                val form = item.formList?.singleOrNull() ?: return@setOnClickListener
                val formType = FormType.fromCode(form.formType)
                // Form status 1 opens the report by `reportId`; any other status opens the
                // editable form with the plan id, shop id and form main id.
                if (form.status == 1) {
                    formType.openReport(this@ShopSelfCheckPlanActivity, form.reportId.toString())
                } else {
                    formType.openForm(this@ShopSelfCheckPlanActivity, item.id.toString(), item.shopId.toString(), form.formMainId.toString(), null, form.formName)
                }
            }
            // Card views are recycled, so rows from the item previously bound here must be
            // dropped, or they would pile up under the new ones.
            it.binding.containerLayout.removeAllViews()
            item.formList?.forEach { form ->
                val binding = DataBindingUtil.inflate<ItemCheckItemBinding>(LayoutInflater.from(this@ShopSelfCheckPlanActivity), R.layout.item_check_item, it.binding.containerLayout, false)
                binding.data = form
                it.binding.containerLayout.addView(binding.root)
            }
        }
        // Only `FormListItemData` entries get a layout; the list is typed `Any`, so every element
        // must be of this class.
        mLastAdapter.map(FormListItemData::class.java, cardType)
        mLastAdapter.into(rlv_list)
        tv_submit.visibility = View.VISIBLE
        tv_submit.setOnClickListener {
            // Opens the shop and form picker with "activity_type" 2.
            startActivity<ShopListAndFormPickerActivity>("activity_type" to 2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_plan_patrol_shop)
        AvatarHelper.setStatusBarDefaultColor(this)
        // Needed for the two `@Subscribe` methods below to receive events; it is paired with the
        // unregister in `onDestroy`.
        EventBus.getDefault().register(this)
        mItems = arrayListOf<Any>()
        initView()
        loadCheckPlanList()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reacts to any `Triple` of strings posted on the bus, but reloads only when its first value
     * is the checklist-finished key; other triples are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveFinishedChecklist(data: Triple<String, String, String>) {
        LogUtils.logError("ddd", data.first)
        if (data.first == "EVENT_BUS_NOTIFY_CHECKLIST_ID_FINISHED") {
            loadCheckPlanList()
        }
    }

    /**
     * Any `RefreshEvent` reloads the current month, whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(refresh: RefreshEvent) {
        loadCheckPlanList()
    }
}
