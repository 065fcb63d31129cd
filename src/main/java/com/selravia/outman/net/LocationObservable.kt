/*
 * Emits AMap location fixes to each subscriber. Every subscription creates its own
 * AMapLocationClient, set up for a high-accuracy sign-in fix that includes an address and does not
 * use the cache. The LocationDisposable handed to the observer is also the client's listener, so
 * disposing it stops locating.
 */
package com.selravia.outman.net

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.selravia.business_manager.base_classes.BaseActivity
import io.reactivex.Observable
import io.reactivex.Observer

class LocationObservable(private val activity: BaseActivity) : Observable<AMapLocation>() {
    /**
     * Reassigned on every subscribe, so it refers only to the latest subscription's client.
     */
    private lateinit var locationClient: AMapLocationClient

    override fun subscribeActual(observer: Observer<in AMapLocation>?) {
        locationClient = AMapLocationClient(activity)
        val option = AMapLocationClientOption().apply {
            locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isOnceLocationLatest = true
            isNeedAddress = true
            isLocationCacheEnable = false
        }
        locationClient.setLocationOption(option)
        val disposable = LocationDisposable(observer, locationClient)
        // onSubscribe is called before startLocation, so the observer holds the disposable before
        // any fix can arrive.
        observer?.onSubscribe(disposable)
        locationClient.apply {
            setLocationListener(disposable)
            stopLocation()
            // No onComplete is ever sent, so the subscriber must dispose to stop the client.
            startLocation()
        }
    }
}
