/*
 * Holds a supervision count; its JSON key is the field name.
 */
package com.selravia.business_manager.ui.personl_center_new.models

import androidx.annotation.Keep

@Keep
data class Supervision(
    val times: Int //监督次数
)
