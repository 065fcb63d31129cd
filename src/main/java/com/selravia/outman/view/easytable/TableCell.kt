/*
 * Holds one table cell's background, text and clickability, with value equality over exactly those
 * three fields.
 */
package com.selravia.outman.view.easytable

import android.graphics.drawable.Drawable
import android.view.View

class TableCell(val bac: Drawable, val content: CharSequence, val isAbleClick: Boolean = false) {

    /**
     * Left out of equals, hashCode and toString, so two cells that differ only in their listener
     * compare equal.
     */
    var textClickListener: View.OnClickListener? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TableCell) return false

        if (bac != other.bac || content != other.content || isAbleClick != other.isAbleClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bac.hashCode()
        // Combined with the factor 31 so that equal cells always hash the same.
        result = 31 * result + content.hashCode()
        result = 31 * result + (if (isAbleClick) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "TableCell(bac=$bac, content=$content, isAbleClick=$isAbleClick)"
    }


}
