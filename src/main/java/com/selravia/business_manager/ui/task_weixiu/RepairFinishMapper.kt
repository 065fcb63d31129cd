/*
 * RxJava Function that ignores its incoming String and returns a new finish request Observable.
 * The request sends the finish parameters given at construction.
 */
package com.selravia.business_manager.ui.task_weixiu

import com.selravia.outman.net.RetrofitClient
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class RepairFinishMapper(private val finish: ParamRepairFinish) : Function<String, Observable<String>> {

    override fun apply(it: String): Observable<String> {
        return RetrofitClient.getApiService().setRepairFinish(finish)
    }
}
