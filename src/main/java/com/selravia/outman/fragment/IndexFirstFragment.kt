/*
 * Builds the home screen list by zipping six requests into one ordered list of section titles,
 * dividers, plan rows, cards and a work bench menu row. A banner row can be put in front of it,
 * and a follow-up request writes unhandled counts into the menu entries. The items list is shared
 * with the LastAdapter and with IndexItemTypeSelector, so each change to it is followed by
 * notifyDataSetChanged. EventBus handlers then update parts of it in place: the edited fast menu,
 * the unread dot, the counts, or a single section. onLazyInitView must create items before it
 * loads data or builds the adapter.
 */
package com.selravia.outman.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.base_classes.BaseFragment
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.BRANCH
import com.selravia.business_manager.utils.DateUtils
import com.selravia.business_manager.utils.LogUtils
import com.selravia.business_manager.utils.PrefUtils
import com.selravia.core.session.UserSession
import com.selravia.outman.activity.DisposeReportUpdateEvent
import com.selravia.outman.activity.MessageCenterActivity
import com.selravia.outman.models.AppUserTotalMenuOutItem
import com.selravia.outman.models.AuditListDataItem
import com.selravia.outman.models.ExeDataItem
import com.selravia.outman.models.IndexDividerItem
import com.selravia.outman.models.IndexSloganModel
import com.selravia.outman.models.IndexTitle
import com.selravia.outman.models.LookCalculatorModel
import com.selravia.outman.models.MenuItem
import com.selravia.outman.models.MenulistData
import com.selravia.outman.models.MsgCountModel
import com.selravia.outman.models.PlanListItem
import com.selravia.outman.models.ReportDataItem
import com.selravia.outman.models.UnreadMsg
import com.selravia.outman.models.UserModel
import com.selravia.outman.models.enterprise.BannerItem
import com.selravia.outman.models.report_form_list.UnHandleNumData
import com.selravia.outman.models.report_form_list.UnHandleNumSubmitModel
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.selravia.outman.view.SloganDialog
import com.github.nitrico.lastadapter.LastAdapter
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.functions.Function6
import kotlinx.android.synthetic.main.index_fragment_first.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals
import com.selravia.business_manager.utils.AvatarHelper

class IndexFirstFragment : BaseFragment() {


    /**
     * Rows shown by the list, in display order. The adapter is built on this same list, so it is
     * changed in place and only assigned in onLazyInitView.
     */
    private lateinit var items: ArrayList<Any>

    private lateinit var lastAdapter: LastAdapter

    var user: UserModel? = null
        private set

    /**
     * Menu response from the last full load. The selector posts it to the edit page, and
     * backMenuListData replaces its fast menu list.
     */
    internal var menuList: MenulistData? = null

    /**
     * The work bench row that is in items, kept so backMenuListData can swap its children without
     * searching the list.
     */
    private var workBenchItem:AppUserTotalMenuOutItem? = null

    /**
     * Fast menu entries followed by every child of the total menu groups, rebuilt on each full
     * load. The fast entries are the same objects as the work bench children, so setting num on
     * them changes what the grid shows.
     */
    private var fastMenus:ArrayList<MenuItem>?=null

    /**
     * Distinct positive unionMenuId values of entries whose unionModule is 3. They are sent with
     * every unhandled-count request, including the one in onReceiveUpdate.
     */
    private val unionMenuIds= arrayListOf<Long>()



    /**
     * Runs the full load: the zip rebuilds items, BannerLoader may insert a banner, the next
     * flatMap gathers menu ids, and UnHandleNumObserver applies the counts and stops the refresh
     * spinner.
     */
    private fun loadIndexData() {
        val planList = RetrofitClient.getApiService().planList()
        val menulist = RetrofitClient.getApiService().menulist()
        val exeList = RetrofitClient.getApiService().exeList()
        val auditList = RetrofitClient.getApiService().auditList()
        val reportCalList = RetrofitClient.getApiService().reportCalList()
        val lookCalculatorList = RetrofitClient.getApiService().calculator()
        this.baseActivity?.run {
            // zip emits only once all six responses have arrived, so one failed request fails the
            // whole load and ends in UnHandleNumObserver.onError.
            Observable.zip(
                    planList.compose(RxSchedulers.applySchedulers()),
                    menulist.compose(RxSchedulers.applySchedulers()),
                    exeList.compose(RxSchedulers.applySchedulers()),
                    auditList.compose(RxSchedulers.applySchedulers()),
                    reportCalList.compose(RxSchedulers.applySchedulers()),
                    lookCalculatorList.compose(RxSchedulers.applySchedulers()),
                    Function6<
                            List<PlanListItem>,
                            MenulistData,
                            List<ExeDataItem>,
                            List<AuditListDataItem>,
                            List<ReportDataItem>,
                            List<LookCalculatorModel>,
                            Boolean>
                    { t1, t2, t3, t4, t5, t6 ->

                        items.clear()

                        // The plan section appears only when there are plans, and rowType tells
                        // the selector which table background to draw (0 top, 2 bottom, 3 single).
                        if (t1.isNotEmpty()) {
                            items.add(IndexTitle("工作目标", 0, showArrow = false))
                            // One plan is marked as a single-cell table with rowNum 1. With three
                            // plans, the first gets rowType 0, the last gets 2, and rowNum becomes
                            // 1, 2, 3; the middle one keeps the rowType it arrived with.
                            if (t1.size == 1) {
                                t1.first().run {
                                    rowType = 3
                                    rowNum = 1
                                }
                            } else if (t1.size >= 2) {
                                t1.first().rowType = 0
                                t1.last().rowType = 2
                                t1.forEachIndexed { index, planListItem ->
                                    planListItem.rowNum = index + 1
                                }
                            }
                            items.addAll(t1)
                            items.add(IndexDividerItem())
                        }

                        // Kept so the menu flatMap, the edit page and backMenuListData all see
                        // this response.
                        menuList = t2
                        run {
                            // The fast menus are copied into a new list so the edit entry is not
                            // added to menuList itself. The edit entry is always last, which
                            // backMenuListData relies on.
                            val appFastMenuOut = arrayListOf<MenuItem>().apply { addAll(t2.appFastMenuOut!!) }
                            // the trailing edit entry shows a local drawable, marked by id -999
                            appFastMenuOut.add(MenuItem(menuName = "编辑", menuHref = "Android:/selravia/edit_work_bench",menuId = R.mipmap.work_bench_set.toLong(), id = -999L))
                            val menuList = AppUserTotalMenuOutItem(children = appFastMenuOut)
                            workBenchItem = menuList
                            items.add(menuList)
                        }

                        // Sections with data are added first, in type order 1 to 4.
                        if (t3.isNotEmpty()) {
                            items.add(IndexDividerItem())
                            items.add(IndexTitle("今日工作清单", 1, showArrow = true))
                            items.addAll(t3)
                        }
                        if (t4.isNotEmpty()) {
                            items.add(IndexDividerItem())
                            items.add(IndexTitle("任务审核", 2, showArrow = true))
                            items.addAll(t4)
                        }
                        if (t5.isNotEmpty()) {
                            items.add(IndexDividerItem())
                            items.add(IndexTitle("汇报查阅", 3, showArrow = true))
                            items.addAll(t5)
                        }

                        if (t6.isNotEmpty()) {
                            items.add(IndexDividerItem())
                            items.add(IndexTitle("我的查看", 4, showArrow = false))
                            items.addAll(t6)
                        }
                        // Sections without data get only a title, and all of them come after the
                        // filled ones. For example, with no work list but some audits, the audit
                        // rows come first and the bare type 1 title sits near the bottom.
                        if (t3.isEmpty()) {
                            items.add(IndexDividerItem())
                            items.add(IndexTitle("今日工作清单", 1, showArrow = true))
                        }
                        if (t4.isEmpty()) {
                            items.add(IndexDividerItem())
                            items.add(IndexTitle("任务审核", 2, showArrow = true))
                        }
                        if (t5.isEmpty()) {
                            items.add(IndexDividerItem())
                            items.add(IndexTitle("汇报查阅", 3, showArrow = true))
                        }
                        if (t6.isEmpty()) {
                            items.add(IndexDividerItem())
                            items.add(IndexTitle("我的查看", 4, showArrow = false))
                        }

                        // The returned value carries no data; it only signals that items is ready
                        // for the next step.
                        true
                    }
            ).flatMap(BannerLoader(this@IndexFirstFragment, planList, menulist, exeList, auditList, reportCalList, lookCalculatorList))
                    .compose(RxSchedulers.applySchedulers())
                    .flatMap {
                        // Built from menuList, which the zip set just before this step.
                        fastMenus = arrayListOf()
                        menuList.let {
                            it?.appFastMenuOut?.let {
                                fastMenus?.addAll(it)
                            }
                            it?.appUserTotalMenuOut?.let {
                                for (item in it) {
                                    item.children?.let {
                                        for (item1 in it) {
                                            fastMenus?.add(item1)
                                        }
                                    }
                                }
                            }
                        }
                        // Cleared first so a refresh does not keep ids from the previous load. An
                        // id listed both as a fast menu and as a group child is added once, for
                        // example two entries with unionMenuId 7 give [7].
                        unionMenuIds.clear()
                        fastMenus?.let {
                            for (item in it) {
                                if (item.unionModule==3&&item.unionMenuId>0&&!unionMenuIds.contains(item.unionMenuId)){
                                    unionMenuIds.add(item.unionMenuId)
                                }
                            }
                        }
                        // This request's result goes to UnHandleNumObserver, which ends the chain.
                        RetrofitClient.getApiService().unHandleNum(UnHandleNumSubmitModel(unionMenuIds)).compose(RxSchedulers.applySchedulers())
                    }
                    .subscribe(UnHandleNumObserver(this@run, this@run, this@IndexFirstFragment, planList, menulist, exeList, auditList, reportCalList, lookCalculatorList))
        }


    }

    /**
     * Shows the slogan at most once per calendar day per username, using the stored time of the
     * last showing.
     */
    private fun loadSlogan(){
        val kId = "slogan" + user?.username
        val time = PrefUtils.getLong(kId, 0L)
        val dict = DateUtils.isSameDay(time,System.currentTimeMillis())
        if (!dict){
            RetrofitClient.getApiService().querySlogan()
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(object : RequestObserver<IndexSloganModel>(baseActivity!!){
                        override fun onNext(t: IndexSloganModel) {
                            super.onNext(t)
                            // The time is saved only when a slogan with a positive id was shown,
                            // so an empty answer leads to another request on the next call.
                            if (t.id > 0L){
                                SloganDialog(mActivity!!,t).show()
                                PrefUtils.putLong("slogan" + user?.username,System.currentTimeMillis())
                            }
                        }
                    })
        }
    }

    /**
     * Needs items to exist already, because the adapter wraps that list.
     */
    private fun initView() {
        toolbar.setTitle("首页")
        toolbar.setLeftOnClickListener { AnkoInternals.internalStartActivity(requireActivity(), MessageCenterActivity::class.java, arrayOf()) }
        // A pull starts a full reload; UnHandleNumObserver stops the spinner on success and on
        // error.
        swiperefresh.setOnRefreshListener {
            loadIndexData()
        }
        rlv_list.layoutManager = activity?.let { LinearLayoutManager(it) }
        // 8 is the data-binding variable id the rows bind to
        lastAdapter = LastAdapter(items, 8, false)
                .handler(IndexItemTypeSelector(this))
                .into(rlv_list)
    }


    /**
     * Order matters here. The EventBus registration is matched by onDestroy, user must be set
     * before loadSlogan builds its key, and items must exist before loadIndexData and initView
     * touch it.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        EventBus.getDefault().register(this)
        user = UserSession.getCurrentUser()
        items = arrayListOf()

        toolbar.setLeftIcon(R.mipmap.meixiaoxi)
        this@IndexFirstFragment.baseActivity?.run {
            this@IndexFirstFragment.lifecycle.addObserver(MsgCountModel(this))
        }
        loadIndexData()
        initView()
        loadSlogan()
    }


    /**
     * Receives the edited fast menu list and shows it in the work bench while keeping the edit
     * entry last.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun backMenuListData(list: ArrayList<MenuItem>) {
        LogUtils.logError("ddd",menuList.toString())
        workBenchItem?.let {
            for (item in list) {
                item.showDeleteIcon = false
            }
            menuList?.appFastMenuOut = list
            // The last child is the edit entry added in loadIndexData. Children [A, B, edit] and
            // list [C] become [C, edit].
            val commonList = it.children!!.last()
            it.children?.clear()
            it.children?.addAll(list)
            it.children?.add(commonList)

            lastAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Because the subscription is sticky, an unread state posted before registration is still
     * delivered. Removing it afterwards stops it from being delivered again.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true)
    fun hasMessage(hasUnreadMsg : UnreadMsg) {
        LogUtils.logError("sangxiang","收到消息")
        toolbar.setRedDotVisible(hasUnreadMsg.hasUnreadMsg)
        EventBus.getDefault().removeStickyEvent(hasUnreadMsg)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.index_fragment_first, container, false)
    }

    /**
     * Matches the registration made in onLazyInitView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Refreshes only the counts, using the union menu ids from the last full load. Each entry
     * whose unionMenuId matches gets the new num.
     */
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onReceiveUpdate(submit: DisposeReportUpdateEvent) {
        if (submit.needUpdateUnhandleNum){
            RetrofitClient.getApiService().unHandleNum(UnHandleNumSubmitModel(unionMenuIds))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(object : RequestObserver<List<UnHandleNumData>>(activity as BaseActivity,false){
                        override fun onNext(t: List<UnHandleNumData>) {
                            super.onNext(t)
                            t.forEach { data ->
                                fastMenus?.let {
                                    for (item in it) {
                                        if (data.unionMenuId == item.unionMenuId){
                                            item.num = data.num
                                        }
                                    }
                                }
                            }
                            lastAdapter.notifyDataSetChanged()
                        }
                    })
        }
    }

    /**
     * Reloads one section in place: workType 1 to 4 matches the IndexTitle types of the work list,
     * audit, report and look sections.
     */
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun refresh(event: IndexRefreshEvent) {
        when (event.workType) {
            1 -> {
                RetrofitClient.getApiService().exeList().compose(RxSchedulers.applySchedulers())
                        .subscribe(object : RequestObserver<List<ExeDataItem>>(baseActivity!!) {
                            override fun onNext(t: List<ExeDataItem>) {
                                super.onNext(t)
                                // Rows of one class are contiguous, so the first index marks where
                                // the section's rows start. With [title, e1, e2, divider] and a
                                // new list [e3], the result is [title, e3, divider].
                                val index = items.indexOfFirst { it is ExeDataItem }
                                // No rows means the section was only a title near the bottom, so
                                // new data needs a full reload to move the section into place. An
                                // empty answer changes nothing.
                                if (index < 0) { if (t.isNotEmpty()) loadIndexData(); return }
                                items.removeAll { it is ExeDataItem }
                                items.addAll(index, t)
                                lastAdapter.notifyDataSetChanged()
                            }
                        })
            }
            2 -> {
                RetrofitClient.getApiService().auditList().compose(RxSchedulers.applySchedulers())
                        .subscribe(object : RequestObserver<List<AuditListDataItem>>(baseActivity!!) {
                            override fun onNext(t: List<AuditListDataItem>) {
                                super.onNext(t)
                                val index = items.indexOfFirst { it is AuditListDataItem }
                                if (index < 0) { if (t.isNotEmpty()) loadIndexData(); return }
                                items.removeAll { it is AuditListDataItem }
                                items.addAll(index, t)
                                lastAdapter.notifyDataSetChanged()
                            }
                        })
            }
            3 -> {
                RetrofitClient.getApiService().reportCalList().compose(RxSchedulers.applySchedulers())
                        .subscribe(object : RequestObserver<List<ReportDataItem>>(baseActivity!!) {
                            override fun onNext(t: List<ReportDataItem>) {
                                super.onNext(t)
                                val index = items.indexOfFirst { it is ReportDataItem }
                                if (index < 0) { if (t.isNotEmpty()) loadIndexData(); return }
                                items.removeAll { it is ReportDataItem }
                                items.addAll(index, t)
                                lastAdapter.notifyDataSetChanged()
                            }
                        })
            }
            4 -> {
                RetrofitClient.getApiService().calculator().compose(RxSchedulers.applySchedulers())
                        .subscribe(object : RequestObserver<List<LookCalculatorModel>>(baseActivity!!) {
                            override fun onNext(t: List<LookCalculatorModel>) {
                                super.onNext(t)
                                val index = items.indexOfFirst { it is LookCalculatorModel }
                                if (index < 0) { if (t.isNotEmpty()) loadIndexData(); return }
                                items.removeAll { it is LookCalculatorModel }
                                items.addAll(index, t)
                                lastAdapter.notifyDataSetChanged()
                            }
                        })
            }
        }

        // Drops any sticky copy of this event so a later registration does not get it again.
        EventBus.getDefault().removeStickyEvent(event)
    }

    companion object Factory {
        /**
         * Sets an empty argument bundle, so the fragment reads nothing from its arguments.
         */
        fun newInstance(): IndexFirstFragment {
            val bundle = Bundle()
            val fragment = IndexFirstFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Final observer of the full load. Only the fragment and the activity passed to the parent
     * class are used; the other parameters are not stored.
     */
    class UnHandleNumObserver(ownerActivity: BaseActivity, activity: BaseActivity, private val fragment: IndexFirstFragment,
                              planList: Observable<*>, menulist: Observable<*>, exeList: Observable<*>, auditList: Observable<*>, reportCalList: Observable<*>, lookCalculatorList: Observable<*>)
        : RequestObserver<List<UnHandleNumData>>(activity) {
        override fun onNext(t: List<UnHandleNumData>) {
            super.onNext(t)
            // Each count is written to every fast menu entry with the same unionMenuId, including
            // duplicates.
            t.forEach { data ->
                fragment.fastMenus?.let {
                    for (item in it) {
                        if (data.unionMenuId == item.unionMenuId){
                            item.num = data.num
                        }
                    }
                }
            }
            fragment.lastAdapter.notifyDataSetChanged()
            // Stops the pull-to-refresh spinner once counts are shown; onError does the same.
            fragment.swiperefresh.isRefreshing = false
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            fragment.swiperefresh.isRefreshing = false
        }
    }

    /**
     * Step between the zip and the count request. It ignores its input and passes true on.
     */
    class BannerLoader(private val fragment: IndexFirstFragment, planList: Observable<*>, menulist: Observable<*>, exeList: Observable<*>, auditList: Observable<*>, reportCalList: Observable<*>, lookCalculatorList: Observable<*>): Function<Boolean, Observable<Boolean>> {

        override fun apply(it: Boolean): Observable<Boolean> {
           // Only the SHIAN branch requests banners; every other branch continues at once.
           return if (AvatarHelper.isBranchVersion(BRANCH.SHIAN)){
               RetrofitClient.getApiService().bannerList()
                       .compose(RxSchedulers.applySchedulers())
                       .map(BannerListMapper(this))
            }else {
               Observable.just(true)
            }
        }

        class BannerListMapper(private val loader: BannerLoader) : Function<List<BannerItem>, Boolean> {
            override fun apply(o: List<BannerItem>): Boolean {
                return addBanner(o)
            }

            fun addBanner(blist: List<BannerItem>): Boolean {
                loader.fragment.run {
                    // Index 0 puts the banner row above every section.
                    items.add(0, Banner(blist))
                }
                return true
            }
        }
    }

}
