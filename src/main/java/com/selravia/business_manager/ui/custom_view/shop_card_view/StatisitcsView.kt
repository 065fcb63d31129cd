/*
 * Builds one statistic row for ShopCardView by inflating its layout into itself and keeping a name
 * field and two value fields. ShopCardView fills these from a StatisticsModel's name, first and
 * second. Instances come from a ViewPool, so the same view may be refilled for different
 * statistics across binds.
 */
package com.selravia.business_manager.ui.custom_view.shop_card_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.selravia.outman.saas.R

class StatisitcsView : LinearLayout {
    lateinit var mTVStatisticsName: TextView
    lateinit var mTvStatisticsOne: TextView
    lateinit var mTvStatisticsTwo: TextView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val statisticsView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.layout_staticstis, this, true)
        mTVStatisticsName = statisticsView.findViewById(R.id.tv_statistics_name)
        mTvStatisticsOne = statisticsView.findViewById(R.id.tv_statistics_one)
        mTvStatisticsTwo = statisticsView.findViewById(R.id.tv_statistics_two)
    }
}
