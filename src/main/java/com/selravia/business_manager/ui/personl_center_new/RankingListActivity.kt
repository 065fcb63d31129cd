/*
 * Shows a paged ranking of shops with filter popups for area, shop type, date and sort order.
 * onCreate fetches the area list, and that reply builds the four filter popups; it also starts
 * paging through loadRankList. Each page number emitted by RxRefreshLoadMore is requested with the
 * shared RLSubmitModel, and the filters change that model before restarting at page 1. Rows land
 * in shopLevelRanks, the same list the LastAdapter renders, and the bind callback turns each row's
 * rank, rank change and ability number into icons or text. Tapped name views are recorded in a
 * map, so a later tap or any scroll can clear their selected state.
 */
package com.selravia.business_manager.ui.personl_center_new

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.ItemRankingList2Binding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.personl_center_new.models.AreaListModel
import com.selravia.business_manager.ui.personl_center_new.models.ShopLevelRank
import com.selravia.business_manager.ui.personl_center_new.models.ShopLevelRankListBean
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DateUtils
import com.selravia.business_manager.utils.DividerItemDecoration
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.saas.R
import com.selravia.outman.utils.ColoredListPopup
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import kotlinx.android.synthetic.main.activity_ranking_list.*
import org.jetbrains.anko.backgroundColor
import kotlin.math.abs
import com.selravia.outman.net.RxSchedulers

@Route(path = "/selravia/ranking_act")
class RankingListActivity : BaseActivity() {
    private var adapter: LastAdapter? = null

    private var isLoading: Boolean = false
    private var shopId: Long? = null
    /**
     * Created in onCreate before initView, which hands this same list to the adapter with !!.
     * loadRankList clears and fills it in place and then notifies the adapter.
     */
    private var shopLevelRanks: ArrayList<ShopLevelRank>? = null

    private val extraParams = HashMap<String, Any>()
    private lateinit var rxRefreshLoadMore: RxRefreshLoadMore
    private lateinit var subModel: RLSubmitModel

    /**
     * On every scroll event, whatever its direction or distance, clears the selected state of each
     * name view the row click handler has recorded. The Boolean values in the map are not read
     * here.
     */
    class ScrollListener(private val viewMap: Map<View, Boolean>) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            viewMap.forEach { (v, _) ->
                v.isSelected = false
                LogUtils.logError("ddd", "......onScrolled.........")
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ranking_list)
        AvatarHelper.setStatusBarDefaultColor(this)

        shopLevelRanks = arrayListOf()
        subModel = RLSubmitModel(1, 1, null, shopId)
        extraParams["dateType"] = 2

        // Needs refreshLayout from the inflated layout, so it must come after setContentView. It
        // must also exist before loadRankList subscribes to its pages.
        rxRefreshLoadMore = RxRefreshLoadMore(refreshLayout)

        // Filter listeners are attached only in setupFilters, so the four filter labels do nothing
        // when tapped until this area request succeeds.
        RetrofitClient.getApiService().listAll()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : RequestObserver<AreaListModel>(this, false) {
                    override fun onNext(t: AreaListModel) {
                        super.onNext(t)
                        setupFilters(t)
                    }
                })

        // The list and its adapter are set up before the first page is requested, so the first
        // reply has an adapter to notify.
        initView()
        loadRankList()
    }

    private fun initView() {
        rlv_ranking_list.layoutManager = LinearLayoutManager(this)
        val dividerItemDecoration = DividerItemDecoration.newBuilder()
                .withDrawable(resources.getDrawable(com.selravia.outman.saas
                        .R.drawable.gray_dash_line))
                .build()
        rlv_ranking_list.addItemDecoration(dividerItemDecoration)
        // Holds the name views that have been tapped and is shared by the click handler and the
        // scroll listener. Entries are only ever added, so recycled row views stay in it.
        val viewMap = mutableMapOf<View, Boolean>()
        // 8 is the data-binding variable id the item is bound to
        val rankAdapter = LastAdapter(shopLevelRanks!!, 8, false)
        val rankType = Type<ItemRankingList2Binding>(com.selravia.outman.saas.R.layout.item_ranking_list_2)
        // Runs on each row bind. Every branch sets both views of a pair, one visible and one gone,
        // because rows are recycled and would otherwise keep an earlier item's state.
        rankType.onBind {
            val binding = it.binding
            val bean = binding.item!!
            binding.tvName.text = bean.shopName
            if (!bean.isShopUser) {
                binding.llRankItem.backgroundColor = resources.getColor(R.color.white)
            } else binding.llRankItem.backgroundColor = resources.getColor(R.color.tab_blue)

            bean.abilityNumber?.let {
                binding.tvAbilityNumber.visibility = View.VISIBLE
                binding.ivAbilityNumber.visibility = View.GONE
                // Whole values drop the decimal part: 85.0 shows as "85", while 85.5 shows as
                // "85.5". A null value hides the text and shows the image instead.
                binding.tvAbilityNumber.text = if (it.toInt().toFloat() == it) {
                    it.toInt().toString() + ""
                } else {
                    it.toString()
                }
            } ?: let {
                binding.tvAbilityNumber.visibility = View.GONE
                binding.ivAbilityNumber.visibility = View.VISIBLE
            }
            bean.rank?.let {
                // Ranks above 3 show as plain text with any drawable removed, and ranks 1 to 3 use
                // icons from setRankIcon. Zero or negative ranks also go to setRankIcon, which
                // hides its view, so neither rank view is shown.
                if (it > 3) {
                    binding.tvRankNum.visibility = View.VISIBLE
                    binding.tvRankNum.setCompoundDrawables(null, null, null, null)
                    binding.tvRankNum.text = it.toString()
                    binding.tvRankNumD.visibility = View.GONE
                } else {
                    binding.tvRankNum.visibility = View.GONE
                    setRankIcon(binding.tvRankNumD, it)
                }
            } ?: let {
                // A missing rank shows the equal icon in the image view.
                binding.tvRankNumD.visibility = View.VISIBLE
                val drawable = resources.getDrawable(R.drawable.ranking_list_equal)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.tvRankNumD.setImageDrawable(drawable)
                binding.tvRankNum.visibility = View.GONE
            }
            // A null change shows the equal icon with a single space as text, which replaces any
            // number left over from a recycled row.
            bean.rankChange?.let {
                setRankChange(binding.tvRankChange, it)
            } ?: let {

                setEqualCompoundDrawable(binding.tvRankChange)
                binding.tvRankChange.text = " "
            }
        }
        // Clears every recorded name view, then flips this row's name view and records it, so at
        // most the tapped row's name stays selected.
        rankType.onClick {
            val binding = it.binding
            viewMap.forEach { (view, _) ->
                view.isSelected = false
            }
            viewMap[binding.tvName] = !binding.tvName.isSelected
            binding.tvName.isSelected = !binding.tvName.isSelected
        }
        rankAdapter.map(ShopLevelRank::class.java, rankType)
        rankAdapter.into(rlv_ranking_list)
        adapter = rankAdapter
        rlv_ranking_list.addOnScrollListener(ScrollListener(viewMap))
    }

    /**
     * Builds the four filter popups from the area reply. Each selection writes one field of
     * subModel and calls loadRankList, which restarts at page 1 and keeps the other filters.
     */
    private fun setupFilters(areaList: AreaListModel) {
        // Popup position 0 is the catch-all entry, so each area's position is one more than its
        // index in areaList.
        val areaItems = arrayListOf(AvatarHelper.createColoredText("全部分区"))
        areaList.areaList?.let { list ->
            list.forEach { areaItems.add(AvatarHelper.createColoredText(it.areaName)) }
        }

        val areaPopList = ColoredListPopup(areaItems)

        val occupationArray = arrayListOf(AvatarHelper.createColoredText("全部店型"),
                AvatarHelper.createColoredText("直营"),
                AvatarHelper.createColoredText("加盟"),
                AvatarHelper.createColoredText("合作"),
                AvatarHelper.createColoredText("其他"))
        val occupationPopList = ColoredListPopup(occupationArray)

        val dateTypes = arrayListOf(AvatarHelper.createColoredText("昨日"))
        val today = DateUtils.getLastMonthLabel()
        // The date label starts on the first date entry, which maps to dateType 1 below.
        tv_3.text = "昨日"
        dateTypes.add(AvatarHelper.createColoredText(today))
        val dateTypePopList = ColoredListPopup(dateTypes)


        val rankArray = arrayListOf(AvatarHelper.createColoredText("正序"),
                AvatarHelper.createColoredText("倒序"))
        val rankPopList = ColoredListPopup(rankArray)

        tv_1.setOnClickListener {
            areaPopList.showAt(tv_1, object : ColoredListPopup.OnItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    var areaId: Long? = null
                    // Position 0 clears the area filter by sending null; position 2, for example,
                    // picks areaList[1].
                    if (position > 0) {
                        val area = areaList.areaList?.get(position - 1)
                        areaId = area?.areaId
                        subModel.areaId = areaId
                    } else subModel.areaId = areaId
                    loadRankList()
                }
            })
        }
        tv_2.setOnClickListener {
            occupationPopList.showAt(tv_2, object : ColoredListPopup.OnItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    // Shop type is the raw position, so the first entry sends 0 and the four named
                    // types send 1 to 4.
                    subModel.shopType = position
                    loadRankList()
                }
            })
        }

        tv_3.setOnClickListener {
            dateTypePopList.showAt(tv_3, object : ColoredListPopup.OnItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    // Positions are 0-based but request values start at 1: the first date entry
                    // sends 1 and the second sends 2.
                    subModel.dateType = position + 1
                    loadRankList()
                }
            })
        }
        tv_4.setOnClickListener {
            rankPopList.showAt(tv_4, object : ColoredListPopup.OnItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    // Uses the same shift as dateType: the first sort entry sends orderType 1 and
                    // the second sends 2.
                    subModel.orderType = position + 1
                    loadRankList()
                }
            })
        }

    }

    /**
     * Subscribes to a fresh page stream, which resets paging to page 1 and emits that page at
     * once. Later pull-to-refresh and load-more gestures emit further pages through the same
     * subscription.
     */
    private fun loadRankList() {
        rxRefreshLoadMore.pageObservable()
                .subscribe {
                    // The page number comes from the paging observable, so each emission requests
                    // the matching page with the current filters. Each page has its own observer,
                    // so a failed page leaves the paging open for the next pull.
                    subModel.pageNumber = it
                    RetrofitClient.getApiService().shopRankList(subModel)
                            .compose(RxSchedulers.applySchedulers())
                .subscribe(object : RequestObserver<ShopLevelRankListBean>(this) {
                    override fun onNext(t: ShopLevelRankListBean) {
                        super.onNext(t)
                        // Page 1 replaces the list, whether it comes from the first load, a filter
                        // change or a pull-to-refresh. Later pages append to it.
                        if (subModel.pageNumber == 1) {
                            shopLevelRanks?.clear()
                        }
                        // A null or empty list reports 0 rows, which marks no more data. Otherwise
                        // the row count decides: 30 rows keep load-more open, while 12 rows end
                        // it.
                        if (t.shopLevelRankList.isNullOrEmpty()) {
                            rxRefreshLoadMore.onPageLoaded(0)
                        } else {
                            shopLevelRanks?.addAll(t.shopLevelRankList)
                            rxRefreshLoadMore.onPageLoaded(t.shopLevelRankList.size)
                        }
                        adapter?.notifyDataSetChanged()
                        isLoading = false
                    }

                    // Ends the refresh and load-more indicators without advancing the page, so the
                    // next load-more asks for the same page again.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        rxRefreshLoadMore.stopLoading()
                    }
                })
                }
    }

    /**
     * Picks the arrow by sign and shows the magnitude. For example, +2 gives the up icon and "2",
     * -3 the down icon and "3", and 0 the equal icon and "0". A null change leaves the view
     * unchanged.
     */
    fun setRankChange(view: TextView, rankChange: Int?) {
        rankChange?.let {
            if (rankChange > 0) {
                val drawable = view.context.resources.getDrawable(R.drawable.ranking_list_up)
                // Bounds come from the drawable's minimum size because setCompoundDrawables draws
                // with bounds that are already set, unlike its WithIntrinsicBounds variant.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                view.setCompoundDrawables(drawable, null, null, null)

            } else {
                if (rankChange == 0) {
                    val drawable = view.context.resources.getDrawable(R.drawable.ranking_list_equal)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    view.setCompoundDrawables(drawable, null, null, null)
                } else {
                    val drawable = view.context.resources.getDrawable(R.drawable.ranking_list_down)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    view.setCompoundDrawables(drawable, null, null, null)
                }
            }

            view.text = abs(it).toString()
        }
    }

    /**
     * Uses the same icon and bounds as the zero case of setRankChange, and serves rows that have
     * no rank change.
     */
    private fun setEqualCompoundDrawable(tv: TextView) {
        val drawable = resources.getDrawable(R.drawable.ranking_list_equal)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * Clears the old image first so a recycled view never keeps a previous icon. Only ranks 1, 2
     * and 3 get an image; any other value, null included, hides the view.
     */
    fun setRankIcon(view: ImageView, rank: Int?) {
        view.setImageDrawable(null)
        view.visibility = View.VISIBLE
        when (rank) {
            1 -> {
                val drawable = view.context.resources.getDrawable(R.drawable.ranking_list_one)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                view.setImageDrawable(drawable)
            }
            2 -> {
                val drawable = view.context.resources.getDrawable(R.drawable.ranking_list_two)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                view.setImageDrawable(drawable)
            }
            3 -> {
                val drawable = view.context.resources.getDrawable(R.drawable.ranking_list_three)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                view.setImageDrawable(drawable)
            }
            else -> view.visibility = View.GONE
        }
    }
}
