/*
 * ObjectBox entity for one image of a stored operation item, pointing back to its owner through a
 * ToOne relation and storing the upload status as an Int through UploadStatusConverter.
 * asImageItem turns a row back into the image picker's ImageItem.
 */
package com.selravia.outman.models

import com.lzy.imagepicker.bean.ImageItem
import io.objectbox.BoxStore
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
class OperatorImgDB(
        var imgUrl: String = "",
        var date: String = "",
        var location: String = "",
        var localPath: String = ""
) {
    var operator: ToOne<OperatorDataSubmitItemDB>? = ToOne(this, OperatorImgDB_.operator)
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null
    @Id
    var id: Long = 0

    @Convert(converter = UploadStatusConverter::class, dbType = Int::class)
    var uploadStatus: UploadStatus = UploadStatus.NOT_UPLOAD
        set(value) {
            field = value
            if (uploadStatus == UploadStatus.NOT_UPLOAD) {
                setImageUrl("")
            }
        }

    fun asImageItem(): ImageItem = ImageItem().also {
        it.id = id
        it.path = localPath
        it.location = location
        it.date = date
        it.url = imgUrl
        it.uploadStatus = uploadStatus.status
    }

    fun setImageUrl(url: String) {
        imgUrl = url
    }

    override fun toString(): String {
        return "OperatorImgDB(imgUrl='$imgUrl', date='$date', location='$location', localPath='$localPath', operator=$operator, id=$id, uploadStatus=)"
    }
}
