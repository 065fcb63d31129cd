/*
 * Uploads local files through one shared UploadManager with a token, a progress hook and a cancel
 * hook. Setting uploadHost swaps the manager inside the same singleton, so only uploads started
 * after the change use the new host.
 */
package com.selravia.business_manager.utils

import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCancellationSignal
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions

class QiNiuUploadUtil private constructor() {
    private var uploadManager = UploadManager()

    /** The key is the local path, which the callers match the answer's key against (keyQN). */
    fun upload(localPath: String, token: String?, completion: UpCompletionHandler, progress: UpProgressHandler, cancel: UpCancellationSignal) {
        // No extra params and no mime type are sent, and the CRC check is off. Progress and cancel
        // go through the given handlers.
        uploadManager.put(localPath, localPath, token, completion, UploadOptions(null, null, false, progress, cancel))
    }

    companion object {
        private val sInstance by lazy { QiNiuUploadUtil() }
        fun getInstance(): QiNiuUploadUtil = sInstance

        // 上传域名（host:port，走http）；为空时用SDK自己的区域，写入时重建UploadManager
        var uploadHost: String = ""
            set(value) {
                field = value
                // Setting the host creates sInstance if it does not exist yet. A value such as
                // host:port builds a FixedZone holding that single host over plain http, and a
                // blank value restores the default manager.
                sInstance.uploadManager = if (value.isBlank()) UploadManager()
                else UploadManager(Configuration.Builder().zone(FixedZone(arrayOf(value))).useHttps(false).build())
            }
    }
}
