/*
 * Wraps a nullable list of ShopRankListItem, so null and empty differ.
 */
package com.selravia.outman.models

data class RrShopRankList(
    val shopRankList: List<ShopRankListItem>?
)
