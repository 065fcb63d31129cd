/*
 * Holds a list of stop reasons, which defaults to an empty list.
 */
package com.selravia.business_manager.ui.task_weixiu

import androidx.annotation.Keep

@Keep
data class StopReasonListModel(val reasonList: List<StopReasonModel> = ArrayList())
