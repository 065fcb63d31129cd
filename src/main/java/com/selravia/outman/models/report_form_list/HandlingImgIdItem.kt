/*
 * Holds an uploaded file record whose fields all have empty defaults, and converts it into an
 * image-picker item already marked as uploaded.
 */
package com.selravia.outman.models.report_form_list

import com.selravia.business_manager.ui.task_changgui.UploadStatus
import com.lzy.imagepicker.bean.ImageItem

data class HandlingImgIdItem(
    var isUse: Boolean = false,
    var sourceId: Long = 0,
    var createUserId: Long = 0,
    var modifyUserId: Long = 0,
    var description: String = "",
    var source: Int = 0,
    var type: Int = 0,
    var orgId: Long = 0,
    var modifyTime: String = "",
    var createTime: String = "",
    var name: String = "",
    var fileUrl: String = "",
    var location: String = "",
    var id:Long=0,
    var savedName :String=  "",
    var isDel:Boolean=false
) {
    fun asImageItem(): ImageItem {
        val image = ImageItem()
        image.id=id;
        image.path = fileUrl
        // The url copies path, so both hold fileUrl; the status set next marks the image as
        // already uploaded rather than pending.
        image.url = image.path
        image.uploadStatus = UploadStatus.SUCCESS.status
        return image
    }
}
