/*
 * Builds a vertical statistics table from a CommonStatisticsModel. Assigning the model clears the
 * layout and, when the header list has three entries, adds a fixed three-column header row. It
 * then splits the model's flat data list into chunks and passes each to addRow. addRow turns each
 * full chunk into one StatisitcsView row, filling its three text views from the chunk's first
 * three cells. Views are added in data order, so the header sits above the rows.
 */
package com.selravia.business_manager.ui.custom_view.shop_card_view

import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.outman.saas.R

import io.reactivex.Flowable

class StatisticsViewWithHeader : LinearLayout {

    /**
     * Assigning null leaves the previous model and child views untouched; only the relayout and
     * redraw at the end still run.
     */
    var model: CommonStatisticsModel? = null
        set(value) {
            value?.also {
                // Runs before the model is stored and before any existing view is removed.
                value.validateData()
                field = it

                this.removeAllViewsInLayout()


                // Only the header list's size is checked: its entries are never read, and the
                // header labels are fixed strings.
                if (it.header.size == 3) {
                    val headerView = StatisitcsView(context)
                    headerView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        DisplayUtils.dpToPx(52f)
                    )
                    headerView.mTVStatisticsName.apply {
                        layoutParams = LinearLayout.LayoutParams(
                            0,
                            DisplayUtils.dpToPx(52f)
                        ).apply {
                            // Zero width with weight 1 splits the row's width evenly among every
                            // column that uses these params.
                            weight = 1f
                        }
                        text = "统计"
                        gravity = Gravity.CENTER
                        setTextColor(context.resources.getColor(R.color.point_seven_base_color))
                    }

                    val string1 = SpannableString("个人\n(完成|安排)")
                    headerView.mTvStatisticsOne.apply {
                        text = string1
                        // The same LayoutParams object is reused, so all three columns share one
                        // width and weight, and changing it affects each of them.
                        layoutParams = headerView.mTVStatisticsName.layoutParams
                        gravity = Gravity.CENTER
                        setTextColor(context.resources.getColor(R.color.point_seven_base_color))
                    }
                    headerView.mTvStatisticsTwo.apply {
                        layoutParams = headerView.mTVStatisticsName.layoutParams
                        val string2 = SpannableString("部门\n(完成|安排)")
                        text = string2
                        setTextColor(context.resources.getColor(R.color.point_seven_base_color))
                        gravity = Gravity.CENTER

                    }
                    // Below API 23 the cells keep their default backgrounds.
                    if (Build.VERSION.SDK_INT >= 23) {
                        headerView.mTVStatisticsName.setBackgroundResource(R.drawable.table_top_left)
                        headerView.mTvStatisticsOne.setBackgroundResource(R.drawable.table_top_middle)
                        headerView.mTvStatisticsTwo.setBackgroundResource(R.drawable.table_top_right)
                    }

                    addView(headerView)
                }



                // Split the flat data list into rows of dataInterval cells each
                Flowable.fromIterable(it.data).buffer(it.dataInterval).subscribe {
                    // Without a scheduler, fromIterable emits synchronously, so all rows are added
                    // in order before requestLayout runs. For example, seven cells with an
                    // interval of 3 give the chunks [a,b,c], [d,e,f] and [g].
                    addRow(it)
                }
            }



            requestLayout()
            invalidate()
        }

    constructor(context: Context) : this(context, null)

    /**
     * Vertical orientation stacks the header and each row below the one before it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.orientation = LinearLayout.VERTICAL
    }

    private fun addRow(data: List<String>) {
        // A trailing chunk shorter than dataInterval is dropped, so [g] above adds no row. Only
        // cells 0 to 2 of a full chunk are shown.
        if (data.size == model?.dataInterval) {
            val statisitcsView = StatisitcsView(context)
            statisitcsView.mTVStatisticsName.text = data[0]
            statisitcsView.mTvStatisticsOne.text = data[1]
            statisitcsView.mTvStatisticsTwo.text = data[2]
            if (Build.VERSION.SDK_INT >= 23) {
                statisitcsView.mTVStatisticsName.setBackgroundResource(R.drawable.table_mid_left)
                statisitcsView.mTvStatisticsOne.setBackgroundResource(R.drawable.table_mid_mid)
                statisitcsView.mTvStatisticsTwo.setBackgroundResource(R.drawable.table_mid_right)
            }
            addView(statisitcsView)
        }
    }

}
