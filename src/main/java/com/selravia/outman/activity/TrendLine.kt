package com.selravia.outman.activity

/**
 * A series of trend points drawn in one colour; the points list is kept as passed.
 */
data class TrendLine(val points: ArrayList<TrendPoint>, val color: Int)
