/*
 * Shows a list of areas that expand into their shops when tapped, and opens a shop's detail screen
 * when a shop is tapped. initList sets up the adapter, fetches the area list, and sends each area
 * tap either to fetchShops, which loads and caches the area's shops in localData, or straight to
 * insertShops when they are already cached. insertShops then opens or closes the area by inserting
 * or removing those cached shops just below the area's row, so the adapter's flat item list mixes
 * SysArea and ShopVO entries. onCreateView and onActivityCreated share rootView and viewInflated
 * so that a retained view is not set up twice.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.selravia.business_manager.base_classes.BaseFragment
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.BRANCH
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.fragment_shop_list.*
import org.jetbrains.anko.startActivity

class ShopListFragment : BaseFragment() {

    /**
     * Holds the flat list of areas and, under any expanded area, its shops; insertShops reads the
     * item after an area here to decide whether to expand or collapse it.
     */
    lateinit var mAdapter: ShopListAdapter
    /**
     * When true, onCreateView reuses rootView instead of inflating a new one; nothing in this
     * class sets it, so it keeps its false default.
     */
    private var retainView: Boolean = false
    private var rootView: View? = null
    /**
     * True when onCreateView handed back an already built rootView, which tells onActivityCreated
     * to skip initList.
     */
    private var viewInflated: Boolean = false

    private fun fetchShops(area: SysArea, position: Int) {
        val map = mapOf("areaId" to area.id)
        RetrofitClient.getApiService()
            .getShopList(map).run {
            this.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        }.subscribe(object : RequestObserver<List<ShopVO>>(baseActivity!!) {
            override fun onNext(t: List<ShopVO>) {
                super.onNext(t)

                // Replaces each shop's id with its 1-based index, so three shops get ids 1, 2 and
                // 3.
                t.forEachIndexed({ index, shopVO -> shopVO.id = index + 1 })
                area.localData = t.toMutableList()  // 当一次点击有动作后，后面再点击不需要再次请求网络
                insertShops(area, position)
            }
        })
    }

    private fun insertShops(area: SysArea, position: Int) {
        Log.e("shoplist", "position" + position)

        when {
            // Checked first so the index reads below never run past the end: with 5 items, an area
            // at position 4 has nothing after it.
            position + 1 == mAdapter.items.size -> {
                // 该区域没有子区域，下面也没有其他区域
                // 这个区域的位置在列表最后
                mAdapter.insertItems(area.localData!!, position + 1)
            }
            mAdapter.items[position + 1] is SysArea -> {
                // 该区域没有子区域，下面有其他区域
                // 这个区域不在最后，并且下个节点后还是区域， 代表下面无子节点
                mAdapter.insertItems(area.localData!!, position + 1)
            }
            // Removal relies on the shown shops matching localData in count: an area at position 2
            // with 4 shops removes items 3 to 6.
            mAdapter.items[position + 1] is ShopVO -> {
                // 下个节点是门店，说明该区域已展开，收起它的门店
                mAdapter.removeItems(position + 1, area.localData!!.size)
            }
        }
    }

    private fun initList() {
        mList.layoutManager = LinearLayoutManager(baseActivity)
        mAdapter = ShopListAdapter()
        mList.adapter = mAdapter
        mList.setNeedLoadMore(false)

        mAdapter.setOnItemClickLitener(object : ShopListAdapter.OnItemClickListener {
            override fun onItemClick(view: View, model: Placeholder, position: Int) {
                when (model) {
                    is SysArea -> {
                        // A null localData means the shops were never fetched; after the first
                        // fetch, later taps reuse the cache and only toggle the rows.
                        if (model.localData == null) {
                            Log.e("shoplist", "数据不存在，重新加载数据" + model.areaName)
                            fetchShops(model, position)
                        } else {
                            Log.e("shoplist", "数据已存在" + model.areaName)
                            insertShops(model, position)
                        }

                    }
                    is ShopVO -> {
                        // In the SAAS branch build a shop tap does nothing; otherwise the shop's
                        // fields are passed to ShopActivity as extras.
                        if (!AvatarHelper.isBranchVersion(BRANCH.SAAS)) {
                            baseActivity!!.startActivity<ShopActivity>(
                                ShopActivity.nameKey to model.shopName,
                                ShopActivity.managerKey to model.shopManager,
                                ShopActivity.addrKey to model.address,
                                ShopActivity.callKey to model.tel,
                                ShopActivity.idKey to model.shopId,
                                ShopActivity.managerIdKey to model.shopManagerId
                            )
                        }
                    }
                }
            }

        })


        // Only the top-level areas are loaded here; shop rows appear only after an area is tapped.
        RetrofitClient.getApiService().getAreaList()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : RequestObserver<List<SysArea>>() {
                override fun onNext(t: List<SysArea>) {
                    super.onNext(t)
                    LogUtils.logError("shoplist","111")
                    mAdapter.onDataRefreshed(t, false)
                    mList.adapter = mAdapter
                }
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With a retained view that was already set up, initList is skipped, so the list is not
        // rebuilt and the areas are not fetched again.
        if (retainView) {
            if (!viewInflated) {
                initList()
            }
        } else {
            initList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (retainView) {
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_shop_list, container, false)
                viewInflated = false
            } else {
                viewInflated = true
            }
            // A reused view may still be attached to its previous container; it is detached first
            // because a View can have only one parent.
            val parent = rootView!!.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(rootView)
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_shop_list, container, false)
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
