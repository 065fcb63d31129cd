/*
 * Upload callbacks keyed by a string: start, byte progress with percent, success, cancellation,
 * and an error callback defaulting to nothing.
 */
package com.selravia.business_manager.utils

import com.selravia.business_manager.models.QiNiuResponseBean

interface QiNiuUploadListener {

    fun onUploadStart(key: String)

    fun onUploadError(key: String) {}

    fun onUploadSuccess(key: String, fullUrl: QiNiuResponseBean)

    fun onUploadProgress(key: String, percent: Int, totalSize:Long, currentSize:Long)

    fun onUploadCancelled(key: String)
}
