/*
 * ObjectBox converter that stores an UploadStatus as its Int code and reads it back through
 * UploadStatus.fromStatus.
 */
package com.selravia.business_manager.ui.task_changgui

import io.objectbox.converter.PropertyConverter

//转化成int 存储到数据库
class UploadStatusConverter : PropertyConverter<UploadStatus?, Int?> {
    override fun convertToEntityProperty(databaseValue: Int?): UploadStatus? {
        // A null column stays null and does not become NOT_UPLOAD.
        return if (databaseValue == null) {
            null
        } else UploadStatus.fromStatus(databaseValue)
    }

    override fun convertToDatabaseValue(entityProperty: UploadStatus?): Int? {
        return entityProperty?.status
    }
}
