/*
 * Gson request body that pairs a mobile number with an SMS code, plus a check that both are filled
 * in.
 */
package com.selravia.outman.login

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckMsg(
        @SerializedName("mobile")
        val mobile: String = "",
        @SerializedName("msgCode")
        val msgCode: String = ""
) {
    /**
     * Both checks always run, so two blanks yield false with both messages concatenated, each
     * followed by a space. When both are filled it returns true and an empty string.
     */
    fun isValidate(): Pair<Boolean, String> {
        val stringBuilder = StringBuilder()
        var result = true
        if (mobile.isBlank()) {
            stringBuilder.append("手机号码不能为空 ")
            result = false
        }
        if (msgCode.isBlank()) {
            stringBuilder.append("短信验证码不能为空 ")
            result = false
        }
        return result to stringBuilder.toString()
    }

}
