/*
 * Draws one month as a seven-column grid of day cells and fills it in two passes: setData lays out
 * the dates of the month, then loadItems fetches per-day data for the chosen calendar type and
 * writes it over those cells. Both passes put the first date at the cell given by
 * DateUtils.getDayOfWeek minus one, so the server data lines up with the dates. setDayList
 * rebuilds the shared items list and loadItems overwrites entries in it, each followed by
 * notifyDataSetChanged. setData should run before loadItems, because loadItems reads the actType
 * and mYearMonth that setData stores.
 */
package com.selravia.outman.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.selravia.business_manager.R
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.ItemOutBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.DateUtils
import com.selravia.business_manager.utils.DotDividerDecoration
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.activity.MatterCardListActivity
import com.selravia.outman.activity.MyPatrolShopReportDayActivity
import com.selravia.outman.models.ItemDayListModel
import com.selravia.outman.models.ItemOutItem
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import io.reactivex.Observable
import kotlinx.android.synthetic.main.emucoo_event_calendar_view.view.*
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 自定义月历控件
 *
 */
class SelraviaCalendarView : RelativeLayout {

    val TAG = "SelraviaEventCalendarView"
    /**
     * Sent as the month parameter by loadItems, and keeps this default until setData replaces it.
     */
    var mYearMonth = "201805"
    private var activity: BaseActivity? = null
    /** 日历类型(1-4)，决定加载的接口和条目点击后的跳转 */
    private var actType: Int = 1
    /**
     * Backs the adapter directly, so cells change by editing its contents and notifying, never by
     * assigning a new list; it is created in initView, which every constructor reaches.
     */
    private lateinit var items: ArrayList<ItemOutItem>
    private var adapter: LastAdapter? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context).inflate(com.selravia.outman.saas.R.layout.selravia_event_calendar_view, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelraviaCalendarView, defStyleAttr, 0)

        typedArray.recycle()
        items = ArrayList()
        LogUtils.logError("SelraviaCalendarView", "onAttachedToWindow")
        // Seven columns, so each grid row holds one week.
        list.layoutManager = GridLayoutManager(context, 7)
        list.addItemDecoration(DotDividerDecoration(context))
        list.isNestedScrollingEnabled = true
        // 默认 5 行 x 7 列的空白格子
        for (i in 0 until 35) {
            items.add(ItemOutItem("", -1, -1, -1))
        }
        // 8 为条目布局中绑定的 data binding 变量 id
        adapter = LastAdapter(items, 8)
                .map(ItemOutItem::class.java, Type<ItemOutBinding>(com.selravia.outman.saas.R.layout.selravia_calcendar_cell_work).onClick {
                    // Only cells with a non-empty dayTime and an instanceCount other than -1 open
                    // a page, so blank padding cells do nothing when tapped.
                    if (!it.binding.item?.dayTime.isNullOrEmpty()) {
                        if (it.binding.item?.instanceCount != -1) {
                            if (actType != 4) {
                                val intent = Intent(activity, MatterCardListActivity::class.java)
                                intent.putExtra("date_str", it.binding.item?.dayTime)
                                intent.putExtra("act_type", actType)
                                // activity stays null until loadItems stores it, so taps before
                                // that call start nothing.
                                activity?.startActivity(intent)
                            } else {
                                val intent = Intent(activity, MyPatrolShopReportDayActivity::class.java)
                                intent.putExtra("date_str", it.binding.item?.dayTime)
                                activity?.startActivity(intent)
                            }
                        }
                    }
                })
                .into(list)
    }

    /**
     * The year is the first 4 characters and the month the last 2, so "201805" and "2018-05" both
     * become "2018" plus "05".
     */
    private fun formatMonthTitle(yearMonth: String): String {
        val y = yearMonth.substring(0, 4)
        val m = yearMonth.takeLast(2)
        // The two parts are joined with no separator, so "2018-05" gives the title "201805".
        return String.format("%4s%02d", y, m.toInt())
    }

    /**
     * 按星期偏移填充当月的日期格子，不够时补足整行
     */
    private fun setDayList(list: List<String>) {
        val start = DateUtils.getDayOfWeek(list[0])
        val end = start + list.size
        items.clear()
        items.addAll((0 until 35).map { ItemOutItem("", -1, -1, -1) })
        // Adds whole rows once the dates reach past the fifth row: with start 6 and 31 dates, end
        // is 37, ceil(2 / 7.0) is 1 and maxLen is 42, which is one extra row of seven cells.
        if (end - 35 >= 0) {
            val maxLen = 35 + 7 * (Math.ceil((end - 35) / 7.0).toInt())
            items.addAll(((35 until maxLen).map { ItemOutItem("", -1, -1, -1) }))
        }

        // start counts from 1, so with start 3 the first date goes into cell 2 and the cells
        // before it stay blank.
        list.forEachIndexed { index, s -> items[index - 1 + start] = ItemOutItem(s, -1, -1, -1) }
        adapter?.notifyDataSetChanged()
    }

    fun getDatesOfMonth(monthYear: String, formatStr: String): List<String> {
        val sdf = SimpleDateFormat(formatStr)
        val date = sdf.parse(monthYear, ParsePosition(0))
        val cal = Calendar.getInstance()
        cal.time = date
        val max = cal.getActualMaximum(Calendar.DATE)
        val resultList = ArrayList<String>()
        // Stepping back one day first lets the loop add a day before each read, so the first
        // string is day 1; for "2018-02" this yields 28 strings from "2018-02-01" to "2018-02-28".
        cal.add(Calendar.DATE, -1)
        for (i in 1..max) {
            cal.add(Calendar.DATE, 1)
            resultList.add(SimpleDateFormat("yyyy-MM-dd").format(cal.time))
        }
        return resultList
    }

    fun loadItems(activity: BaseActivity) {
        this.activity = activity

        // Each actType calls its own endpoint and passes the month under a different parameter
        // name; for type 4 the returned report is mapped into the same ItemDayListModel shape, and
        // any other value throws before a request is made.
        val observable: Observable<ItemDayListModel> = when (actType) {
            1 -> RetrofitClient.getApiService().queryItemDayList(mapOf("submitEndTime1" to mYearMonth)).compose(RxSchedulers.applySchedulers())
            2 -> RetrofitClient.getApiService().auditMonthCalList(mapOf("months" to mYearMonth)).compose(RxSchedulers.applySchedulers())
            3 -> RetrofitClient.getApiService().reportMonthCalList(mapOf("months" to mYearMonth)).compose(RxSchedulers.applySchedulers())
            4 -> RetrofitClient.getApiService().myMonthlyReportList(mapOf("month" to mYearMonth)).compose(RxSchedulers.applySchedulers())
                    .map { report ->
                        val ret = ItemDayListModel(ArrayList())
                        report.dayReportList?.forEach { b ->
                            ret.itemOut?.add(ItemOutItem(b.dayTime, b.dayFinishedRectificationNum, b.dayReceivedRectificationNum, b.dayReceivedReportNum))
                        }
                        ret
                    }
            else -> throw IllegalArgumentException("actType error")
        }
        observable.doOnNext {
            // Stamps every returned item with the current actType before onNext writes it into the
            // grid.
            it.itemOut?.forEach { it.iconType = actType }
        }
                .subscribe(object : RequestObserver<ItemDayListModel>(activity) {
                    override fun onNext(t: ItemDayListModel) {
                        t.itemOut?.takeIf { it.isNotEmpty() }?.let {
                            // Uses the same placement rule as setDayList: offset is the first
                            // day's column minus one, and each item lands at its list index plus
                            // offset, replacing the blank date cell that was there.
                            val offset = DateUtils.getDayOfWeek(it[0].dayTime) - 1
                            //这里数据必须是排序的
                            it.forEachIndexed { index, data ->
                                items[index + offset] = data
                            }
                            adapter?.notifyDataSetChanged()
                        }
                    }
                })

    }

    fun setData(yearMonth: String, actType: Int) {
        this.actType = actType
        tv_date.text = formatMonthTitle(yearMonth)
        this.mYearMonth = yearMonth
        // The format is chosen by whether the month contains a dash: "2018-05" is read with
        // yyyy-MM and "201805" with yyyyMM.
        setDayList(getDatesOfMonth(yearMonth, if (yearMonth.contains("-")) "yyyy-MM" else "yyyyMM"))
    }

}
