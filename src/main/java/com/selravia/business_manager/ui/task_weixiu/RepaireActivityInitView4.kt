/*
 * Suspend operator object taking a coroutine scope and a view; its body is empty.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal object RepaireActivityInitView4 {
    suspend operator fun invoke(boxedChild: CoroutineScope, view: View) {

    }
}
