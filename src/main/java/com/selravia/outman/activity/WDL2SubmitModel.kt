package com.selravia.outman.activity

import androidx.annotation.Keep
import com.selravia.business_manager.models.SelraviaPageInfo

/**
 * Holds only unionCategoryId. Everything else comes from SelraviaPageInfo.
 */
@Keep
data class WDL2SubmitModel (
    val unionCategoryId: Long

    ) : SelraviaPageInfo()
