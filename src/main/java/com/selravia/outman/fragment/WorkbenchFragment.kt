/*
 * Shows a workbench screen: a vertical list of menu groups, each drawing its children as a
 * four-column grid of clickable icons. On lazy init it registers for events, builds the nested
 * adapters over mList, then loads menus. loadMenus fetches the menu list, refills mList, collects
 * the linked menu ids, and chains a request for pending counts that are written into the matching
 * items' num. onReceiveUpdate repeats only the count request with the ids kept from the last load.
 * Clicks read the item's menuHref and route through ARouter, sometimes posting a sticky event
 * first.
 */
package com.selravia.outman.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.base_classes.BaseFragment
import com.selravia.business_manager.databinding.AppUserMenuBinding
import com.selravia.business_manager.databinding.BaseMenuItemBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.DividerItemDecoration
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.activity.DisposeReportUpdateEvent
import com.selravia.outman.models.AppUserTotalMenuOutItem
import com.selravia.outman.models.MenuItem
import com.selravia.outman.models.MenulistData
import com.selravia.outman.models.report_form_list.UnHandleNumData
import com.selravia.outman.models.report_form_list.UnHandleNumSubmitModel
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.index_fragment_workbench.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 工作台
 */
class WorkbenchFragment : BaseFragment() {
    /**
     * The outer adapter holds this same list, so it is cleared and refilled in place, never
     * replaced.
     */
    private lateinit var mList: ArrayList<AppUserTotalMenuOutItem>
    private lateinit var mLastAdapter: LastAdapter
    /**
     * Holds the last menu response; null until a load succeeds. The edit-workbench click posts it,
     * and backMenuListData writes edited shortcuts back into it.
     */
    private var menuList: MenulistData? = null

    /**
     * Rebuilt on every loadMenus and reused by onReceiveUpdate, so count refreshes ask for the ids
     * of the last loaded menus; empty before the first load.
     */
    private val unionMenuIds = ArrayList<Long>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.index_fragment_workbench, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        EventBus.getDefault().register(this)
        // mList must exist before initView, which builds the adapter over it, and initView must
        // run before loadMenus, which calls the lateinit mLastAdapter.
        mList = ArrayList()
        initView()
        loadMenus()
    }


    private fun initView() {
        toolbar.setLeftInVisible()
        toolbar.setRightInVisible()
        // Pull-to-refresh reloads menus and counts; the spinner stops in onNext or onError of that
        // request.
        swiperefresh.setOnRefreshListener { loadMenus() }
        rlv_list.layoutManager = LinearLayoutManager(activity)
        rlv_list.addItemDecoration(DividerItemDecoration.newBuilder()
                .withColor(resources.getColor(R.color.divier_color)).build())

        var lastAdapter =
            LastAdapter(mList, 8, false).map(AppUserTotalMenuOutItem::class.java, Type<AppUserMenuBinding>(R.layout.item_work_bench).onBind {
                run {
                    // Children are copied into a fresh list and a new grid adapter is built on
                    // every bind; null children give an empty grid.
                    val menuList = ArrayList<MenuItem>()
                    it.binding.menuItem?.children?.let { children -> menuList.addAll(children) }

                    // Four columns, so six children lay out as one row of four and one of two.
                    it.binding.rlvGrid.layoutManager = GridLayoutManager(activity, 4)
                    val workBenchCellAdapter = LastAdapter(menuList, 3, false).map(MenuItem::class.java, Type<BaseMenuItemBinding>(R.layout.item_work_bench_cell).onBind { holder ->

                        var menuIcon = holder.binding.menuItem?.menuIcon
                        // A null or empty icon URL leaves the image view as it was.
                        if (!TextUtils.isEmpty(menuIcon)) {
                            Picasso.with(baseActivity).load(menuIcon).into(holder.binding.ivMenuIcon)
                        }

                        holder.binding.clickArea.setOnClickListener {
                            handleMenuClick(holder)
                        }
                    })


                    workBenchCellAdapter.into(it.binding.rlvGrid);

                }
            })


        lastAdapter.into(rlv_list)

        this.mLastAdapter = lastAdapter
    }

    private fun handleMenuClick(holder: Holder<BaseMenuItemBinding>) {
        // Only hrefs containing "Android:" are routable; a null item or any other href shows the
        // not-configured toast.
        if (holder.binding.menuItem != null && holder.binding.menuItem?.menuHref?.contains("Android:") == true) {

            var mIndex = holder.binding.menuItem?.menuHref?.indexOf("Android:")
            // The route is the text after the eight-character marker, e.g. "x Android:/a/b" gives
            // "/a/b".
            var mUrl = holder.binding.menuItem?.menuHref?.substring(mIndex!! + 8)!!

            LogUtils.logError("ddd", mUrl)

            // Query form: "/a/b?2" routes to "/a/b" with list_type 2. The part after "?" must
            // parse as an Int or toInt throws, and anything after a second "?" is ignored.
            if (mUrl!!.contains("?")) {
                var strArray: List<String> = mUrl.split("?")
                ARouter.getInstance().build(strArray[0]).withInt("list_type", strArray[1].toInt()).navigation()

                return
            }

            // Sticky posts happen before navigation so the opened screen can still pick the value
            // up when it registers. The editor gets the whole menu response, which may still be
            // null.
            if (TextUtils.equals(mUrl, "/selravia/edit_work_bench")) {
                EventBus.getDefault().postSticky(menuList)
            } else if ((holder.binding.menuItem != null && holder.binding.menuItem?.menuType == 2.toLong()) || TextUtils.equals("/selravia/ar_list_activity", mUrl)
                    || TextUtils.equals("/selravia/suk_dc_activity", mUrl)) {
                EventBus.getDefault().postSticky(holder.binding.menuItem);

            }


            // Reached for every non-query route, whether or not an event was posted.
            ARouter.getInstance().build(mUrl).navigation()

        } else {
            Toast.makeText(requireActivity(), "暂未配置！", Toast.LENGTH_SHORT).show()
        }

    }


    private fun loadMenus() {
        RetrofitClient.getApiService()
            .menulist()
            .compose(RxSchedulers.applySchedulers())
            .flatMap { t ->
                menuList = t
                // Menus are shown before the count request starts, so they stay visible even if
                // counting fails.
                mList.clear()
                t.appUserTotalMenuOut?.let { mList.addAll(it) }
                mLastAdapter.notifyDataSetChanged()

                unionMenuIds.clear()
                for (appUserTotalMenuOutItem in mList) {
                    val menuItems = appUserTotalMenuOutItem.children
                    menuItems?.let {
                        for (menuItem in menuItems) {
                            // Only children with unionModule 3 and a positive unionMenuId take
                            // part in counting.
                            if (menuItem.unionModule == 3 && menuItem.unionMenuId > 0) {
                                unionMenuIds.add(menuItem.unionMenuId)
                            }
                        }
                    }
                }

                // Returning the count request from flatMap lets one observer handle both calls; a
                // failure in either ends in onError.
                RetrofitClient.getApiService().unHandleNum(UnHandleNumSubmitModel(unionMenuIds))
                    .compose(RxSchedulers.applySchedulers())
            }
            .subscribe(object : RequestObserver<List<UnHandleNumData>>(activity as BaseActivity) {
                override fun onNext(t: List<UnHandleNumData>) {
                    super.onNext(t)
                    // The spinner stops only once counts arrive, not when the menus do.
                    swiperefresh.isRefreshing = false

                    // Each count is matched against every child of every group by unionMenuId, so
                    // an id that appears in several groups updates all of them.
                    for (unHandleNumData in t) {
                        for (appUserTotalMenuOutItem in mList) {
                            val menuItems = appUserTotalMenuOutItem.children
                            menuItems?.let {
                                for (menuItem in menuItems) {
                                    if (unHandleNumData.unionMenuId == menuItem.unionMenuId) {
                                        menuItem.num = unHandleNumData.num
                                    }
                                }
                            }
                        }
                    }
                    // One refresh after all counts are applied.
                    mLastAdapter.notifyDataSetChanged()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    swiperefresh.isRefreshing = false
                }
            })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveUpdate(submit: DisposeReportUpdateEvent) {

        LogUtils.logError("ddd", "DisposeReportUpdateEvent----" + submit.needUpdateUnhandleNum)
        if (submit.needUpdateUnhandleNum) {
            RetrofitClient.getApiService().unHandleNum(UnHandleNumSubmitModel(unionMenuIds))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : RequestObserver<List<UnHandleNumData>>(activity as BaseActivity, false) {
                    override fun onNext(t: List<UnHandleNumData>) {
                        super.onNext(t)
                        for (unHandleNumData in t) {
                            for (appUserTotalMenuOutItem in mList) {
                                val menuItems = appUserTotalMenuOutItem.children
                                menuItems?.let {
                                    for (menuItem in menuItems) {
                                        if (unHandleNumData.unionMenuId == menuItem.unionMenuId) {
                                            menuItem.num = unHandleNumData.num
                                        }
                                    }
                                }
                            }
                        }
                        // Redraws the rows so the new counts show.
                        mLastAdapter.notifyDataSetChanged()
                    }

                })
        }

    }

    /** The editor's saved shortcuts, so the next edit starts from them. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun backMenuListData(list: ArrayList<MenuItem>) {
        // Each returned item's delete icon is hidden so the next edit starts out of delete mode;
        // if no menus have loaded yet, menuList is null and the list is dropped.
        list.forEach { it.showDeleteIcon = false }
        menuList?.appFastMenuOut = list
    }

    /**
     * Unregistering here pairs with registering in onLazyInitView, so events are still delivered
     * while the view is destroyed but the fragment is not.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): WorkbenchFragment {
            val fragment = WorkbenchFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
