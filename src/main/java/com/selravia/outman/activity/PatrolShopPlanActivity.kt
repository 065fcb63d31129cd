/*
 * Shows one month's patrol-shop plans for one department: a count table that can be folded away, a
 * filter row with status tabs, and one card per plan form listing its check items. onCreate
 * creates the lists and the adapter. loadBrandsAndDepartments then fills the brand and department
 * labels, picks the first department and chains into createPlanObservable, which zips the count
 * and form requests and rebuilds mTableItems, plMap and mItems. Later reloads (pull to refresh, a
 * department pick, bus events) call loadPlanData, which reruns only that plan request. setTab and
 * the fold toggle edit mItems in place and then refresh the whole adapter.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.FormListItemBinding
import com.selravia.business_manager.databinding.ItemCheckItemBinding
import com.selravia.business_manager.databinding.PickUpTabBinding
import com.selravia.business_manager.databinding.PlanCountListItemBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.models.BrandListModel
import com.selravia.outman.models.FormListItem
import com.selravia.outman.models.FormListItemData
import com.selravia.outman.models.PSPCountData
import com.selravia.outman.models.PlanCountDPItem
import com.selravia.outman.models.PlanCountListItem
import com.selravia.outman.models.UserBrandOutsItem
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.selravia.outman.utils.ColoredListPopup
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlinx.android.synthetic.main.fragment_plan_patrol_shop.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

/**
 * Screen opened through the router path. The right toolbar button opens the add-plan screen with
 * the selected department id, and tapping a plan card opens its detail with the plan id and
 * status.
 */
@Route(path = "/selravia/psp_activity")
class PatrolShopPlanActivity : BaseActivity() {

    /**
     * Department that counts and forms are requested for. It is null until the department list
     * arrives, and each full load resets it to the first entry, so a month change drops a
     * department picked from the popup.
     */
    private var selectedDimension: PlanCountDPItem? = null
    /**
     * Status tab index from 0 to 3. 0 shows all forms, and any other value shows only forms whose
     * status equals it; it is reapplied after each reload.
     */
    private var selectedTab: Int = 0
    /**
     * Whether the count table sits above the filter row; the same Boolean is also the filter row's
     * item in mItems.
     */
    private var expanded = true
    /**
     * Month sent to both plan requests, as year-month text built from the current time and
     * replaced by the month picker.
     */
    private var planDate = DateUtils2.formatTime(System.currentTimeMillis(), "yyyy-MM")
    /**
     * Forms grouped by status, rebuilt on each plan load and read by setTab; a null status gets
     * its own group, reachable only from tab 0.
     */
    private val plMap = HashMap<Int?, ArrayList<FormListItemData>>()

    private lateinit var mLastAdapter: LastAdapter
    /**
     * Holds the title string, one row per count entry and the total row, kept apart so the toggle
     * can remove or reinsert the whole table in mItems.
     */
    private lateinit var mTableItems: ArrayList<Any>
    /**
     * Backing list of the adapter: the table items when expanded, then the Boolean filter row,
     * then the visible form cards. It is created in onCreate before initView because the adapter
     * is built on it.
     */
    private lateinit var mItems: ArrayList<Any>

    private fun initView() {
        toolbar.setLeftOnClickListener { finish() }
        toolbar.setRightOnClickListener {
            startActivity<AddPatrolShopPlanActivity>(
                "dptId" to selectedDimension?.relateDptId
            )
        }

        iv_empty.visibility = View.GONE

        // Picking a month reruns the full load, which refetches brands and departments as well as
        // the plan.
        month_year.setMonthClickListener { yearMonth ->
            planDate = yearMonth.yearMonth
            loadBrandsAndDepartments()
        }

        swiperefresh.setOnRefreshListener {
            loadPlanData()
        }

        rlv_list.layoutManager = LinearLayoutManager(this)
        // 8 is the data binding variable id the items are bound to
        mLastAdapter = LastAdapter(mItems, 8, false)
            .map(String::class.java, Type<ViewDataBinding>(R.layout.table_psp_header_item))
            .map(PlanCountListItem::class.java, Type<PlanCountListItemBinding>(R.layout.table_psp_item)
                .onBind {
                    // Count rows with rowType 1 get the middle background; the total row, created
                    // with rowType 2, and any other type get the bottom one.
                    if (it.binding.planCountListItem?.rowType == 1) {
                        it.binding.llRow.background = resources.getDrawable(R.drawable.psp_table_mid)
                    } else {
                        it.binding.llRow.background = resources.getDrawable(R.drawable.psp_table_bottom)
                    }
                }
            )
            .map(Boolean::class.javaObjectType, Type<PickUpTabBinding>(R.layout.layout_filter_ps_plan)
                .onBind {
                    // the listener is kept in the tab layout's tag so the tabs are only set up once
                    var listener = it.binding.tl1.tag as? OnTabSelectListener
                    // Only on the first bind are the four tab titles set; their positions 0 to 3
                    // match the status keys setTab looks up.
                    if (listener == null) {
                        it.binding.tl1.setTabData(arrayOf("全部", "预计", "巡店中", "已完成"))
                        listener = object : OnTabSelectListener {
                            override fun onTabSelect(position: Int) {
                                selectedTab = position
                                // Filtering changes which cards are in mItems, so the whole list
                                // is refreshed rather than a single item.
                                setTab(position)
                                mLastAdapter.notifyDataSetChangedEX()
                            }

                            override fun onTabReselect(position: Int) {}
                        }
                        it.binding.tl1.tag = listener
                    }
                    it.binding.tl1.setOnTabSelectListener(listener)

                    // The arrow is selected when the table is folded away.
                    it.binding.ivPickUp.isSelected = !expanded
                    it.binding.ivPickUp.setOnClickListener { _ ->
                        if (it.binding.selected == true) {
                            // The Boolean at this position is replaced before table rows are
                            // removed or inserted, while layoutPosition still points at it.
                            // Folding removes the title, count and total rows; unfolding puts them
                            // back at index 0, since the filter row is then first.
                            mItems[it.layoutPosition] = false
                            mItems.removeAll(mTableItems)
                            it.binding.ivPickUp.isSelected = true
                        } else {
                            mItems[it.layoutPosition] = true
                            mItems.addAll(0, mTableItems)
                            it.binding.ivPickUp.isSelected = false
                        }
                        // expanded is kept as the inverse of the arrow state so later reloads keep
                        // the chosen layout.
                        expanded = !it.binding.ivPickUp.isSelected
                        mLastAdapter.notifyDataSetChangedEX()
                    }
                }
            )
            .map(FormListItemData::class.java, Type<FormListItemBinding>(R.layout.psp_list_card)
                .onBind {
                    val item = it.binding.formListItemData
                    // Statuses 1 to 4 pick the predicted, in-progress, completed and overdue
                    // icons; any other or null status shows no icon.
                    it.binding.drawable = when (item?.status) {
                        1 -> resources.getDrawable(R.mipmap.ic_psp_predict)
                        2 -> resources.getDrawable(R.mipmap.ic_psping)
                        3 -> resources.getDrawable(R.mipmap.ic_psp_completed)
                        4 -> resources.getDrawable(R.mipmap.ic_psp_overdue)
                        else -> null
                    }
                    it.binding.root.setOnClickListener { _ ->
                        startActivity<PatrolShopDetailActivity>(
                            "planId" to item?.id,
                            "status" to item?.status
                        )
                    }
                    // Views are recycled, so check items from a previous form are cleared first,
                    // then one unattached row per FormListItem is inflated and added.
                    it.binding.containerLayout.removeAllViews()
                    item?.formList?.forEach { formListItem: FormListItem ->
                        val itemCheckItemBinding = DataBindingUtil.inflate<ItemCheckItemBinding>(
                            LayoutInflater.from(this@PatrolShopPlanActivity),
                            R.layout.item_check_item,
                            it.binding.containerLayout,
                            false
                        )
                        itemCheckItemBinding.setFormListItem(formListItem)
                        it.binding.containerLayout.addView(itemCheckItemBinding.root)
                    }
                }
            )
            .into(rlv_list)
    }

    /**
     * Used with onErrorReturn so a failed count request yields an empty count instead of failing
     * the zip; the screen then shows only the table title while forms still load. A failed form
     * request still reaches onError.
     */
    private object ErrorToEmptyCountMapper : Function<Throwable, PSPCountData> {
        override fun apply(error: Throwable): PSPCountData {
            return PSPCountData(planCountList = null)
        }
    }

    private fun loadPlanData() {
        // The zip combiner always returns true, so onNext refreshes the adapter; the refresh
        // spinner is stopped on both success and error.
        createPlanObservable().subscribe(object : RequestObserver<Boolean>(this) {
            override fun onError(error: Throwable) {
                super.onError(error)
                swiperefresh.isRefreshing = false
            }

            override fun onNext(isSuccess: Boolean) {
                super.onNext(isSuccess)
                if (isSuccess) {
                    mLastAdapter.notifyDataSetChangedEX()
                }
                swiperefresh.isRefreshing = false
            }
        })
    }

    private fun loadBrandsAndDepartments() {

        // Brand and department lists are fetched together. Their combiner only updates labels and
        // the selected department, and flatMap then starts the plan load so it uses that
        // department.
        Observable.zip(
            RetrofitClient.getApiService().brandList().compose(RxSchedulers.applySchedulers()),
            RetrofitClient.getApiService().deptList().compose(RxSchedulers.applySchedulers()),
            { brandListModel: BrandListModel, planCountDPItemList: List<PlanCountDPItem> ->
                if (brandListModel.userBrandOuts?.size ?: 0 >= 1) {
                    val brandNameBuilder = StringBuilder()
                    brandListModel.userBrandOuts?.forEach { userBrandOutsItem: UserBrandOutsItem ->
                        brandNameBuilder.append(userBrandOutsItem.brandName).append("、")
                    }
                    // Each brand name is followed by a separator, so the last character is cut;
                    // brands A and B give 品牌：A、B.
                    tv_brand.text = "品牌：" + brandNameBuilder.substring(0, brandNameBuilder.length - 1)
                }

                // The first department becomes the selection; with more than one, the clickable
                // label with the popup is shown, otherwise the plain label.
                if (planCountDPItemList.isNotEmpty()) {
                    selectedDimension = planCountDPItemList[0]
                    tv_dimension.text = "部门：${selectedDimension?.dptName}"
                    tv_dimension1.text = "部门：${selectedDimension?.dptName}"
                }
                if (planCountDPItemList.size > 1) {
                    setHeaderView(planCountDPItemList)
                    tv_dimension1.visibility = View.VISIBLE
                    tv_dimension.visibility = View.GONE
                } else {
                    tv_dimension1.visibility = View.GONE
                    tv_dimension.visibility = View.VISIBLE
                }
                true
            }
        ).flatMap {
            createPlanObservable()
        }.subscribe(object : RequestObserver<Boolean>(this) {
            override fun onNext(isSuccess: Boolean) {
                super.onNext(isSuccess)
                if (isSuccess) {
                    mLastAdapter.notifyDataSetChangedEX()
                }
            }
        })

    }

    /**
     * Each source and the zipped result pass through the shared schedulers. The combiner rebuilds
     * the shared lists from scratch in order: table items, the table in mItems if expanded, the
     * Boolean filter row, then the status groups and the tab filter.
     */
    private fun createPlanObservable(): Observable<Boolean> =
        Observable.zip(
            RetrofitClient.getApiService().planCount(DPSubmitModel(planDate, selectedDimension?.relateDptId))
                .onErrorReturn(ErrorToEmptyCountMapper).compose(RxSchedulers.applySchedulers()),
            RetrofitClient.getApiService().formList(
                mapOf("planDate" to planDate, "relateDptId" to selectedDimension?.relateDptId.toString())
            ).compose(RxSchedulers.applySchedulers()),
            { pspCountData, formListItems ->

                mItems.clear()
                mTableItems.clear()
                plMap.clear()
                mTableItems.add("title")
                val planCountList = pspCountData.planCountList
                if (planCountList != null && planCountList.isNotEmpty()) {
                    // The total row adds the four counts over all rows; rows with arrangCount 3
                    // and 5 give a total of 8. It is added only when the count list is non-empty.
                    val planCountListItem = PlanCountListItem("合计", rowType = 2)
                    planCountList.forEach {
                        planCountListItem.apply {
                            arrangCount += it.arrangCount
                            completeCount += it.completeCount
                            noPatrolCount += it.noPatrolCount
                            patrolCount += it.patrolCount
                        }
                    }
                    mTableItems.addAll(planCountList)
                    mTableItems.add(planCountListItem)
                }
                if (expanded) mItems.addAll(mTableItems)
                mItems.add(expanded)
                // Walking the forms from last to first puts each status group in reverse response
                // order; forms with statuses 1, 2, 1 give group 1 as [third, first] and group 2 as
                // [second].
                for (i in formListItems.size - 1 downTo 0) {
                    val formListItemData = formListItems[i]
                    if (plMap.containsKey(formListItemData.status)) {
                        plMap[formListItemData.status]?.add(formListItemData)
                    } else {
                        val dataList = ArrayList<FormListItemData>()
                        dataList.add(formListItemData)
                        plMap[formListItemData.status] = dataList
                    }

                }
                mItems.addAll(formListItems)
                // setTab drops the cards just added and re-adds them by group, so mItems holds the
                // groups rather than the response order.
                setTab(selectedTab)
                true
            }
        ).compose(RxSchedulers.applySchedulers())

    /**
     * Builds a popup of coloured department names; choosing one changes selectedDimension and
     * reloads only the plan, keeping the month.
     */
    private fun setHeaderView(planCountDPList: List<PlanCountDPItem>) {
        val coloredInfo = planCountDPList.mapTo(ArrayList<SpannableString>()) { aspItem: PlanCountDPItem ->
            AvatarHelper.createColoredText(aspItem.dptName)
        }
        val helper1 = ColoredListPopup(coloredInfo)

        if (planCountDPList.size > 1) {
            val function: (View) -> Unit = {
                helper1.showAt(tv_dimension1, object : ColoredListPopup.OnItemSelectedListener {
                    override fun onItemSelected(position: Int) {
                        selectedDimension = planCountDPList[position]
                        tv_dimension1.text = "部门：${selectedDimension?.dptName}"
                        loadPlanData()
                    }
                })
            }
            tv_dimension1.setOnClickListener(function)
        }
    }

    private fun setTab(position: Int) {
        // All cards are removed first so switching tabs never duplicates them; the table items and
        // filter row stay where they are.
        mItems.removeAll { mItem ->
            mItem is FormListItemData
        }
        if (position == 0) {
            // Tab 0 appends every group in the map's key order; other tabs append only the group
            // whose status equals the tab index, so status 4 forms appear only on tab 0.
            plMap.keys.forEach {
                mItems.addAll(plMap[it]!!)
            }
        } else {
            plMap[position]?.let { mItems.addAll(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_plan_patrol_shop)
        AvatarHelper.setStatusBarDefaultColor(this)
        // Registering here pairs with the unregister in onDestroy, so the two subscriber methods
        // get events only while the activity exists.
        EventBus.getDefault().register(this)
        mItems = ArrayList<Any>()
        mTableItems = ArrayList<Any>()
        initView()
        loadBrandsAndDepartments()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Every Triple posted on the bus arrives here, so the first value is checked and other triples
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveFinishedChecklist(data: Triple<String, String, String>) {
        // Reloads the plan once a checklist has been finished.
        if (data.first == "EVENT_BUS_NOTIFY_CHECKLIST_ID_FINISHED") {
            loadPlanData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(refresh: RefreshEvent) {
        loadPlanData()
    }

    /**
     * Logs each full refresh and then redraws every item; every list change on this screen goes
     * through it.
     */
    fun LastAdapter.notifyDataSetChangedEX() {
        LogUtils.logError("ddd", "---LastAdapter.notifyDataSetChanged")
        notifyDataSetChanged()
    }

}
