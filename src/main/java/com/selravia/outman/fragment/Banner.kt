/*
 * Wraps a list of banner items as a value, so two instances are equal and hash alike exactly when
 * their lists are.
 */
package com.selravia.outman.fragment

import com.selravia.outman.models.enterprise.BannerItem

class Banner(val banners: List<BannerItem>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Banner) return false
        // Compares the lists element by element, so order and each item's own equals both count.
        if (banners != other.banners) return false
        return true
    }

    override fun hashCode(): Int  = banners.hashCode()

    override fun toString(): String = "Banner(banners=$banners)"
}
