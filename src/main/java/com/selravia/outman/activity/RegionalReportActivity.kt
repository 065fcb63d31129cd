/*
 * Shows a ranked list of areas, departments, shops or people with their daily averages as
 * horizontal bars, plus a seven-day line chart and a row of date tabs. ARouter injects list_type,
 * RR_ID and RR_TITLE. onCreate then picks a TrendRepository by list_type, builds a TrendViewModel,
 * sets up the list in initView and requests data. Full and date-change results arrive through
 * infoLiveData and rebuild the header, tabs, rows and chart. Lines for newly picked rows arrive
 * through trendsLiveData. Picked rows borrow a colour and a colour filter from shared pools filled
 * from the regional_report_bar array, and mPickedColor records the order those colours were handed
 * out, which setChartData relies on.
 */
package com.selravia.outman.activity

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selravia.business_manager.R
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.base_classes.SelraviaToolBar
import com.selravia.business_manager.databinding.AreaActionItemBinding
import com.selravia.business_manager.databinding.DividerItemBinding
import com.selravia.business_manager.databinding.RegionalReportHeaderBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DateUtils
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.business_manager.utils.MPChartHelper
import com.selravia.business_manager.utils.ServerDateUtil
import com.selravia.outman.activity.view_model.DepartmentReportInfoRepository
import com.selravia.outman.activity.view_model.RegionalDetailInfoRepository
import com.selravia.outman.activity.view_model.RegionalReportInfoRepository
import com.selravia.outman.activity.view_model.TrendDetail
import com.selravia.outman.activity.view_model.TrendRepository
import com.selravia.outman.activity.view_model.TrendViewModel
import com.selravia.outman.activity.view_model.TrendViewModelFactory
import com.selravia.outman.adapter.LastAdapterManager
import com.selravia.outman.models.AreaAverageActionListItem
import com.selravia.outman.models.RCLDividerItem
import com.selravia.outman.models.RRDPLIST
import com.selravia.outman.models.SevenDayTrend
import com.selravia.outman.models.SevenDayTrendsModel
import com.selravia.outman.models.TableModel
import com.selravia.outman.models.stripTrailingZeros
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.utils.ColoredListPopup
import com.selravia.outman.view.BottomBar
import com.selravia.outman.view.DatePickTab
import com.selravia.outman.view.drawable.ShapeBuilder
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.Type
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.roundToInt

/**
 * Same path that ivGotoDetail navigates to, so a row's detail arrow opens this screen again one
 * level down with another list_type.
 */
@Route(path = "/selravia/daily_rr_act")
class RegionalReportActivity : BaseActivity() {

    private lateinit var binding: RegionalReportHeaderBinding

    /**
     * Chooses the repository, the detailLevel and reportCategory, the point labels, and whether
     * departments are loaded first. Values 1 to 4 have their own branch and anything else behaves
     * like 2 for the repository.
     */
    @Autowired(name = "list_type")
    @JvmField
    var listType: Int = 0
    /**
     * Used by the repositories of types 3 and 4; a parent screen passes its row's areaId or shopId
     * here.
     */
    @Autowired(name = "RR_ID")
    @JvmField
    var rrId: Long = 0L


    private lateinit var infoViewModel: TrendViewModel
    private lateinit var infoFactory: TrendViewModelFactory
    private lateinit var infoRepository: TrendRepository

    private var grayTextColor: Int = 0
    /**
     * Passed to easyTable.initTable when a row's detail table is drawn: 5 for list type 1, 4 for
     * every other type.
     */
    var detailLevel: Int = 0
        private set
    /**
     * List type handed to the child screen opened from a row: type 1 opens type 3, type 3 opens
     * type 4, and 0 (types 2, 4 and others) hides the arrow.
     */
    var reportCategory: Int = 0
        private set
    /**
     * Adapter rows, alternating AreaAverageActionListItem and RCLDividerItem, so the rank row n
     * sits at adapter position 2n-2.
     */
    private val items: ArrayList<Any> = ArrayList()

    /**
     * Tab index to full date: index 0 is seven days before the server date, index 6 is the day
     * before it.
     */
    private val mDays: ArrayList<String> = ArrayList()
    /**
     * Day sent with every request; set to the day before the server date, then replaced by each
     * result's header date or by a picked tab.
     */
    private var date = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.selravia.outman.saas.R.layout.activity_regional_report)
        AvatarHelper.setStatusBarDefaultColor(this)
        // If the timestamp is still null when read below, date falls back to an empty string.
        ServerDateUtil.instance.fetchServerTime(this)
        // Injection must precede the when below, which reads listType and rrId.
        ARouter.getInstance().inject(this)

        // Example: list_type 3 with RR_ID 42 gives RegionalDetailInfoRepository(42), detailLevel 4
        // and reportCategory 4, so its rows open type 4 screens with their own shopId.
        infoRepository = when (listType) {
            1 -> {
                detailLevel = 5
                reportCategory = 3

                RegionalReportInfoRepository()
            }

            // Type 2 leaves reportCategory at 0, and loadDepartments later sets the department id
            // on this repository.
            2 -> {
                detailLevel = 4
                DepartmentReportInfoRepository(reportType = listType)
            }

            3 -> {
                detailLevel = 4
                reportCategory = 4
                RegionalDetailInfoRepository(rrId)
            }

            4 -> {
                detailLevel = 4
                DepartmentReportInfoRepository(rrId, listType)
            }
            else -> {
                detailLevel = 4
                DepartmentReportInfoRepository(reportType = listType)
            }
        }

        // Yesterday relative to the server time, formatted as yyyy-MM-dd.
        date = ServerDateUtil.instance.timestamp?.let {
            DateUtils.addDays(it, "yyyy-MM-dd", -1)
        } ?: ""

        // Must be read before initView, whose gray filter and bar backgrounds capture this value.
        grayTextColor = resources.getColor(com.selravia.outman.saas.R.color.text_gray)

        infoFactory = TrendViewModelFactory(infoRepository, this)
        // Made for this screen only: a model kept across recreation would keep the destroyed
        // screen for its requests and hand the new one the old screen's results.
        infoViewModel = infoFactory.create(TrendViewModel::class.java)

        // initView runs before any load so mLastAdapterManager exists and the colour pools are
        // full when the first result fills the list.
        initView()
        observeViewModel()

        // Type 2 first needs a department id, so loadDepartments sets it and then issues this same
        // load.
        if (listType != 2) {
            infoViewModel.loadInfo(SevenDayTrendsModel.SubmitModel(day = date))
        } else {
            loadDepartments()
        }
    }

    /**
     * The whole palette, read once in initView; index i of barColorFilters and of barColors hold
     * the same colour.
     */
    private val barColorFilters: ArrayList<PorterDuffColorFilter> = ArrayList()
    /**
     * Colours currently held by picked rows, in hand-out order; setChartData gives its line at
     * index i the colour at index i.
     */
    private val mPickedColor: ArrayList<Int> = ArrayList()
    private val barColors: ArrayList<Int> = ArrayList()
    /**
     * Free filters and colours. Both are taken from the front and given back to the end in pairs,
     * so the two pools stay in the same colour order.
     */
    private val colorFilterPool: ArrayList<PorterDuffColorFilter> = ArrayList()
    private val colorPool: ArrayList<Int> = ArrayList()

    private fun observeViewModel() {

        // Mode 2 comes from a department switch, mode 1 from a date change on a tab or a chart
        // tap, and the plain loadInfo calls give a full load.
        infoViewModel.infoLiveData.observe(this, Observer<TrendDetail?> {
            it?.let { trendDetail ->
                if (trendDetail.mode == 2) {
                    // A department switch starts the picks afresh: every colour goes back to the
                    // pools and the chart's old points are cleared.
                    colorFilterPool.clear()
                    colorFilterPool.addAll(barColorFilters)
                    colorPool.clear()
                    colorPool.addAll(barColors)
                    mPickedColor.clear()

                    val lineChart = findViewById<LineChart>(R.id.lc_cubic)
                    lineChart.data.clearValues()
                }

                // A date change keeps the header, tabs and their listener; every other mode
                // rebuilds them.
                if (trendDetail.mode != 1) {
                    binding.regionalReportHeader = trendDetail.header

                    if (listType != 2)
                        // A title passed in RR_TITLE wins over the header's title; the type 2
                        // title comes from loadDepartments instead.
                        findViewById<SelraviaToolBar>(R.id.toolbar).setTitle(
                            if (TextUtils.isEmpty(title)) trendDetail.header!!.title else title
                        )

                    // The day the server answered for becomes the day used by later row requests.
                    date = trendDetail.header!!.date.toString()

                    // Cleared first so a reload does not append a second week of tabs.
                    findViewById<BottomBar>(R.id.bottomBar).clear()
                    mDays.clear()
                    // One tab per day of the last week, mDays keeps the matching yyyy-MM-dd dates
                    for (i in -7..-1) {
                        val day = ServerDateUtil.instance.timestamp?.let { DateUtils.addDays(it, "MM.dd", i) } ?: ""
                        // Each tab's full yyyy-MM-dd date is taken from the server date, so days
                        // that fall in the previous year keep their own year.
                        mDays.add(ServerDateUtil.instance.timestamp?.let { DateUtils.addDays(it, "yyyy-MM-dd", i) } ?: "")
                        findViewById<BottomBar>(R.id.bottomBar).addDatePickTab(DatePickTab(this, day))
                    }
                    // Selects the last tab, yesterday: 7 tabs give index 6.
                    findViewById<BottomBar>(R.id.bottomBar).setCurrentItem(findViewById<BottomBar>(R.id.bottomBar).itemCount  - 1)

                    findViewById<BottomBar>(R.id.bottomBar).setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
                        override fun onTabReselected(position: Int) {

                        }

                        override fun onTabUnselected(position: Int) {

                        }

                        // Loads the picked day in mode 1 and highlights that day's x position on
                        // the first line.
                        override fun onTabSelected(position: Int, prePosition: Int) {
                            date = mDays[position]

                            infoViewModel.loadInfo(SevenDayTrendsModel.SubmitModel(day = date), 1)
                            findViewById<LineChart>(R.id.lc_cubic).highlightValue(position.toFloat(), 0)
                        }
                    })
                }

                // Must run before setChartData, which indexes mPickedColor that populateAreaItems
                // fills for rows already chosen.
                populateAreaItems(trendDetail)

                setChartData(trendDetail)
            }
        })

        // Carries the reply to loadTrends, sent when a row is picked in the list.
        infoViewModel.trendsLiveData.observe(this, Observer<SevenDayTrendsModel?> {
            it?.let {
                it.sevenDayTrends?.forEach { trend ->
                    // The trend's colour is the colour of the row it was requested for, matched by
                    // id, since several requests may be pending when a response arrives; a row
                    // unpicked before its trend came has no colour, and its line is not drawn.
                    val lastPickedColor = items.filterIsInstance<AreaAverageActionListItem>().firstOrNull { item ->
                        (item.areaId != null && item.areaId == trend.areaId) ||
                            (item.userId != null && item.userId == trend.userId) ||
                            (item.shopId != null && item.shopId == trend.shopId)
                    }?.color ?: return@forEach
                    val trendLine = TrendLine(ArrayList(), lastPickedColor)
                    trend.sevenDayTrends?.forEachIndexed { index, dayTrend ->
                        val dataSet = createTrendPointFor(dayTrend, lastPickedColor)
                        dataSet.setColor(listType)
                        dataSet.setX(index.toFloat())
                        dataSet.setY(dayTrend.average)

                        trendLine.points.add(dataSet)
                    }

                    // A trend with no day values adds no line and leaves its row without a line
                    // set.
                    if (trendLine.points.size > 0) {
                        val lineDataSet = MPChartHelper.createLineDataSet(findViewById(R.id.lc_cubic), trendLine)

                        MPChartHelper.highlightSelectedSet(lineDataSet, findViewById(R.id.lc_cubic))

                        // Highlights the currently selected tab's day on the newly added line.
                        findViewById<LineChart>(R.id.lc_cubic).highlightValue(
                            findViewById<BottomBar>(R.id.bottomBar).currentItemPosition.toFloat(),
                            findViewById<LineChart>(R.id.lc_cubic).data.getIndexOfDataSet(lineDataSet)
                        )


                        // Rows are matched to the new line by colour, since each picked row holds
                        // a colour no other row holds.
                        for (item in items) {
                            if (item is AreaAverageActionListItem) {
                                if (item.color == lineDataSet.color) item.set = lineDataSet
                            }
                        }
                    }
                }

                // A reply with a null or empty trend list shows a short toast.
                if (it.sevenDayTrends == null || it.sevenDayTrends.isEmpty())
                    Toast.makeText(this, "无七日趋势数据！", Toast.LENGTH_SHORT).show()
            }
        })

    }

    /**
     * Precondition: mPickedColor has at least as many entries as trends.sevenDayTrends, since line
     * i takes mPickedColor[i]; with three trends and two picked colours the third lookup fails.
     */
    private fun setChartData(trendDetail: TrendDetail) {
        if (trendDetail.mode != 1) {
            val trendLines = ArrayList<TrendLine>()
            trendDetail.trends?.sevenDayTrends?.forEachIndexed { chartIndex, trend ->
                val themeColor = mPickedColor[chartIndex]
                val trendLine = TrendLine(ArrayList(), themeColor)

                trend.sevenDayTrends?.forEachIndexed { index, dayTrend ->
                    val dataSet = createTrendPointFor(dayTrend, themeColor)
                    dataSet.setColor(listType)
                    dataSet.setX(index.toFloat())
                    dataSet.setY(dayTrend.average)

                    trendLine.points.add(dataSet)
                }
                trendLines.add(trendLine)
            }

            val lineChart = findViewById<LineChart>(R.id.lc_cubic)
            lineChart.visibility = View.VISIBLE
            MPChartHelper.setupStaticChart(
                findViewById(R.id.lc_cubic), 40f
            )

            // The callback runs on a chart tap with the tapped day index and the tapped data set
            // index. A tap on a day other than the selected tab moves the tab, switches date and
            // reloads in mode 1.
            MPChartHelper.setRRChartData(findViewById<LineChart>(R.id.lc_cubic), listType, trendLines) { firstEntryIndex, entryIndex ->
                if (firstEntryIndex != findViewById<BottomBar>(R.id.bottomBar).currentItemPosition) {
                    date = mDays[firstEntryIndex]

                    infoViewModel.loadInfo(SevenDayTrendsModel.SubmitModel(day = date), 1)

                    findViewById<BottomBar>(R.id.bottomBar).setCurrentItem(firstEntryIndex)

                    findViewById<LineChart>(R.id.lc_cubic).highlightValue(
                        findViewById<BottomBar>(R.id.bottomBar).currentItemPosition.toFloat(),
                        entryIndex
                    )
                }
                // The tapped line is always highlighted, even when the day did not change.
                val lineDataSet: LineDataSet = findViewById<LineChart>(R.id.lc_cubic).data.getDataSetByIndex(entryIndex) as LineDataSet

                MPChartHelper.highlightSelectedSet(lineDataSet, findViewById(R.id.lc_cubic))
            }?.let { mlineSet ->
                mlineSet.forEach { line ->
                    trendDetail.extraTrends?.areaAverageActionList?.forEach {
                        if (it.color == line.color)
                            it.set = line as LineDataSet
                    }
                }
            }

            // Starts with the selected tab's day highlighted on the first line.
            findViewById<LineChart>(R.id.lc_cubic).highlightValue(
                findViewById<BottomBar>(R.id.bottomBar).currentItemPosition.toFloat(), 0
            )
        }
    }

    /**
     * Flips the detail icon and stores the state on the row so a rebind restores it. The table is
     * requested only the first time a row is opened (no cells yet).
     */
    private fun toggleCheckDetail(holder: Holder<AreaActionItemBinding>, items: AreaAverageActionListItem) {
        holder.binding.ivCheckDetail.isSelected = !holder.binding.ivCheckDetail.isSelected
        items.isCheckDetail = holder.binding.ivCheckDetail.isSelected

        holder.binding.llTable.visibility = if (holder.binding.ivCheckDetail.isSelected) View.VISIBLE else View.GONE

        if (holder.binding.ivCheckDetail.isSelected) {
            if (items.cells.size <= 0) {
                val areaId = items.areaId
                val userId = items.userId
                val shopId = items.shopId
                val model =
                    SevenDayTrendsModel.SubmitModel(
                        shopId = shopId, areaId = areaId, userId = userId,
                        day = date
                    )

                infoViewModel.loadTable(model)

                // Only one table observer is kept at a time. A reply is used only when its id
                // equals one of this row's three ids, since the latest value may belong to another
                // row.
                infoViewModel.tableLiveData.removeObservers(this)

                infoViewModel.tableLiveData.observe(this, Observer<TableModel?> {
                    it?.let { tbl ->
                        if (tbl.id == items.areaId || tbl.id == items.userId || tbl.id == items.shopId) {
                            items.cells.clear()
                            items.cells.addAll(tbl.t)
                            holder.binding.easyTable.initTable(detailLevel)
                            holder.binding.easyTable.setData(items.cells)

                            // Rebinds the row so onBind draws the table from the stored cells.
                            mLastAdapterManager.updateItem(holder.layoutPosition)
                        }
                    }
                })
            }
            // Opening details also highlights the row's line, if it has one.
            items.set?.let {
                MPChartHelper.highlightSelectedSet(
                    it, findViewById(R.id.lc_cubic)
                )
            }
        }
    }

    /**
     * Builds the point's text by listType. Type 1 adds dayTrend.numbers before the average. Type 3
     * puts numbers after the rank. Types 2, 4 and the rest differ only in the rank label. Every
     * type shows the average through stripTrailingZeros.
     */
    private fun createTrendPointFor(dayTrend: SevenDayTrend, color: Int): TrendPoint {
        return when (listType) {
            1 -> TrendPoint(
                dayTrend.name,
                dayTrend.day,
                "门店数：${dayTrend.numbers}",
                "行为力：${stripTrailingZeros(dayTrend.average)}",
                "本日排名：${dayTrend.ranks}",
                null,
                color
            )
            2 -> TrendPoint(
                dayTrend.name,
                dayTrend.day,
                null,
                "行为力：${stripTrailingZeros(dayTrend.average)}",
                "部门内部排名：${dayTrend.ranks}",
                null,
                color
            )
            3 -> TrendPoint(
                dayTrend.name,
                dayTrend.day,
                null,
                "行为力：${stripTrailingZeros(dayTrend.average)}",
                "本区排名：${dayTrend.ranks}",
                "总排名：${dayTrend.numbers}",
                color
            )
            4 -> TrendPoint(
                dayTrend.name,
                dayTrend.day,
                null,
                "行为力：${stripTrailingZeros(dayTrend.average)}",
                "店内排名：${dayTrend.ranks}",
                null,
                color
            )
            else -> TrendPoint(
                dayTrend.name,
                dayTrend.day,
                null,
                "行为力：${stripTrailingZeros(dayTrend.average)}",
                "部门内部排名：${dayTrend.ranks}",
                null,
                color
            )
        }
    }

    /**
     * On a date change (mode 1) the server sends new row objects. Pick state, filter, colour and
     * line are copied from the old row with the same first non-null matching id, so picks survive
     * a day switch.
     */
    private fun populateAreaItems(trendDetail: TrendDetail) {
        if (trendDetail.extraTrends?.areaAverageActionList != null)
            for (areaAverageActionListItem in trendDetail.extraTrends!!.areaAverageActionList!!) {

                if (trendDetail.mode == 1) {
                    for (item in items) {
                        if (item is AreaAverageActionListItem) {
                            if ((item.areaId != null && item.areaId == areaAverageActionListItem.areaId) ||
                                (item.userId != null && item.userId == areaAverageActionListItem.userId) ||
                                (item.shopId != null && item.shopId == areaAverageActionListItem.shopId)
                            ) {
                                areaAverageActionListItem.isChoose = item.isChoose
                                areaAverageActionListItem.colorFilter = item.colorFilter
                                areaAverageActionListItem.color = item.color
                                areaAverageActionListItem.set = item.set
                            }
                        }
                    }
                }
            }

        // Rebuilt from scratch each time; the rows copied above are now the only ones holding
        // picks.
        items.clear()

        trendDetail.extraTrends?.areaAverageActionList?.forEachIndexed { index, rankItem ->
            rankItem.rankNUm = index + 1

            // Bar width comes from the average rounded to an int and treated as a percentage, for
            // example 79.6 becomes 80.
            rankItem.layoutParam = RelativeLayout.LayoutParams(percentToPixels(rankItem.average.roundToInt()), DisplayUtils.dpToPx(22f))

            // Rows chosen without a colour, as on a full load, take the next free colour and
            // filter from the front of the pools.
            if (rankItem.isChoose) {
                if (rankItem.colorFilter == null) {
                    val currentChoose = colorFilterPool.first()
                    rankItem.colorFilter = currentChoose
                    colorFilterPool.remove(currentChoose)
                    val optimize = colorPool.first()!!
                    rankItem.color = optimize
                    colorPool.remove(optimize)
                    mPickedColor.add(rankItem.color!!)
                }
            }

            items.add(rankItem)
            // A divider follows every rank row.
            items.add(RCLDividerItem())
        }
        mLastAdapterManager.notifyDataChange(items)

        // Each new result shows the list from the top.
        findViewById<RecyclerView>(R.id.rx_list).scrollToPosition(0)
    }

    /**
     * Reads the palette into barColorFilters and barColors, fills the pools with it, and defines
     * how rank and divider rows bind. mLastAdapterManager is assigned only at the end.
     */
    private fun initView() {
        val typedArray = resources.obtainTypedArray(com.selravia.outman.saas.R.array.regional_report_bar)
        val length = typedArray.length()
        for (index in 0 until length) {
            val color = typedArray.getColor(index, 0)
            barColorFilters.add(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
            barColors.add(color)
        }
        // Recycle the typed array
        typedArray.recycle()

        colorPool.addAll(barColors)
        colorFilterPool.addAll(barColorFilters)

        // Gray tints unpicked bars and rank numbers; white tints the check icon of an unpicked
        // row.
        val grayFilter = PorterDuffColorFilter(grayTextColor, PorterDuff.Mode.SRC_ATOP)
        val whiteFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)

        findViewById<SelraviaToolBar>(R.id.toolbar).setLeftOnClickListener(View.OnClickListener { finish() })
        findViewById<AppBarLayout>(R.id.appbar_layout).bringToFront()

        // With no item animator, updateItem rebinds a row without a change animation.
        findViewById<RecyclerView>(R.id.rx_list).itemAnimator = null

        val rankBuild = Type<AreaActionItemBinding>(com.selravia.outman.saas.R.layout.rr_regional_item)
        val dividerBuild = Type<DividerItemBinding>(com.selravia.outman.saas.R.layout.rcl_item_divider)

        val adapterManage = LastAdapterManager(findViewById<RecyclerView>(R.id.rx_list))

        rankBuild.onBind { holder ->
            val items = holder.binding.item!!

            // The rounded background is made once per view; later binds only retint it with a
            // colour filter.
            if (holder.binding.flBar.background == null) {
                holder.binding.flBar.background = ShapeBuilder.create().apply {
                    setShape(GradientDrawable.RECTANGLE)
                    setCornerRadius(DisplayUtils.dpToPx(4f).toFloat())
                    setColor(grayTextColor)
                }.drawable
            }
            holder.binding.flBar.layoutParams = items.layoutParam
            holder.binding.flBar.isSelected = items.isChoose
            holder.binding.ivCheckDetail.isSelected = items.isCheckDetail

            // Chosen rows still without a colour take one here, with the same steps as
            // populateAreaItems.
            val colorFilter: PorterDuffColorFilter = if (items.isChoose) {
                if (items.colorFilter == null) {
                    val currentChoose = colorFilterPool.first()
                    items.colorFilter = currentChoose
                    colorFilterPool.remove(currentChoose)
                    val optimize = colorPool.first()!!
                    items.color = optimize
                    colorPool.remove(optimize)
                    mPickedColor.add(items.color!!)
                }

                items.colorFilter!!
            } else {
                grayFilter
            }

            holder.binding.flBar.background.colorFilter = colorFilter
            // mutate gives this view its own drawable state, so tinting it does not tint other
            // views that share the drawable.
            holder.binding.tvRankNum.background.mutate().colorFilter = colorFilter
            holder.binding.ivCheck.colorFilter = if (items.isChoose) colorFilter else whiteFilter

            holder.binding.llTable.visibility = if (holder.binding.ivCheckDetail.isSelected) {
                if (items.cells.size > 0) {
                    holder.binding.easyTable.initTable(detailLevel)

                    holder.binding.easyTable.setData(items.cells)
                }
                View.VISIBLE
            } else View.GONE

            // Listeners are replaced on every bind because holders are reused for other rows.
            holder.binding.ivCheckDetail.setOnClickListener(null)
            holder.binding.ivCheckDetail.setOnClickListener { toggleCheckDetail(holder, items) }

            holder.binding.rlContent.setOnClickListener(null)
            // Unpicking puts the filter and colour back at the end of the pools, removes the
            // line's highlight and drops the line. Picking takes the front colour and asks for
            // that row's trend.
            holder.binding.rlContent.setOnClickListener {
                if (items.isChoose) {
                    colorFilterPool.add(items.colorFilter!!)
                    items.colorFilter = null

                    items.set?.let {
                        MPChartHelper.removeHighlightedEntry(findViewById(R.id.lc_cubic), it)
                    }
                    colorPool.add(items.color!!)

                    mPickedColor.remove(items.color!!)

                    items.color = null
                    items.set = null
                } else {
                    // A pick is allowed only while more than 11 filters are free. With a palette
                    // of 16 colours, at most 5 rows can be picked at once; over that a toast shows
                    // and the row stays unpicked.
                    if (colorFilterPool.size > 11) {
                        val currentChoose = colorFilterPool.first()
                        items.colorFilter = currentChoose
                        colorFilterPool.remove(currentChoose)
                        val optimize = colorPool.first()!!
                        items.color = optimize
                        colorPool.remove(optimize)
                        mPickedColor.add(items.color!!)

                        val areaId = items.areaId
                        val userId = items.userId
                        val shopId = items.shopId
                        // Each id is sent both as a one-item list and as a single value; null ids
                        // stay null.
                        val areaIds = if (items.areaId == null) null else arrayListOf(items.areaId)
                        val userIds = if (items.userId == null) null else arrayListOf(items.userId)
                        val shopIds = if (items.shopId == null) null else arrayListOf(items.shopId)
                        val model =
                            SevenDayTrendsModel.SubmitModel(
                                areaIds = areaIds,
                                userIds = userIds,
                                shopIds = shopIds,
                                shopId = shopId,
                                areaId = areaId,
                                userId = userId,
                                day = date
                            )

                        // The reply comes through trendsLiveData, where this row's colour gives
                        // the line its colour.
                        infoViewModel.loadTrends(model)
                    } else {
                        Toast.makeText(this@RegionalReportActivity, "选择超限！", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }

                // Flipped only after the pools change, then the row is rebound so its tint
                // follows.
                items.isChoose = !items.isChoose
                mLastAdapterManager.updateItem(holder.layoutPosition)
            }

            // The arrow shows only when a child list type exists.
            holder.binding.ivGotoDetail.visibility = if (reportCategory == 0) View.GONE else View.VISIBLE
            holder.binding.ivGotoDetail.setOnClickListener {
                ARouter.getInstance()
                    .build("/selravia/daily_rr_act")
                    .withInt("list_type", reportCategory)
                    .withLong(
                        "RR_ID", when (reportCategory) {
                            // A type 1 row must carry an areaId and a type 3 row a shopId, or the
                            // !! throws.
                            3 -> items.areaId!!
                            4 -> items.shopId!!
                            else -> {
                                0L
                            }
                        }
                    )
                    .withString("RR_TITLE", items.areaName ?: items.shopName)
                    .navigation()
            }
        }

        adapterManage.registerType(AreaAverageActionListItem::class.java, rankBuild)

        dividerBuild.onBind { holder ->
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(1f))
            params.setMargins(DisplayUtils.dpToPx(1f), 0, DisplayUtils.dpToPx(7f), 0)
            holder.binding.root.layoutParams = params
        }

        adapterManage.registerType(RCLDividerItem::class.java, dividerBuild)

        // The bind lambdas read mLastAdapterManager only when they run, so assigning it last is
        // enough.
        mLastAdapterManager = adapterManage
    }

    private lateinit var mLastAdapterManager: LastAdapterManager

    // Bar width for a percentage of the screen width left beside the fixed parts of a row
    private fun percentToPixels(percent: Int): Int {
        // Example: a 1080px wide screen at density 3 leaves 1080 - 345 = 735px; 80 percent gives
        // 588px, plus 22dp (66px) makes a 654px bar.
        val distance = (com.wanglu.lib.utils.Utils.getScreenWidth(this) - DisplayUtils.dpToPx(110f + 5f)) / 100f * percent
        val height = DisplayUtils.dpToPx(22f)
        return (distance).toInt() + height
    }

    /**
     * Fetches the department list, makes the first department current, and fills a popup for
     * switching. Then it issues the first load; an empty list returns before any load.
     */
    private fun loadDepartments() {
        RetrofitClient.getApiService().dptList().compose(RxSchedulers.applySchedulers())
            .subscribe(object : RequestObserver<RRDPLIST>(this) {
                override fun onNext(t: RRDPLIST) {
                    super.onNext(t)

                    if (t.dptOuts.isEmpty()) return

                    val item = t.dptOuts.first()
                    findViewById<SelraviaToolBar>(R.id.toolbar).setTitle(item.dptName)
                    findViewById<SelraviaToolBar>(R.id.toolbar).setRightText(item.dptName)

                    findViewById<SelraviaToolBar>(R.id.toolbar).mTvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, resources.getDrawable(com.selravia.outman.saas.R.drawable.arrow_down), null
                    )

                    // The cast holds because only list type 2 calls this, and type 2 builds a
                    // DepartmentReportInfoRepository.
                    val d = infoRepository as DepartmentReportInfoRepository
                    d.shopId = (item.dptId)

                    val coloredTexts = ArrayList<SpannableString>()

                    t.dptOuts.forEach {
                        coloredTexts.add(AvatarHelper.createColoredText(it.dptName))
                    }

                    val popup = ColoredListPopup(coloredTexts)
                    findViewById<SelraviaToolBar>(R.id.toolbar).setRightOnClickListener(View.OnClickListener {
                        popup.showAt(findViewById<SelraviaToolBar>(R.id.toolbar).mTvRight, object : ColoredListPopup.OnItemSelectedListener {
                            // A switch sets the new department on the repository and reloads in
                            // mode 2, which resets the picks and colours.
                            override fun onItemSelected(position: Int) {
                                with(t.dptOuts[position]) {
                                    d.shopId = (this.dptId)
                                    findViewById<SelraviaToolBar>(R.id.toolbar).setTitle(this.dptName)
                                    findViewById<SelraviaToolBar>(R.id.toolbar).setRightText(this.dptName)

                                    // Cleared so the request carries no previous day; the mode 2
                                    // reply sets date again from its header.
                                    date = ""
                                    infoViewModel.loadInfo(SevenDayTrendsModel.SubmitModel(day = date), 2)
                                }
                            }
                        })
                    })

                    infoViewModel.loadInfo(SevenDayTrendsModel.SubmitModel(day = date))
                }
            })
    }

    /**
     * Null or empty falls back to the header's title when the toolbar title is set.
     */
    @Autowired(name = "RR_TITLE")
    @JvmField
    var title: String? = ""
}
