/*
 * Upload states, each carrying the integer code it is stored under, with fromStatus mapping a code
 * back to its state.
 */
package com.selravia.business_manager.ui.task_changgui

import androidx.annotation.Keep

//Keep是避免被混淆用的
@Keep
enum class UploadStatus(val status: Int) {
    NOT_UPLOAD(0),
    SUCCESS(1),
    FAIL(2),
    UPLOADING(3);

    companion object {
        /**
         * Any code outside 0 to 3 falls back to NOT_UPLOAD, so fromStatus(7) returns NOT_UPLOAD.
         */
        fun fromStatus(status: Int): UploadStatus {
            return when (status) {
                NOT_UPLOAD.status -> NOT_UPLOAD
                SUCCESS.status -> SUCCESS
                FAIL.status -> FAIL
                UPLOADING.status -> UPLOADING
                else -> NOT_UPLOAD
            }
        }
    }
}
