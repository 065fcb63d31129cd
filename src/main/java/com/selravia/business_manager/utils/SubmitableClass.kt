package com.selravia.business_manager.utils

/**
 * Request envelope: the body goes in data, paging fields come from SelraviaPageInfo bodies.
 */
data class SubmitableClass<T>(var data: T? = null, var pageNum: Int = 0, var pageSize: Int = 0)
