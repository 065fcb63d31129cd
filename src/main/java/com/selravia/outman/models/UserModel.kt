/*
 * Describes a user as received in JSON and also stored locally with ObjectBox, with save and
 * delete going through the app's shared box store. The server's id goes into userId, while mId is
 * a separate local key that ObjectBox manages. deleteInDb relies on mId, which is filled in only
 * by saveToDb or when the object is loaded from the box.
 */
package com.selravia.outman.models

import androidx.annotation.Keep
import com.selravia.App
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.kotlin.boxFor
import java.io.Serializable

/**
 * Keep stops code shrinking from renaming or removing the class, so the Gson field names and the
 * ObjectBox mapping keep matching.
 */
@Keep
@Entity
data class UserModel(
        @SerializedName("createUserId") val createUserId: Int = 0,
        @SerializedName("id") val userId: Long = 0,
        @SerializedName("dptName") val dptName: String = "",
        @SerializedName("modifyUserId") val modifyUserId: Int = 0,
        @SerializedName("remark") val remark: String = "",
        @SerializedName("roleType") val roleType: Int = 0,
        @SerializedName("type") val type: Int = 0,
        @SerializedName("loginType") var loginType: Int = 0,
        @SerializedName("orgId") val orgId: Long = 0,
        @SerializedName("password") val password: String = "",
        @SerializedName("loginTime") val loginTime: String = "",
        @SerializedName("modifyTime") val modifyTime: String = "",
        @SerializedName("bizName") val bizName: String = "",
        @SerializedName("email") val email: String = "",
        @SerializedName("salt") val salt: String = "",
        @SerializedName("roleId") val roleId: Int = 0,
        @SerializedName("sex") val sex: Int = 0,
        @SerializedName("mobile") val mobile: String = "",
        @SerializedName("pushToken") val pushToken: String = "",
        @SerializedName("realName") val realName: String = "",
        @SerializedName("userToken") val userToken: String = "",
        @SerializedName("dptIds") val dptIds: String = "",
        @SerializedName("headImgUrl") val headImgUrl: String = "",
        @SerializedName("createTime") val createTime: String = "",
        @SerializedName("roleName") val roleName: String = "",
        @SerializedName("isDel") val isDel: Boolean = false,
        @SerializedName("status") val status: Int = 0,
        @SerializedName("username") val username: String = ""
) : Serializable {

    // mId is declared outside the constructor, so equals, hashCode and copy ignore it; a copy
    // starts with mId at 0, and saving that copy inserts a new row.
    @Id
    var mId: Long = 0

    /**
     * 保存至本地数据库
     */
    fun saveToDb(): Long {
        // With mId at 0, put inserts a new row, writes the new id back into mId and returns it.
        // With a nonzero mId, put overwrites that row.
        return App.getInstance().boxStore.boxFor<UserModel>().put(this)
    }

    /**
     * 从本地数据库中删除
     */
    fun deleteInDb() {
        App.getInstance().boxStore.boxFor<UserModel>().remove(mId)
    }

    /**
     * 是否是门店管理者
     */
    fun isShopManager() = roleType == 1
}
