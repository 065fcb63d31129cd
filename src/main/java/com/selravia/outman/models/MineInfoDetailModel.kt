/*
 * Profile details that Gson maps from JSON, plus display values derived from them. It builds a
 * name/avatar pair and a role summary string. It also picks branch-specific drawables by matching
 * AvatarHelper.getBranchVersion() against BRANCH values, loading them from the App instance's
 * resources.
 */
package com.selravia.outman.models

import android.graphics.drawable.Drawable
import com.selravia.App
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.BRANCH
import com.selravia.outman.saas.R
import com.google.gson.annotations.SerializedName

data class MineInfoDetailModel(
    @SerializedName("realName") val realName: String = "",
    @SerializedName("headImgUrl") val headImgUrl: String = "",
    @SerializedName("mobile") val mobile: String = "",
    @SerializedName("roleList") val roleList: List<RoleListItem>?,
    @SerializedName("email") val email: String = "",
    @SerializedName("username") val username: String = "") {
    /**
     * A new Pair is built on each read; first holds realName and second holds headImgUrl.
     */
    val pair: Pair<String, String>
        get() {
            return Pair(realName,headImgUrl)
        }

    val roleStr:String
    get() {
        // A null or empty list gives "--". Otherwise each role is appended as "dptName-roleName ",
        // so roles (Sales, Lead) and (Ops, Staff) give "Sales-Lead Ops-Staff " with a trailing
        // space.
        return if (roleList.isNullOrEmpty())"--" else
        {
            val sb = StringBuilder()
            roleList.forEach {
                sb.append(it.dptName)
                sb.append("-")
                sb.append(it.roleName)
                sb.append(" ")
            }
            sb.toString()
        }
    }

    /**
     * 获取每个分支的默认头像
     */
    fun getAvatarDrawable(): Drawable? {
        // SHIAN gets its own avatar. SAAS and every other branch value share selravia_logo, so an
        // unrecognized branch falls back to that logo.
        val res =
            when (AvatarHelper.getBranchVersion()) {
                BRANCH.SHIAN.value -> {
                    App.getInstance().resources.getDrawable(R.drawable.shian_pp)
                }
                BRANCH.SAAS.value -> {
                    App.getInstance().resources.getDrawable(R.drawable.selravia_logo)
                }
                else -> {
                    App.getInstance().resources.getDrawable(R.drawable.selravia_logo)
                }
            }
        return res
    }

    /**
     * 获取每个分支个人中心的背景
     */
    fun getMineBacDrawable(): Drawable? {
        // Same branch match as the avatar: SHIAN uses shian_mine_bac, while SAAS and any other
        // value use mine_bac.
        val res =
            when (AvatarHelper.getBranchVersion()) {
                BRANCH.SHIAN.value -> {
                    App.getInstance().resources.getDrawable(R.drawable.shian_mine_bac)
                }
                BRANCH.SAAS.value -> {
                    App.getInstance().resources.getDrawable(R.drawable.mine_bac)
                }
                else -> {
                    App.getInstance().resources.getDrawable(R.drawable.mine_bac)
                }
            }
        return res
    }
}
