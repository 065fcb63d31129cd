/*
 * Listener for a location request's result, error, cancellation and in-progress states.
 */
package com.selravia.business_manager.utils

interface GpsCallback {
    fun onResult(alt: String,
                 lat: String,
                 lon: String)

    fun onError(msg: String)

    fun onCancel()

    fun onLocating()

}
