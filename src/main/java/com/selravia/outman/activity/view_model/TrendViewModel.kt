/*
 * Bridges a TrendRepository to the UI. Each load method subscribes to a repository Observable
 * through a RequestObserver bound to the activity and puts the result into its own LiveData. On
 * error, the matching LiveData is set to null, so observers must treat null as a failed load. The
 * three loads are independent and can be called in any order.
 */
package com.selravia.outman.activity.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.outman.models.SevenDayTrendsModel
import com.selravia.outman.models.TableModel
import com.selravia.outman.view.easytable.TableCell

class TrendViewModel(private val repository: TrendRepository, private val activity: BaseActivity) : ViewModel() {
    val infoLiveData: MutableLiveData<TrendDetail?> = MutableLiveData()
    val tableLiveData: MutableLiveData<TableModel?> = MutableLiveData()
    val trendsLiveData: MutableLiveData<SevenDayTrendsModel?> = MutableLiveData()


    fun loadInfo(submitModel: SevenDayTrendsModel.SubmitModel, type: Int = 0) {
        repository.generateInfo(submitModel, type).subscribe(object : RequestObserver<TrendDetail>(activity) {
            override fun onNext(t: TrendDetail) {
                super.onNext(t)
                // This assigns value rather than calling postValue, so the callback has to run on
                // the main thread.
                infoLiveData.value = t
            }

            override fun onError(exception: Throwable) {
                super.onError(exception)
                infoLiveData.value = null
            }
        })

    }

    fun loadTable(request: SevenDayTrendsModel.SubmitModel) {
        repository.fetchTableData(request).subscribe(object : RequestObserver<ArrayList<TableCell>>(activity) {
            override fun onNext(t: ArrayList<TableCell>) {
                super.onNext(t)
                // Takes the first non-null of areaId, shopId and userId. For example, a null
                // areaId with shopId 5 gives 5, and all three null gives 0.
                val id = (request.areaId ?: request.shopId ?: request.userId) ?: 0L

                val value = TableModel(id, t)
                tableLiveData.value = value
            }

            override fun onError(exception: Throwable) {
                super.onError(exception)
                tableLiveData.value = null
            }
        })
    }

    fun loadTrends(request: SevenDayTrendsModel.SubmitModel) {
        // Uses generateTrendData's default type of 0.
        repository.generateTrendData(request).subscribe(object : RequestObserver<SevenDayTrendsModel>(activity) {
            override fun onNext(t: SevenDayTrendsModel) {
                super.onNext(t)
                trendsLiveData.value = t
            }

            override fun onError(exception: Throwable) {
                super.onError(exception)
                trendsLiveData.value = null
            }
        })

    }
}
