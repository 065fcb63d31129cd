/*
 * Configures MPAndroidChart line charts and manages their data sets. Two setup methods style a
 * chart's axes, legend, offsets and gestures, and the data methods build or update line data sets
 * from TrendLine points or from a plain list of values. Each data method that adds or replaces
 * sets then refreshes the chart so it recomputes its bounds and redraws. Fill formatters read the
 * left axis maximum when drawing, and both setup methods fix it at 100. setRRChartData installs a
 * marker that, when a point is highlighted, reports it to a callback and thickens its line through
 * highlightSelectedSet.
 */
package com.selravia.business_manager.utils

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selravia.outman.activity.TrendLine
import com.selravia.outman.activity.TrendPoint
import com.selravia.outman.saas.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

//折线图相关
class MPChartHelper {
    /**
     * Stateless helpers; each method works only on the chart passed in.
     */
    companion object {
        /**
         * Appends one TrendLine as a new data set to a chart that already holds LineData; the cast
         * fails if chart.data is null. It turns value labels off for all sets and returns the new
         * set so a caller can later pass it to removeHighlightedEntry.
         */
        fun createLineDataSet(
            chart: LineChart,
            line: TrendLine
        ): LineDataSet {
            // Copies the point references into a new list; the Entry objects themselves are shared
            // with the TrendLine.
            val ll = ArrayList<Entry>()
            line.points.forEach {
                ll.add(it)
            }
            // 配置LineDataSet数据集
            val dataSet = LineDataSet(ll, "").apply {
                // 折线图颜色
                this.setDrawCircles(true)
                this.lineWidth = 0.5f
                // A zero radius keeps circles enabled but draws them invisibly.
                this.circleRadius = 0f
                this.setCircleColor(line.color)
                this.setDrawCircleHole(true)
                this.highLightColor = line.color
                this.color = line.color
                this.isHighlightEnabled = false
                // The fill boundary is the left axis maximum, read at draw time; it only matters
                // for sets with filling enabled, and this one does not enable it.
                this.fillFormatter = IFillFormatter { dataSet, dataProvider-> chart.axisLeft.axisMaximum }
                // Whole values print without decimals, so 42.0 gives "42", while 42.5 falls back
                // to the default formatting.
                this.valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        val intValue = value.toInt()
                        return if (intValue.toFloat() == value) {
                            value.toInt().toString()
                        } else{
                            super.getFormattedValue(value)
                        }
                    }
                }
            }
                (chart.data as LineData).addDataSet(dataSet)
            (chart.data as LineData ).setDrawValues(false)
            (chart.data as LineData ).notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.invalidate()
            return dataSet
        }

        /**
         * Removes a data set while keeping a highlight on another set alive. It records the first
         * highlight, works out that set's index after removal, clears highlights, removes the set,
         * refreshes, then re-highlights at the same x. It does nothing when the chart has no sets.
         */
        fun removeHighlightedEntry(chart: LineChart, set: ILineDataSet) {
            val data = chart.data as LineData
            if (data.dataSetCount > 0) {
                LogUtils.logError("ddd", "index---$set")
                //若有高亮点，删除后修正其所在数据集的索引
                var highlight: Highlight? = null
                // Set only in the branch that also sets highlight, so it is non-null whenever
                // highlight survives to the end, which the !! below relies on.
                var dataIndex: Int? = null
                if (chart.highlighted != null && chart.highlighted.isNotEmpty()) {
                    highlight = chart.highlighted[0]
                     dataIndex = data.getIndexOfDataSet(set) //当前删除数据索引
                    if (data.dataSetCount > 1) {
                        // A highlight at or after the removed index moves down by one, e.g. a
                        // highlight on set 3 after removing set 1 becomes set 2. A highlight
                        // before the removed set keeps its index, and one on the removed set is dropped.
                        if (highlight.dataSetIndex == dataIndex) {
                            highlight = null
                        } else if (highlight.dataSetIndex > dataIndex) {
                            dataIndex = highlight.dataSetIndex - 1
                        } else {
                            dataIndex = highlight.dataSetIndex
                        }
                    }else {
                        // With only one set, removing it leaves nothing to re-highlight.
                        highlight = null
                    }
                }
                // Highlights are cleared before removal so that none refers to a shifted or
                // missing index while the chart refreshes.
                chart.highlightValue(null) //清除高亮
                // A lone set is removed by position 0, whichever set was passed in.
                if (data.dataSetCount == 1) {
                    data.removeDataSet(0)
                }else{
                    data.removeDataSet(set)
                }
                data.notifyDataChanged()
                chart.notifyDataSetChanged()
                chart.invalidate()
                if (highlight != null) {
                    // For example, a highlight at x 5 on set 2 after removing set 0 becomes
                    // highlightValue(5, 1).
                    chart.highlightValue(highlight.x, dataIndex!!)
                }
            }
        }

        /**
         * 设置单条折线数据
         * 已有单条数据集时只更新其数据
         */
        fun setSingleLineData(chart: LineChart, model: LineDataSet.Mode, yAxisValues: ArrayList<Float>) {
            //Y轴上的数据集合
            val ll = ArrayList<Entry>()
            // Each value's list position becomes its x, so [10f, 20.5f] gives entries (0, 10) and
            // (1, 20.5).
            var i = 0
            val size = yAxisValues.size
            while (i < size) {
                val value = yAxisValues[i]
                ll.add(Entry(i.toFloat(), value))
                i++
            }
            // If the chart holds exactly one set, only its values are swapped, and its style and
            // mode stay, so model is ignored. Any other count, including none, builds a new
            // LineData that replaces all existing sets.
            if (chart.data != null ) {
                if((chart.data as LineData).dataSetCount == 1){
                    val linedataSet: LineDataSet = (chart.data as LineData ).getDataSetByIndex(0) as LineDataSet
                    linedataSet.values = ll
                    (chart.data as LineData ).notifyDataChanged()
                    chart.notifyDataSetChanged()
                    chart.invalidate()
                    return
                }
            }
            // 配置LineDataSet数据集
            val dataSet = LineDataSet(ll, "行为力").apply {
                this.mode = model
                // Filling is on here, so the fill formatter below fills between the line and the
                // left axis maximum with the fade_blue drawable.
                this.setDrawFilled(true)
                // 折线图颜色
                this.setDrawCircles(true)
                this.lineWidth = 0.5f
                this.circleRadius = 0f
                val contextColor = ContextCompat.getColor(chart.context, R.color.start_1)
                this.setCircleColor(contextColor)
                this.setDrawCircleHole(true)
                // The line colour is fixed, while the circle colour comes from resources; at
                // radius 0 the circles do not show.
                this.color = Color.rgb(244, 117, 117)
                this.fillDrawable = ContextCompat.getDrawable(chart.context, R.drawable.fade_blue)
                this.isHighlightEnabled = false
                this.fillFormatter = IFillFormatter { dataSet, dataProvider-> chart.axisLeft.axisMaximum }
                this.valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        val intValue = value.toInt()
                        return if (intValue.toFloat() == value) {
                            value.toInt().toString()
                        } else{
                            super.getFormattedValue(value)
                        }
                    }
                }
            }
            // 折线图数据集
            val lineData = LineData(dataSet)
            lineData.setValueTextSize(9f)
            lineData.setValueTextColor(ContextCompat.getColor(chart.context, R.color.start_1))
            // Unlike the multi-line methods, this one shows value labels, formatted by the
            // formatter above.
            lineData.setDrawValues(true)
            chart.data = lineData
            chart.invalidate()
            chart.invalidate()
        }


        /**
         * Setup with a fixed 0 to 100 left axis, hidden x labels, no right axis and touch input
         * turned off.
         */
        fun setupInteractiveChart(chart: LineChart, offset: Float, pos: YAxis.YAxisLabelPosition = YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            // offset is in dp, and the viewport insets are fractions of its pixel value: if dpToPx
            // returns 40, the insets are left 32, top 40, right 30 and bottom 10.
            val default = DisplayUtils.dpToPx(offset).toFloat()
            // view port设置padding
            chart.setViewPortOffsets(default*0.8f, default, default*0.75f, default/4)
            // 描述信息
            chart.description.isEnabled = false

            // 手势操作
            chart.setTouchEnabled(false) //点击事件
            chart.isDragEnabled = true
            chart.setScaleEnabled(false) // 放大缩小
            chart.setPinchZoom(false)
            chart.setDrawGridBackground(false) //是否绘制网格背景

            // 图例
            val legend = chart.legend
            chart.legend.form = Legend.LegendForm.LINE // 标示样式
            chart.legend.textSize = 11f // 字体
            chart.legend.textColor = Color.DKGRAY // 颜色

            legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            legend.orientation = Legend.LegendOrientation.HORIZONTAL
            legend.setWordWrapEnabled(true)
            // x坐标轴
            val xAxis = chart.xAxis
            xAxis.setDrawGridLines(false) //设置网格线
            xAxis.setLabelCount(6)
            xAxis.textSize = 11f // 字体
            xAxis.textColor = Color.DKGRAY // 颜色
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawAxisLine(true) //是否绘制轴线
            val space = DisplayUtils.dpToPx(3f).toFloat()
            // Dashes and gaps of 3 dp, but grid lines are off for this axis, so the pattern
            // applies only if they are turned back on.
            xAxis.enableGridDashedLine(space, space, 0f)
            xAxis.setDrawLabels(false)


            // 左侧坐标轴
            val leftAxis = chart.axisLeft
            leftAxis.textColor = Color.DKGRAY
            // pos lets a caller draw the y labels inside the chart; it defaults to outside.
            leftAxis.setPosition(pos)
            leftAxis.setDrawAxisLine(false)
            leftAxis.gridColor = Color.DKGRAY
            // These bounds are what every fill formatter here returns as the fill line.
            leftAxis.axisMaximum = 100f
            leftAxis.axisMinimum = 0f
            // 右侧Y轴
            val rightYAxis = chart!!.axisRight
            rightYAxis.isEnabled = false

            // 动画
            chart.animateXY(2000, 2000)


            chart.setExtraOffsets(1.0f, 1.0f, 1.0f, 0f)


            // 刷新视图
            chart.invalidate()
        }


        /**
         * Sets one data set per TrendLine and installs a click marker. If the chart already has
         * sets, set j only receives the points of lines[j] and keeps its styling, so lines needs
         * at least that many entries and extra lines are ignored. Otherwise a styled set is built
         * for each line. Returns the chart's sets in index order, the same indices the callback
         * receives.
         */
        fun setRRChartData(
            chart: LineChart,
            semicircleNum: Int,
            lines: ArrayList<TrendLine>,
            onPointClickedListener: (Int, Int) -> Unit
        ) :List<ILineDataSet>{
            val data = ArrayList<ILineDataSet>()
            val allEntries = ArrayList<ArrayList<Entry?>?>()
            for (line in lines) {
                val es = ArrayList<Entry?>()
                for (entry in line.points) {
                    es.add(entry)
                }
                allEntries.add(es)
            }
            if(chart.data != null && (chart.data as LineData).dataSetCount > 0) {
                for (j in 0 until (chart.data as LineData).dataSetCount) {
                    val lineChartDataSet = (chart.data as LineData ).getDataSetByIndex(j) as LineDataSet
                    lineChartDataSet.values = allEntries[j]
                    (chart.data as LineData ).notifyDataChanged()
                    // Refreshes after each replaced set; in this branch nothing is invalidated
                    // until the marker is installed below.
                    chart.notifyDataSetChanged()
                }
            } else {
                //对折线进行样式修改， 并将添加至数据集
                allEntries.forEachIndexed { index, entries ->
                    val lineDataSet = LineDataSet(entries, "")
                    val line = lines[index]
                    lineDataSet.setDrawCircles(true)

                    // 折线图颜色
                    lineDataSet.lineWidth = 0.5f
                    lineDataSet.circleRadius = 0f
                    lineDataSet.setCircleColor(line.color)
                    lineDataSet.setDrawCircleHole(true)
                    lineDataSet.color = line.color
                    lineDataSet.highLightColor = line.color

                    lineDataSet.isHighlightEnabled = false
                    lineDataSet.fillFormatter = IFillFormatter { dataSet, dataProvider-> chart.axisLeft.axisMaximum }
                    lineDataSet.valueFormatter = object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            val intValue = value.toInt()
                            return if (intValue.toFloat() == value) {
                                value.toInt().toString()
                            } else{
                                super.getFormattedValue(value)
                            }
                        }
                    }
                    data.add(lineDataSet)
                }

                val lineData = LineData(data)
                // Value labels are off for every set.
                lineData.setDrawValues(false)
                chart.data = lineData
                chart.invalidate()
            }
            // Marker drawn above a highlighted point, with five text rows filled from a
            // TrendPoint. It is created anew on each call and replaces any previous marker.
            class RrMarkView(
                private val onPointClickedListener: (Int, Int) -> Unit,
                private val chart: LineChart,
                semicircleNum: Int,
                context: Context,
                layoutId: Int
            ) : MarkerView(context, layoutId) {
                private val tvTitle: TextView
                private val tvSubtitle: TextView
                private val tvThird: TextView
                private val tvFourth: TextView
                private val tvFifth: TextView
                /**
                 * On each refresh with a highlight, it calls the callback with the point's x as an
                 * index and its data set index, then thickens that set. Entries that are not a
                 * TrendPoint leave the texts unchanged.
                 */
                override fun refreshContent(e: Entry?, highlight: Highlight?) {
                    when (e) {
                        is TrendPoint -> {
                            tvTitle.text = e.name
                            tvSubtitle.text = e.shopNum
                            tvThird.text = e.average
                            tvFourth.text = e.ranks
                            tvFifth.text = e.allRanks
                            if (highlight != null) {
                                onPointClickedListener.invoke(e.x.toInt(), highlight.dataSetIndex)

                                val set = (chart.data as LineData).getDataSetByIndex(highlight.dataSetIndex)
                                if (set != null && set is LineDataSet) {
                                    highlightSelectedSet(set, chart)
                                }
                            }
                        }
                    }
                    // The base call measures and lays out the marker view for its new contents.
                    super.refreshContent(e, highlight)
                }


                init {
                    tvTitle = findViewById(R.id.tv_1)
                    tvSubtitle = findViewById(R.id.tv_2)
                    tvThird = findViewById(R.id.tv_3)
                    tvFourth = findViewById(R.id.tv_4)
                    tvFifth = findViewById(R.id.tv_5)
                    // semicircleNum picks which rows show: 1 hides the fifth, 3 hides the second,
                    // and 2 and 4 hide both; any other value shows all five.
                    when (semicircleNum) {
                        1 -> {
                            tvFifth.visibility = View.GONE
                        }
                        3 -> {
                            tvSubtitle.visibility = View.GONE
                        }
                        2, 4 -> {
                            tvSubtitle.visibility = View.GONE
                            tvFifth.visibility = View.GONE
                        }
                    }
                }

                override fun getOffset(): MPPointF {
                    // Centres the marker horizontally above the point, so a 200 by 80 view is
                    // drawn 100 px left and 80 px up from it.
                    return MPPointF(-(width / 2).toFloat(), -height.toFloat())
                }
            }
            val mv = RrMarkView(onPointClickedListener, chart, semicircleNum, chart.context, R.layout.rr_mark_view).apply {
                // The marker uses the chart reference to keep itself within the chart's bounds
                // when drawn.
                chartView = chart
            }
            chart.marker = mv
            chart.invalidate()
            return  (chart.data as LineData ).dataSets;
        }



        /**
         * 配置静态图表
         * @param chart  图表实例
         * @param dpOffset  dp偏移值
         */
        fun setupStaticChart(chart: LineChart, dpOffset: Float){
            val density = DisplayUtils.dpToPx(dpOffset).toFloat()
            // view port设置padding
            chart.setViewPortOffsets(density * 0.7f, density, density * 0.7f, density / 4)

            // 描述信息
            chart.description.isEnabled = false

            // 手势操作
            chart.setTouchEnabled(true) //点击事件
            // Touch is on so taps can highlight points, while dragging, scaling and pinch zoom
            // stay off.
            chart.isDragEnabled = false
            chart.setScaleEnabled(false) // 放大缩小
            chart.setPinchZoom(false)
            chart.setDrawGridBackground(false) //是否绘制网格背景

            // 图例
            val legend = chart.legend
            legend.form = Legend.LegendForm.LINE // 标示样式
            legend.textSize = 11f // 字体
            legend.textColor = Color.DKGRAY // 颜色

            legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            legend.orientation = Legend.LegendOrientation.HORIZONTAL
            // The legend is styled but then hidden.
            legend.isEnabled = false
            legend.setWordWrapEnabled(true)
            // x坐标轴
            val xAxis = chart.xAxis
            xAxis.setDrawGridLines(false) //设置网格线
            xAxis.setLabelCount(8)
            xAxis.textSize = 11f // 字体
            xAxis.textColor = Color.DKGRAY // 颜色
            xAxis.position = XAxis.XAxisPosition.BOTTOM

            // The x range is written straight to the axis fields rather than through the setters.
            xAxis.mAxisMinimum = -1F
            xAxis.mAxisMaximum = 8F

            xAxis.setDrawAxisLine(false) //是否绘制轴线
            // Used only for the dashed y grid below.
            val space = DisplayUtils.dpToPx(3f).toFloat()
            xAxis.setDrawLabels(true)


            // 左侧坐标轴
            val leftAxis = chart.axisLeft
            leftAxis.textColor = Color.GRAY
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            leftAxis.setDrawAxisLine(false)
            leftAxis.enableGridDashedLine(space, space, 0f)

            // Turned back on after being turned off above, so the y axis line is drawn.
            leftAxis.setDrawAxisLine(true)
            leftAxis.gridColor = Color.GRAY
            leftAxis.axisMaximum = 100f
            leftAxis.axisMinimum = 0f

            // 右侧Y轴
            val rightYAxis = chart.axisRight
            rightYAxis.isEnabled = false


            chart.setExtraOffsets(1.0f,1.0f, 1.0f, 0f)


            // 刷新视图
            chart.invalidate()
        }

        //将选中的线加粗，其余加粗的线恢复细线
        fun highlightSelectedSet(dataSet: LineDataSet, chart: LineChart) {
            // The library stores lineWidth in pixels, converting the dp value passed to the
            // setter, so 3 dp is compared as its pixel value. The set is widened and refreshed
            // only if it is not already at that width.
            val width = Utils.convertDpToPixel(3f)
            if (dataSet.lineWidth != width) {
                dataSet.lineWidth = 3f

                (chart.data as LineData).notifyDataChanged()
                chart.notifyDataSetChanged()
                chart.invalidate()
            }
            val data = chart.data as LineData

            // Every other LineDataSet at that width drops to 1 dp, and other widths are left
            // alone. No refresh follows this loop, so the narrowing shows when the chart next
            // redraws.
            for (set in data!!.dataSets) {
                if (set !is LineDataSet || set == dataSet) continue

                val otherDataSet = set as LineDataSet

                if (otherDataSet.lineWidth == width) {
                    otherDataSet.lineWidth = 1f
                }
            }

        }
    }

}
