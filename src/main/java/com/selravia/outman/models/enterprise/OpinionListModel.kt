package com.selravia.outman.models.enterprise

import com.google.gson.annotations.SerializedName

/**
 * 投诉列表
 */
data class OpinionListModel(
        @SerializedName("startRow")
        val startRow: Int = 0,
        @SerializedName("navigatepageNums")
        val navigatepageNums: List<Int>?,
        @SerializedName("prePage")
        val prePage: Int = 0,
        @SerializedName("hasNextPage")
        val hasNextPage: Boolean = false,
        @SerializedName("nextPage")
        val nextPage: Int = 0,
        @SerializedName("pageSize")
        val pageSize: Int = 0,
        @SerializedName("endRow")
        val endRow: Int = 0,
        @SerializedName("list")
        val list: List<OpinionListItem>?,
        @SerializedName("pageNum")
        val pageNum: Int = 0,
        @SerializedName("navigatePages")
        val navigatePages: Int = 0,
        @SerializedName("total")
        val total: Int = 0,
        @SerializedName("navigateFirstPage")
        val navigateFirstPage: Int = 0,
        @SerializedName("pages")
        val pages: Int = 0,
        @SerializedName("size")
        val size: Int = 0,
        @SerializedName("isLastPage")
        val isLastPage: Boolean = false,
        @SerializedName("hasPreviousPage")
        val hasPreviousPage: Boolean = false,
        @SerializedName("navigateLastPage")
        val navigateLastPage: Int = 0,
        @SerializedName("isFirstPage")
        val isFirstPage: Boolean = false
)
