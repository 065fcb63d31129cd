package com.selravia.business_manager.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/** Dotted grid lines under and to the right of every cell. */
class DotDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#D2D2D6")
        style = Paint.Style.STROKE
        strokeWidth = 1f
        val dot = context.resources.displayMetrics.density * 2
        pathEffect = DashPathEffect(floatArrayOf(dot, dot), 0f)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val v = parent.getChildAt(i)
            val l = v.left.toFloat(); val t = v.top.toFloat(); val r = v.right.toFloat(); val b = v.bottom.toFloat()
            c.drawLine(l, b, r, b, paint)
            c.drawLine(r, t, r, b, paint)
        }
    }
}
