package com.selravia.outman.activity

import com.google.gson.annotations.SerializedName
import com.selravia.business_manager.models.SelraviaPageInfo

/** queryData paging request for one news menu. */
class MyNewsSubmitModel(@SerializedName("newsTypeId") var newsTypeId: Long = 0) : SelraviaPageInfo()
