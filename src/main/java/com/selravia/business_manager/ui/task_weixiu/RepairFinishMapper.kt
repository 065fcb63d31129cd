package com.selravia.business_manager.ui.task_weixiu

import com.selravia.outman.net.RetrofitClient
import io.reactivex.e
import io.reactivex.n.f

/**
 * Maps each incoming string to a repair-finish request, ignoring the string and always sending the
 * same finish parameters.
 */
internal class RepairFinishMapper(private val finish: ParamRepairFinish) : f<String, e<String>> {

    override fun a(it: String): e<String> {
        return RetrofitClient.invoke().setRepairFinish(finish)
    }
}
