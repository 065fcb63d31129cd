/*
 * Carries login credentials and a push token under Gson names, and isValidate checks that mobile
 * and password are both non-blank.
 */
package com.selravia.outman.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginSubmit(
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("password")
    var password: String = "",
    @SerializedName("pushToken")
    var pushToken: String = ""
) {

    fun isValidate(): Pair<Boolean, String> {

        var isCan = true
        val errorStr = StringBuilder()

        if (mobile.isBlank()) {
            isCan = false
            errorStr.append("电话号码不能为空 ")
        }
        if (password.isBlank()) {
            isCan = false
            errorStr.append("密码不能为空 ")
        }

        // One message is appended per blank field, so two blank fields give two messages; a valid
        // form gives true and an empty string.
        return isCan to errorStr.toString()
    }

}
