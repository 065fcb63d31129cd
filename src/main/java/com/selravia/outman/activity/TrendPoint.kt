package com.selravia.outman.activity

import com.github.mikephil.charting.data.Entry

/**
 * Chart entry carrying display strings for a trend point; shopNum and allRanks may be null.
 */
data class TrendPoint(val name: CharSequence,
                 val day: CharSequence,
                 val shopNum: CharSequence?,
                 val average:CharSequence,
                 val ranks:CharSequence,
                 val allRanks:CharSequence?,
                 private val color: Int
) : Entry(){
    // the color is fixed at construction; this call has no effect
    fun setColor(color: Int) {
    }
}
