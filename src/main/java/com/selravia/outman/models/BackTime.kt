/*
 * Gson model that maps the JSON field currentTime to backTime and is kept by @Keep.
 */
package com.selravia.outman.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BackTime(@SerializedName("currentTime") var backTime: String)
