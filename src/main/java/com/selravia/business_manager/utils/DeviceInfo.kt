/*
 * Exposes a device and app description string that is built once, and a timestamp formatted fresh
 * on each read.
 */
package com.selravia.business_manager.utils

/**
 * Built when the file is first initialized, so the thread recorded is whichever thread first
 * touched it.
 */
private val deviceInfo = "SDK INT:" + android.os.Build.VERSION.SDK_INT.toString() + "\tDEVICE:" +
        android.os.Build.DEVICE +
        "\tBRAND:" +
        android.os.Build.BRAND + "\tMANUFACTURER:" +
        android.os.Build.MANUFACTURER + "\tapp verson name:" +
        DateUtils2.getVersionName()+"\tthread:"+Thread.currentThread()

private fun formatNow(): String {
    return DateUtils2.formatDate(
        System.currentTimeMillis(),
        "yyyy-MM-dd HH:mm:ss"
    )

}

val deviceInfoString: String
    get() {
        return deviceInfo
    }

val currentTime: String
    get() = formatNow()
