/*
 * An immutable wrapper for a single Long id, which @Keep protects from removal by the shrinker.
 */
package com.selravia.business_manager.ui.task_weixiu

import androidx.annotation.Keep

@Keep
data class IdVo(val id: Long)
