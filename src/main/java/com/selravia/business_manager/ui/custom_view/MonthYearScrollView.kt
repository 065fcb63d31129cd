/*
 * Shows a horizontal, single-row strip of month cells, six across the list width, and a year label
 * that follows the first visible cell. The month list comes from one of two places: populateMonths
 * builds it from a start and end year-month range, or setIndividualDate supplies it whole. Both
 * paths fill monthYearModels, and the inner adapter reads that list directly. Construction
 * inflates the layout, reads today's year and month, and builds the default range. It attaches the
 * adapter only at the first pre-draw, so cell widths can use the measured list width. A tap on a
 * clickable cell moves the single selection to that cell and reports it through
 * onMonthClickListener.
 */
package com.selravia.business_manager.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selravia.business_manager.utils.DateUtils2
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.saas.R

import kotlinx.android.synthetic.main.month_year_scroll_view.view.*

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColor

class MonthYearScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val TAG = "MonthYearScrollView"
    /**
     * Default range, used by the populateMonths call made during construction; setData changes it
     * only for calls made after that.
     */
    private var startYear = 2018
    private var startMonth = 1
    private var endYear = 2050
    private var endMonth = 12
    /**
     * Zero until init reads the clock; populateMonths marks the model matching this year and month
     * as selected.
     */
    private var currentYear = 0
    private var currentMonth = 0
    private val monthYearModels = arrayListOf<MonthYearModel>()
    /**
     * Set by whichever of setData or setIndividualDate runs first; after that both calls do
     * nothing.
     */
    private var dataLoaded = false
    /**
     * When true, populateMonths keeps the list handed in by setIndividualDate instead of
     * rebuilding it.
     */
    private var individualDate = false
    /**
     * Called only for taps on clickable months, after the selection and year label have been
     * updated.
     */
    var onMonthClickListener: ((MonthYearModel) -> Unit)? = null

    init {
        init(context, attrs, defStyleAttr)
    }

    /**
     * 求出起始时间与结束时间 月份部分的数据
     * 并且返回 当前时间所对应的索引值
     */
    private fun populateMonths(): Int {
        // Rebuilds the list from scratch on every call, so selection flags set by earlier clicks
        // are dropped; models come out in chronological order. A list given through
        // setIndividualDate is kept with its own months and clickable flags; only the selection
        // below is set again.
        if (!individualDate) monthYearModels.clear()
        // Example: start 2018-01 and end 2018-03 give three models; with startYear above endYear
        // no branch adds anything and the list stays empty.
        when {
            individualDate -> Unit
            startYear == endYear ->
                for (month in startMonth..endMonth) {
                    monthYearModels.add(MonthYearModel(startYear, month, true, false))
                }
            // The first year runs from startMonth to December, middle years are full, and the last
            // year stops at endMonth; e.g. 2018-11 to 2020-02 gives 2 + 12 + 2 = 16 models.
            startYear < endYear ->
                for (year in startYear..endYear) {
                    when (year) {
                        startYear -> for (month in startMonth..12) {
                            monthYearModels.add(MonthYearModel(year, month, true, false))
                        }
                        endYear -> for (month in 1..endMonth) {
                            monthYearModels.add(MonthYearModel(year, month, true, false))
                        }
                        else -> for (month in 1..12) {
                            monthYearModels.add(MonthYearModel(year, month, true, false))
                        }
                    }
                }
        }

        // Stays 0 when no model matches the current year and month. Example: a range from 2018-01
        // with current 2020-03 has 12 + 12 + 2 models before it, so index 26.
        var index = 0
        monthYearModels.forEachIndexed { position, yearModel ->
            yearModel.isSelected = yearModel.month == currentMonth && yearModel.year == currentYear
            if (yearModel.isSelected) {
                // Before the adapter is attached at the first pre-draw, adapter is null and this
                // call does nothing.
                list?.adapter?.notifyDataSetChanged()
                index = position
            }
        }
        return index
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater
            .from(context)
            .inflate(R.layout.month_year_scroll_view, this, true)
        //当前日期
        val currentTimeStamp = System.currentTimeMillis()
        // Year and month come from formatting the current time with the patterns yyyy and MM; a
        // month text of 03 parses to 3.
        currentYear = DateUtils2.formatTime(currentTimeStamp, "yyyy").toInt()
        currentMonth = DateUtils2.formatTime(currentTimeStamp, "MM").toInt()
        //设置当时默认选中月份和当前年
        var index = populateMonths()
        tv_year.text = currentYear.toString()
        val layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        //对滚动监听做处理，确保要滚动的月的个数小0或者超过长度
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = list.layoutManager as? LinearLayoutManager
                if (layoutManager != null && monthYearModels.isNotEmpty()) {
                    // Returns -1 when no item is visible; the when below maps that to 0.
                    var firstPosition = layoutManager.findFirstVisibleItemPosition()
                    LogUtils.logError(
                        TAG,
                        "onScrolled first VisibleItemPosition: $firstPosition"
                    )
                    when {
                        // The clamp relies on the list being non-empty, which the check above
                        // ensures.
                        firstPosition > monthYearModels.size - 1 -> firstPosition =
                            monthYearModels.size - 1
                        firstPosition < 0 -> firstPosition = 0
                    }
                    // Keeps the year label on the year of the leftmost visible month while
                    // scrolling.
                    tv_year.apply {
                        text = monthYearModels[firstPosition].year.toString()
                    }
                }
            }
        })
        list.layoutManager = layoutManager
        list.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {

                // Removed first so the adapter is created only once; by now the list has been
                // measured, so onCreateViewHolder gets a real parent width. Returning false skips
                // this draw pass.
                list.viewTreeObserver.removeOnPreDrawListener(this)
                list.adapter = MonthYearAdapter()
                return false
            }
        })

        // Issued before the adapter exists; the layout manager keeps the position and applies it
        // at the next layout.
        scrollToIndex(index)

    }

    private fun scrollToIndex(index: Int) {
        LogUtils.logError(TAG, "scrollToPositionInternal position:$index")
        list.scrollToPosition(index)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Also clears any selection made by a click, because populateMonths sets every model's selection.
     */
    fun setCurrentYearMonth(year: Int, month: Int) {
        // In range mode the list is rebuilt here, so a range stored by setData takes effect at
        // this call.
        currentYear = year
        currentMonth = month
        val index = populateMonths()
        scrollToIndex(index)
    }


    /**
     * Only stores the range; it shows after the next populateMonths call, which
     * setCurrentYearMonth makes. Ignored if this or setIndividualDate already ran.
     */
    fun setData(startYear: Int, startMonth: Int, endYear: Int, endMonth: Int) {
        if (!dataLoaded) {
            dataLoaded = true
            this.startYear = startYear
            this.startMonth = startMonth
            this.endYear = endYear
            this.endMonth = endMonth
        }
    }

    /**
     * Keeps the given models with their own selection and clickable flags and only scrolls.
     * defaultDate must be six digits, year then month, e.g. 202003 scrolls to 2020-03. Any other
     * length leaves the scroll at 0, non-digits throw from toInt, and with duplicate months the
     * last match wins.
     */
    fun setIndividualDate(monthYearModels: List<MonthYearModel>, defaultDate: String?) {
        if (!dataLoaded) {
            LogUtils.logError(TAG, "setIndividualDate ${monthYearModels.joinToString(",") {
                it.yearMonthCompact
            }}")
            dataLoaded = true
            individualDate = true
            this.monthYearModels.clear()
            this.monthYearModels.addAll(monthYearModels)
            var index = 0
            defaultDate?.run {
                if (length == 6) {
                    val defaultYear = substring(0, 4).toInt()
                    val defaultMonth = substring(4, 6).toInt()
                    this@MonthYearScrollView.monthYearModels.forEachIndexed { monIndex, monthYearModel ->
                        if (monthYearModel.year == defaultYear && monthYearModel.month == defaultMonth) {
                            index = monIndex
                        }
                    }
                }
            }
            // Null until the first pre-draw; once the adapter is attached, this redraws the
            // replaced list.
            list?.adapter?.notifyDataSetChanged()
            scrollToIndex(index)
        }
    }

    fun setMonthClickListener(listener: (MonthYearModel) -> Unit) {
        onMonthClickListener = listener
    }

    inner class MonthYearAdapter() : RecyclerView.Adapter<MonthYearAdapter.MonthYearViewHolder>() {

        //每行的列数
        private val columnCount = 6
        /**
         * Colors are resolved once, when the adapter is created at the first pre-draw.
         */
        val normalTextColor = resources.getColor(R.color.point_five_base_color)
        val selectedTextColor = resources.getColor(R.color.blue_tab_select)
        /**
         * One id shared by every cell, so bindData can find its TextView inside the
         * RelativeLayout.
         */
        val textViewId = View.generateViewId()


        override fun getItemCount(): Int {
            LogUtils.logError(TAG, "getItemCount:" + monthYearModels.size)
            return monthYearModels.size
        }

        override fun onBindViewHolder(holder: MonthYearViewHolder, position: Int) {
            val yearModel = monthYearModels[position]
            holder.bindData(yearModel)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthYearViewHolder {
            val layout = RelativeLayout(parent.context)
            // Each cell takes a sixth of the list width, e.g. a 720 px list gives 120 px cells;
            // integer division drops the remainder.
            val containerWidth = parent.width / columnCount
            LogUtils.logError(TAG, "onCreateViewHolder containerWidth:" + containerWidth)
            layout.layoutParams = ViewGroup.LayoutParams(
                containerWidth,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val textView = TextView(parent.context)
            textView.id = textViewId
            textView.layoutParams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.CENTER_IN_PARENT)
                }
            textView.gravity = Gravity.CENTER
            textView.textSize = 14f
            val padding = DisplayUtils.dpToPx(2f)
            textView.setPadding(padding, padding, padding, padding)
            textView.textColor = normalTextColor
            textView.background = null
            layout.addView(textView)
            return MonthYearViewHolder(layout)
        }


        /**
         * Holds one cell's container; all styling and click handling happen in bindData, since
         * cells are recycled across positions.
         */
        inner class MonthYearViewHolder(private val mView: View) : RecyclerView.ViewHolder(mView) {

            private fun applySelectedStyle(textView: TextView) {
                textView.textColor = selectedTextColor
                textView.background = resources.getDrawable(R.drawable.rect_blue)
            }

            private fun applyNormalStyle(textView: TextView) {
                textView.textColor =
                    normalTextColor
                textView.background = null
            }

            private fun applyDisabledStyle(textView: TextView) {
                textView.textColor = 0xFFD2D2D6
                    .toInt()
                textView.background = null
            }

            fun bindData(yearModel: MonthYearModel) {
                val textView = mView.findViewById<TextView>(textViewId)
                textView.text = "${yearModel.month}月"
                // Style priority: selected wins over clickable, and any other model is shown as
                // disabled.
                when {
                    yearModel.isSelected -> applySelectedStyle(textView)

                    yearModel.isClickAble() -> applyNormalStyle(textView)

                    else -> applyDisabledStyle(textView)
                }
                // The click handler is replaced on each bind, so it always refers to the model
                // currently bound to this cell.
                mView.onClick {
                    if (yearModel.isClickAble()) {
                        // Every flag is cleared before one is set, so at most one month is
                        // selected; notifyDataSetChanged then restyles all cells.
                        monthYearModels.forEach { model -> model.isSelected = false }
                        yearModel.isSelected = true
                        tv_year.text = yearModel.year.toString()
                        this@MonthYearAdapter.notifyDataSetChanged()
                        onMonthClickListener?.invoke(yearModel)
                    }
                }
            }

        }
    }
}
