package com.selravia.business_manager.ui.task_weixiu.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selravia.business_manager.ui.personal_center.RepairWorkStatus
import com.selravia.business_manager.ui.personal_center.TRepairWork
import com.selravia.business_manager.utils.DisplayUtils

/** Puts a header with the status title above the first repair of each run of equal status. */
class RepairSectionDecoration(context: Context, private val list: List<TRepairWork>) : RecyclerView.ItemDecoration() {
    private val height = DisplayUtils.dpToPx(30f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textSize = DisplayUtils.spToPx(13f).toFloat()
    }

    private fun title(position: Int): String? {
        val status = list.getOrNull(position)?.workStatus ?: return null
        if (position > 0 && list[position - 1].workStatus == status) return null
        return RepairWorkStatus.values().find { it.getCode() == status }?.getTitle() ?: ""
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (title(parent.getChildAdapterPosition(view)) != null) outRect.top = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val text = title(parent.getChildAdapterPosition(child)) ?: continue
            c.drawText(text, DisplayUtils.dpToPx(15f).toFloat(), child.top - height / 3f, paint)
        }
    }
}
