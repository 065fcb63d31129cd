package com.selravia.outman.models.enterprise

import com.google.gson.s.c_2

/**
 * 投诉列表
 */
data class OpinionListModel(
        @c_2("startRow")
        val startRow: Int = 0,
        @c_2("navigatepageNums")
        val navigatepageNums: List<Int>?,
        @c_2("prePage")
        val prePage: Int = 0,
        @c_2("hasNextPage")
        val hasNextPage: Boolean = false,
        @c_2("nextPage")
        val nextPage: Int = 0,
        @c_2("pageSize")
        val pageSize: Int = 0,
        @c_2("endRow")
        val endRow: Int = 0,
        @c_2("list")
        val list: List<OpinionListItem>?,
        @c_2("pageNum")
        val pageNum: Int = 0,
        @c_2("navigatePages")
        val navigatePages: Int = 0,
        @c_2("total")
        val total: Int = 0,
        @c_2("navigateFirstPage")
        val navigateFirstPage: Int = 0,
        @c_2("pages")
        val pages: Int = 0,
        @c_2("size")
        val size: Int = 0,
        @c_2("isLastPage")
        val isLastPage: Boolean = false,
        @c_2("hasPreviousPage")
        val hasPreviousPage: Boolean = false,
        @c_2("navigateLastPage")
        val navigateLastPage: Int = 0,
        @c_2("isFirstPage")
        val isFirstPage: Boolean = false
)
