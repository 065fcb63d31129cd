/*
 * Fetches the option form from the API service using the given parameter map, subscribing on the
 * RxJava IO scheduler and delivering results on the Android main thread.
 */
package com.selravia.business_manager.ui.table_xuanxiang.model

import com.selravia.outman.net.RetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable

class OptionFormRemoteSource(private val params: Map<String, String>): OptionFormSource{

    override fun getOptionForm(): Observable<SelectModel> {
        return RetrofitClient.getApiService().getOptionFormInfo(params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
