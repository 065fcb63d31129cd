/*
 * Maps upload states to integer codes and back through the status field and getType.
 */
package com.selravia.outman.models

import androidx.annotation.Keep

/**
 *  上传状态
 */
@Keep
enum class UploadStatus(val status: Int) {

    NOT_UPLOAD(0),
    SUCCESS(1),
    FAIL(2),
    UPLOADING(3);

    companion object {
        /**
         * Unknown codes fall back, so getType(7) returns NOT_UPLOAD just as getType(0) does.
         */
        fun getType(value: Int) = when (value) {
            0 -> NOT_UPLOAD
            1 -> SUCCESS
            2 -> FAIL
            3 -> UPLOADING
            else -> NOT_UPLOAD
        }
    }
}
