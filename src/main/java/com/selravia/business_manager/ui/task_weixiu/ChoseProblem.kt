/*
 * A serializable pair of a TDeviceProblem list, which may be null, and the chosen problem.
 */
package com.selravia.business_manager.ui.task_weixiu

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChoseProblem(val list: List<TDeviceProblem>? = null,
                        var model: TDeviceProblem) : Serializable
