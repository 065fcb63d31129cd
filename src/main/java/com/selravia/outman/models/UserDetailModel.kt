/*
 * Holds a user's profile as read by Gson and adds two display helpers: an email that falls back to
 * a dash, and an avatar drawable picked from the branch reported by AvatarHelper. Neither helper
 * is stored; both are worked out again on each read, so they follow the current field and branch
 * values.
 */
package com.selravia.outman.models

import android.graphics.drawable.Drawable

import com.selravia.App
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.BRANCH
import com.selravia.outman.saas.R
import com.google.gson.annotations.SerializedName

data class UserDetailModel(
        @SerializedName("realName")
        val realName: String = "",

        @SerializedName("dptIds")
        val dptIds: String = "",

        @SerializedName("dptName")
        val dptName: String = "",

        @SerializedName("roleId")
        val roleId: Long = 0L,

        @SerializedName("mobile")
        val mobile: String = "",

        @SerializedName("roleName")
        val roleName: String = "",

        @SerializedName("id")
        val id: Long = 0L,

        @SerializedName("email")
        val _email: String? = null,

        val isHideMobile: Boolean = false,

        @SerializedName("username")
        val username: String = ""
) {

    val email: CharSequence
        get() {
            // Only null turns into "-"; an empty string is passed through unchanged.
            return if (_email == null) "-" else _email
        }

    val avatarDrawable: Drawable
        get() {
            val branchVersion: String = AvatarHelper.getBranchVersion()
            // SHIAN gets its own drawable; SAAS and any branch that matches neither value both
            // return the same logo.
            return when {
                branchVersion == BRANCH.SHIAN.value -> {
                    App.getInstance().resources.getDrawable(R.drawable.shian_pp)
                }
                branchVersion == BRANCH.SAAS.value -> {
                    App.getInstance().resources.getDrawable(R.drawable.selravia_logo)
                }
                else -> {
                    App.getInstance().resources.getDrawable(R.drawable.selravia_logo)
                }
            }
        }

}
