/*
 * Holds a mobile number and an image verification code. It reports the first blank field as a
 * failure with its message, or success with an empty message.
 */
package com.selravia.outman.login

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SmsModel(
    @SerializedName("mobile")
    val mobile: String = "",
    @SerializedName("verifyCode")
    val verifyCode: String = ""
){
    fun isValidate():Pair<Boolean,String?>{
        return when{
            mobile.isBlank()-> false to "电话号码不能为空"
            verifyCode.isBlank()-> false to "图片验证码不能为空"
            else-> true to ""
        }

    }
}
