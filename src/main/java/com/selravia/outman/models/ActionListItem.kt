/*
 * Holds one scored list row: its persisted choice flag and average score, plus chart, table, color
 * and layout state marked JVM-transient so serializers that honor transient fields skip it.
 */
package com.selravia.outman.models

import android.graphics.PorterDuffColorFilter
import android.widget.RelativeLayout
import com.selravia.outman.view.easytable.TableCell
import com.github.mikephil.charting.data.LineDataSet
import kotlin.jvm.Transient

open class ActionListItem {
    /**
     * Recomputed from average on every read, so it always matches the current average with no
     * stored copy to sync.
     */
    val score: CharSequence
        get() {
            return stripTrailingZeros(this.average)
        }
    var isChoose: Boolean = false
    @Transient var rankNUm: Int = 1
    var average: Float = 0f
    @Transient var set: LineDataSet? = null
    @Transient var isCheckDetail: Boolean = false
    @Transient val cells: ArrayList<TableCell> = ArrayList<TableCell>()
    @Transient var colorFilter: PorterDuffColorFilter? = null
    @Transient var layoutParam: RelativeLayout.LayoutParams? = null
    @Transient var color: Int? = null
}

/** The number without trailing zeros, e.g. 85.50 -> "85.5", 80.0 -> "80". */
fun stripTrailingZeros(value: Float): String = java.math.BigDecimal(value.toString()).stripTrailingZeros().toPlainString()
