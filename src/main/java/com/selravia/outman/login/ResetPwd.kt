/*
 * Holds the account and password sent with a password change and checks them before sending. The
 * check returns a pair: a success flag and an error message.
 */
package com.selravia.outman.login

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.selravia.business_manager.utils.DateUtils2

@Keep
data class ResetPwd(@SerializedName("mobile")
                    val mobile: String? = "",
                    @SerializedName("password")
                    var password: String = "") {
    /**
     * Checks the input; on success the password is replaced by its MD5 hash.
     */
    fun isValidate(): Pair<Boolean, String> {
        val errorMsg = StringBuilder()
        // The checks run in order, so a blank mobile is reported before the password is examined.
        // On success the message is empty.
        return when {
            mobile.isNullOrBlank() -> false to errorMsg.append("手机号码或邮箱地址不能为空 ").toString()
            !DateUtils2.isPasswordValid(password) -> {
                errorMsg.append("密码不合法，请输入6~20位由英文字母和数字组合的密码！ ")
                false to errorMsg.toString()
            }
            else -> {
                // The field is replaced in place, so a second successful call would hash the
                // already hashed value.
                password = DateUtils2.getMd5Hash(password)
                true to errorMsg.toString()
            }
        }
    }
}
