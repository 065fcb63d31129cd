/*
 * Gson request body that pairs an email, held in mobile, with an image verification code.
 */
package com.selravia.outman.login

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EmailModel(
        @SerializedName("email")
        val mobile: String = "",
        @SerializedName("verifyCode")
        val verifyCode: String = ""
) {
    /**
     * Stops at the first blank field, so when both are blank only the email message is returned.
     * Success gives true with an empty string.
     */
    fun isValidate(): Pair<Boolean, String> {
        return if (mobile.isBlank()) {
            false to "电话号码不能为空"
        } else if (verifyCode.isBlank()) {
            false to "图片验证码不能为空"
        } else {
            true to ""
        }
    }

}
