/*
 * Wraps an AMap location client that fetches a high-accuracy fix with address data and hands its
 * altitude, latitude and longitude, as strings, to a GpsCallback. Built with locating set to true,
 * it starts fetching at once but only caches the fix. Calling requestLocation turns locating off,
 * and only after that do results and the final error reach the listener. Failed fixes are retried
 * on a one-second timer on the main thread. After destroy, pending retries are cancelled, the
 * client is released and requestLocation does nothing.
 */
package com.selravia.business_manager.utils

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.selravia.App
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class GpsManager(private var locating: Boolean, listener: GpsCallback) {
    private val logTag = "GpsManager"
    /**
     * Most recent successful fix, kept so requestLocation can answer without a new fetch.
     */
    var lastLocation: AMapLocation? = null
    /**
     * Only ever incremented, so the retry budget is shared by all failures over this instance's
     * lifetime.
     */
    private var errorCount = 0
    private val maxRetries = 5
    private var destroyed = false
    lateinit var mLocationClient: AMapLocationClient
    private val disposables = CompositeDisposable()
    var listener: GpsCallback? = listener
    fun isLocating() = locating
    private fun isDestroyed() = destroyed
    init {
        initLocationClient()
    }
    private fun buildOption(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        option.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.isOnceLocationLatest = true
        option.isNeedAddress = true
        option.isLocationCacheEnable = false
        return option
    }

    private fun initLocationClient() {
        mLocationClient = AMapLocationClient(App.getInstance())
        mLocationClient.setLocationOption(buildOption())
        setupLocationListener()
        if (locating) {
            mLocationClient.startLocation()
        }
    }

    private fun setupLocationListener() {
        mLocationClient.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(location: AMapLocation?) {
                if (null != location) {
                    if (location.errorCode == 0) {
                        LogUtils.logError(logTag,"initLocation success!!!")
                        lastLocation = location
                        // While locating is still true, as after a prefetch from the constructor,
                        // a fix is cached without telling the listener.
                        if (!isLocating()) {
                            listener?.onResult(
                                lastLocation?.altitude.toString(),
                                lastLocation?.latitude.toString(),
                                lastLocation?.longitude.toString()
                            )
                        }
                    } else {
                        LogUtils.logError(
                            logTag,
                            "location Error, ErrCode:" + location.errorCode + ", errInfo:" + location.errorInfo
                        )
                        // retry after one second until the retry budget is used up
                        if (errorCount++ <= maxRetries) {
                            // Held in disposables so that destroy can cancel a retry that is still
                            // waiting.
                            disposables.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    mLocationClient.startLocation()
                                })
                        } else if (!isLocating()) {
                            listener?.onError("error")
                        }
                    }
                }
            }
        })
    }

    /**
     * Clearing locating is what lets the listener deliver results and errors; without
     * forceLocation, a cached fix is returned at once.
     */
    fun requestLocation(forceLocation: Boolean = false) {
        if (isDestroyed())
            return
        locating = false
        listener?.onLocating()
        if (forceLocation) {
            startLocationIfStopped()
        } else {
            if (null != lastLocation) {
                listener?.onResult(
                    lastLocation?.altitude.toString(),
                    lastLocation?.latitude.toString(),
                    lastLocation?.longitude.toString()
                )
            } else {
                startLocationIfStopped()
            }
        }
    }

    /**
     * A client that is already running is left alone; its next fix is still delivered because
     * locating is now false.
     */
    private fun startLocationIfStopped() {
        if (!mLocationClient.isStarted) {
            mLocationClient.startLocation()
        }
    }

    /**
     * Repeated calls do nothing; timers are disposed first so a queued retry cannot restart the
     * client being destroyed.
     */
    fun destroy(){
        if(destroyed){
            return
        }
        destroyed = true
        disposables.dispose()
        mLocationClient.stopLocation()
        mLocationClient.onDestroy()
    }
}
