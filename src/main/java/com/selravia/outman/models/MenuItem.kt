/*
 * Menu entry that Gson fills from JSON, with a default for every field so missing keys keep these
 * values. It also holds UI-only state: a checked flag, a badge count and a delete-icon flag. Two
 * items are equal exactly when their menuId matches.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class MenuItem(@SerializedName("menuIcon") val menuIcon: String = "",
                       @SerializedName("treeLeaf") val treeLeaf: Int = 0,
                       @SerializedName("menuName") var menuName: String = "",
                       @SerializedName("permission") val permission: String = "",
                       @SerializedName("userId") val userId: Long = 0,
                       @SerializedName("parentsort") val parentsort: Long = 0,
                       @SerializedName("treeLevel") val treeLevel: Int = 0,
                       @SerializedName("parentMenuId") val parentMenuId: Long = 0,
                       @SerializedName("unionMenuId") var unionMenuId: Long = 0,
                       @SerializedName("sortid") val sortid: Long = 0,
                       @SerializedName("menuHref") val menuHref: String = "",
                       @SerializedName("menuId") val menuId: Long = 0,
                       @SerializedName("menuType") val menuType: Long = 0,
                       @SerializedName("id") val id: Long = 0,
                       @SerializedName("unionModule") val unionModule: Int = 0,
                       @SerializedName("selected") val selected:Boolean = false) {
    /**
     * These body properties sit outside the data class constructor, so toString and copy leave
     * them out, and a copy starts with false/0/false.
     */
    var checked = false
    /**自定义角标*/
    var num = 0
    var showDeleteIcon = false
    /**
     * Only menuId is compared, so two items with the same menuId but different names are equal.
     * Set and list lookups treat them as one entry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MenuItem
        if (menuId != other.menuId) return false
        return true
    }

    /**
     * Uses menuId alone, which keeps the hash in step with equals.
     */
    override fun hashCode(): Int {
        return menuId.hashCode()
    }

    /**
     * Both conditions must hold. For example, unionModule 3 with num 2 gives true, while
     * unionModule 3 with num 0, or unionModule 1 with num 5, gives false.
     */
    fun showUnHandleNum(): Boolean {
        return (unionModule == 3) && num > 0
    }
}
