package com.selravia.business_manager.utils

import com.qiniu.android.storage.UpCancellationSignal
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions

class QiNiuUploadUtil private constructor() {
    private val uploadManager = UploadManager()

    /** The key is left to the token's save-key policy. */
    fun upload(localPath: String, token: String?, completion: UpCompletionHandler, progress: UpProgressHandler, cancel: UpCancellationSignal) {
        uploadManager.put(localPath, null, token, completion, UploadOptions(null, null, false, progress, cancel))
    }

    companion object {
        private val sInstance by lazy { QiNiuUploadUtil() }
        fun getInstance(): QiNiuUploadUtil = sInstance
    }
}
