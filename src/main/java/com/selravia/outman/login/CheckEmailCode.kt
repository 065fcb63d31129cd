/*
 * Gson request body that pairs an email, held in the mobile field, with a message code, plus a
 * check that both are filled in.
 */
package com.selravia.outman.login

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckEmailCode(
        @SerializedName("email")
        val mobile: String = "",
        @SerializedName("msgCode")
        val msgCode: String = ""
) {
    /**
     * Checks both fields without stopping early, so two blanks give false with both messages
     * joined, each ending in a space. When both are filled it returns true and an empty string.
     */
    fun isValidate(): Pair<Boolean, String> {
        val stringBuilder = StringBuilder()
        var result = true
        if (mobile.isBlank()) {
            stringBuilder.append("邮箱不能为空 ")
            result = false
        }
        if (msgCode.isBlank()) {
            stringBuilder.append("验证码不能为空 ")
            result = false
        }
        return result to stringBuilder.toString()
    }

}
