/*
 * Marker view that shows a date and two percentage rows for a highlighted entry. It looks them up
 * by the entry's x, used as an index into dates and yAxisValues, and draws itself centred above
 * the point.
 */
package com.selravia.business_manager.utils

import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class SetDataMarkView protected constructor() : MarkerView(null, 0) {
    override fun getOffset(): MPPointF {
        return MPPointF(-(this.width / 2).toFloat(), -this.height.toFloat())
    }

    private lateinit var dateView: TextView
    private lateinit var yAxis1View: TextView
    private lateinit var yAxis2View: TextView
    /**
     * Both lists must be assigned before the first refresh and cover every x shown; an unassigned
     * lateinit throws when read.
     */
    lateinit var dates: ArrayList<String>
    lateinit var yAxisValues: ArrayList<Float>
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // A null entry falls back to index 0.
        val xValue = if(e != null){
            e.x.toInt()
        } else{
            0
        }
        dateView.text = dates[xValue]
        val yValue = yAxisValues[xValue]
        val intValue = yValue.toInt()
        // Whole values drop the decimal, so 75.0 shows as 75%.
        yAxis1View.text = ("完成率：" + if (intValue.toFloat() == yValue) intValue.toString() else yValue.toString()) + '%'
        val yValue2 = yAxisValues[xValue]
        yAxis2View.text = ("合格率：" + if (intValue.toFloat() == yValue2) intValue.toString() else yValue2.toString()) + '%'
        super.refreshContent(e, highlight)
    }

}
