package com.selravia.business_manager.utils

import com.selravia.business_manager.models.QiNiuResponseBean

/**
 * Uploads local images one after another and reports the batch to one listener; each result's key
 * is the local path it was uploaded from, the first failure ends the batch.
 */
class ImageUploader(vararg paths: String) : QiNiuUploadListener {
    private val paths = paths.toList()
    private val results = mutableListOf<QiNiuResponseBean>()
    private var listener: MultipleFilesUploadListener? = null
    private var index = 0

    fun setListener(listener: MultipleFilesUploadListener) {
        this.listener = listener
    }

    fun start() {
        listener?.onStartGetToken()
        listener?.onStartUpload()
        next()
    }

    private fun next() {
        if (index < paths.size) SingleFileUploadUtil(paths[index], this).start() else listener?.onUploadSucceed(results)
    }

    override fun onUploadStart(key: String) {}

    override fun onUploadSuccess(key: String, fullUrl: QiNiuResponseBean) {
        fullUrl.key = key
        results.add(fullUrl)
        index++
        next()
    }

    override fun onUploadProgress(key: String, percent: Int, totalSize: Long, currentSize: Long) {
        listener?.onUploadProgress(percent, totalSize, currentSize)
    }

    override fun onUploadCancelled(key: String) {
        listener?.onUploadFailed()
    }
}
