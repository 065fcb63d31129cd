/*
 * Shows a dropdown of styled strings under a TextView and tracks which entry is selected. The
 * constructor colors the entries once by selectedIndex. showAt builds the ListPopupWindow on its
 * first call, and later calls only re-anchor and show it. A tap writes the entry's text into the
 * anchor, stores its index, closes the popup, recolors the entries and then reports the index to
 * the listener.
 */
package com.selravia.outman.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.ListPopupWindow

import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.outman.saas.R

class ColoredListPopup(val popupData: ArrayList<SpannableString>) {
    var popupWindow: ListPopupWindow? = null
        private set

    var selectedIndex: Int = 0  // Default to blue

    private var adapter: ArrayAdapter<SpannableString>? = null

    init {
        applyColors()
    }

    private fun applyColors() {
        // setSpan changes the caller's SpannableString objects in place, and the adapter shows
        // these same objects.
        popupData.forEachIndexed { index, spannable ->
            if (index == selectedIndex) {
                spannable.setSpan(ForegroundColorSpan(Color.parseColor("#3C8FF1")), 0, spannable.length, 0)
            } else {
                spannable.setSpan(ForegroundColorSpan(Color.parseColor("#ff6f707c")), 0, spannable.length, 0)
            }
        }
    }

    fun showAt(anchorView: TextView, listener: OnItemSelectedListener) {
        val context = anchorView.context
        // The click handler and width are fixed here, so later calls with another anchor or
        // listener still write to the first anchor and notify the first listener.
        if (popupWindow == null) {
            popupWindow = ListPopupWindow(context)
            adapter = ArrayAdapter(context, R.layout.layout_dimension_pop, R.id.tv,popupData)
            popupWindow?.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            popupWindow?.setAdapter(adapter)

            popupWindow?.setOnItemClickListener(object :AdapterView.OnItemClickListener {
                override fun onItemClick(
                    p0: AdapterView<*>?,
                    p1: View?,
                    position: Int,
                    p3: Long
                ){
                    anchorView.text = popupData[position].toString()
                    selectedIndex = position
                    popupWindow?.dismiss()
                    applyColors()
                    listener.onItemSelected(position)
                }
            })

            // Measuring with 0 (UNSPECIFIED) gives the text's natural width. For example, 100px
            // plus 20dp (40px at density 2) makes a 140px popup, and the -10dp offset leaves 10dp
            // past each side of the anchor.
            anchorView.measure(0, 0)
            popupWindow?.setWidth(anchorView.measuredWidth + DisplayUtils.dpToPx(20f))
            popupWindow?.setModal(true)
            popupWindow?.setBackgroundDrawable(null)
            popupWindow?.setVerticalOffset(DisplayUtils.dpToPx(1f))
            popupWindow?.setHorizontalOffset(-DisplayUtils.dpToPx(10f))
        }
        popupWindow?.setAnchorView(anchorView)
        popupWindow?.show()
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }
}
