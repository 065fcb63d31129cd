/*
 * Menu node read by Gson, with an optional list of child MenuItem entries. Equality and hashing
 * depend only on menuId and menuName, so nodes that differ in children, selection, sorting or num
 * still count as equal in sets and maps.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class AppUserTotalMenuOutItem(
        @SerializedName("children") var children: ArrayList<MenuItem>? = null,
        @SerializedName("menuId") val menuId: Long = 0,
        @SerializedName("menuName") val menuName: String = "",
        @SerializedName("parentsort") val parentsort: Int = 0,
        @SerializedName("treeLevel") val treeLevel: Int = 0,
        @SerializedName("parentMenuId") val parentMenuId: Int = 0,
        @SerializedName("sortid") val sortid: Long = 0,
        @SerializedName("treeLeaf") val treeLeaf: Int = 0,
        @SerializedName("menuType") val menuType: Long = 0,
        @SerializedName("userId") val userId: Long = 0,
        @SerializedName("selected") val selected: Boolean = false
) {
    /**
     * Declared outside the constructor, so copy() and toString() leave it out and Gson sets it
     * only from a "num" key.
     */
    var num = 0

    override fun equals(other: Any?): Boolean {
        //对象类型不同,肯定不相同
        if (this.javaClass != other?.javaClass) {
            return false
        }
        other as AppUserTotalMenuOutItem
        //以下为对象类型相同
        return when {
            this === other -> true  //判断内地址是否相同
            this.menuId != other.menuId -> false    //判断id是否相同
            else -> this.menuName == other.menuName//判断name是否相同
        }
    }

    /**
     * Uses the same two fields that equals compares, so equal items always hash alike: result = 31
     * * menuId.hashCode() + menuName.hashCode().
     */
    override fun hashCode(): Int {
        var result = menuId.hashCode()
        result = 31 * result + menuName.hashCode()
        return result
    }


}
