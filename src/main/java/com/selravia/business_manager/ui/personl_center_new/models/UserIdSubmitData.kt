package com.selravia.business_manager.ui.personl_center_new.models

import androidx.annotation.Keep
import com.selravia.business_manager.models.SelraviaPageInfo
import com.google.gson.annotations.SerializedName

/**
 * Request body carrying only the user id; paging fields come from SelraviaPageInfo.
 */
@Keep
data class UserIdSubmitData(
    @SerializedName("userId") val userId: Int
) : SelraviaPageInfo()
