/*
 * Bridges AMap location callbacks into an RxJava observer and stops the location client when the
 * subscription is disposed.
 */
package com.selravia.outman.net

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import io.reactivex.Observer

/**
 * AMap位置监听
 */
class LocationDisposable(
        private val observer: Observer<in AMapLocation>?,
        private val locationClient: AMapLocationClient
) : io.reactivex.android.MainThreadDisposable(), AMapLocationListener {

    /**
     * MainThreadDisposable runs onDispose on the main thread, so stopLocation is called there.
     */
    protected override fun onDispose() {
        locationClient.stopLocation()
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // Fixes with a nonzero error code are dropped silently, and no onError is sent.
        if (location != null && location.errorCode == 0) {
            observer?.onNext(location)
        }
    }
}
