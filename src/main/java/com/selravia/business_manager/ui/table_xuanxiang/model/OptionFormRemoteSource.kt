package com.selravia.business_manager.ui.table_xuanxiang.model

import com.selravia.outman.net.RetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.e_2

class OptionFormRemoteSource(private val params: Map<String, String>): OptionFormSource{

    /**
     * The request runs on a background scheduler and results are delivered on the Android main
     * thread, so subscribers may touch views directly.
     */
    override fun getOptionForm(): e_2<SelectModel> {
        return RetrofitClient.getApiService().getOptionFormInfo(params).H(io.reactivex.r.a.b())
            .w(AndroidSchedulers.mainThread())
    }
}
