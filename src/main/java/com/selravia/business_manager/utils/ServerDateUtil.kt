/*
 * Keeps one process-wide copy of the server time. fetchServerTime asks checkoutTime and stores the
 * answer, and getDateParts formats the stored value. Callers must fetch before reading, and each
 * later fetch overwrites the stored value.
 */
package com.selravia.business_manager.utils

import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.outman.models.BackTime
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers

/**
 * Holds the server's clock (milliseconds), fetched once per screen through checkoutTime; null
 * until the first answer arrives.
 */
class ServerDateUtil private constructor() {
    var timestamp: Long? = null

    fun fetchServerTime(activity: BaseActivity) {
        RetrofitClient.getApiService().checkoutTime()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : RequestObserver<BackTime>(activity, false) {
                override fun onNext(t: BackTime) {
                    super.onNext(t)
                    // A backTime that is not a number sets timestamp back to null, so getDateParts
                    // then returns an empty list. A valid value is formatted as yyyy-MM-dd and
                    // split on "-" into three parts.
                    timestamp = t.backTime.toLongOrNull()
                }
            })
    }

    /** Year, month and day of the server date, or an empty list before it is known. */
    fun getDateParts(): List<String> = timestamp?.let { DateUtils2.formatTime(it, "yyyy-MM-dd").split("-") } ?: emptyList()

    companion object {
        // The instance is created lazily on first access and is then shared by every screen.
        val instance by lazy { ServerDateUtil() }
    }
}
