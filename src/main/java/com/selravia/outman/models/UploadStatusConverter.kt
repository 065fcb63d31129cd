/*
 * Lets ObjectBox store an UploadStatus as its Int code and read it back through
 * UploadStatus.getType, while null passes through unchanged both ways.
 */
package com.selravia.outman.models

import io.objectbox.converter.PropertyConverter

class UploadStatusConverter : PropertyConverter<UploadStatus, Int> {

    override fun convertToDatabaseValue(status: UploadStatus?): Int? {
        return status?.status
    }

    override fun convertToEntityProperty(value: Int?): UploadStatus? {
        return value?.let {
            UploadStatus.getType(it)
        }
    }

}
