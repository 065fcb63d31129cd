/*
 * Holds one year and month cell with a clickable flag, a mutable selected flag and an optional
 * attached object, and formats the pair with the month zero-padded to two digits.
 */
package com.selravia.business_manager.ui.custom_view

class MonthYearModel(
    val year: Int,
    val month: Int,
    private val clickAble: Boolean,
    private var selected: Boolean=false,
    private var obj: Any?=null
) {
    fun isClickAble(): Boolean {
        return clickAble
    }

    var isSelected: Boolean
        get() = selected
        set(value) {
            selected = value
        }

    val yearMonth: String
        get() = String.format("%d-%02d", year, month)
    val yearMonthCompact: String
        get() = String.format("%d%02d", year, month)


    /**
     * Equality and the hash cover all five fields, including selected. Toggling isSelected
     * therefore changes both, so a model stored in a hash set or map can no longer be found under
     * its old hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthYearModel) return false

        if (year != other.year) return false
        if (month != other.month) return false
        if (clickAble != other.clickAble) return false
        if (selected != other.selected) return false
        if (obj != other.obj) return false

        return true
    }

    override fun hashCode(): Int {
        var result = year
        result = 31 * result + month
        result = 31 * result + (if (clickAble) 1 else 0)
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + (obj?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MonthYearModel(year=$year, month=$month, clickAble=$clickAble, selected=$selected, obj=$obj)"
    }
}
