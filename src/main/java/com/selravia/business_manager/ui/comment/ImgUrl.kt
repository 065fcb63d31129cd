/*
 * One image link attached to a comment, read from JSON and read-only outside the class.
 */
package com.selravia.business_manager.ui.comment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ImgUrl {

    @SerializedName("imgUrl")
    var imgUrl: String? = null
        private set
}
