package com.selravia.business_manager.ui.filter

import com.google.gson.annotations.SerializedName

/** One page of shops for the shop pickers. */
data class PithyShopListOut(@SerializedName("shopList") val shopList: List<PithyShopVo>? = null)
