/*
 * Holds one image record with ids, names, timestamps and a file URL, and turns it into a picker
 * ImageItem.
 */
package com.selravia.outman.models.report_form_list

import com.selravia.business_manager.ui.task_changgui.UploadStatus
import com.lzy.imagepicker.bean.ImageItem

data class ReviewImgIdItem(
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
    var id: Long = 0,
    var savedName: String = "",
    var isDel: Boolean = false
){
    fun asImageItem(): ImageItem{
        return ImageItem().apply {
            // The label is needed because, inside apply, a bare id would mean the ImageItem's own
            // id.
            id = this@ReviewImgIdItem.id
            path = fileUrl
            url = fileUrl
            // The image counts as already uploaded, and path and url both take the remote fileUrl.
            uploadStatus = UploadStatus.SUCCESS.status

        }
    }
}
