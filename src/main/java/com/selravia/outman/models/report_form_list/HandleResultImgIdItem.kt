/*
 * Holds one file record returned by the server and converts it into an image-picker ImageItem that
 * is marked as already uploaded.
 */
package com.selravia.outman.models.report_form_list

import com.selravia.business_manager.ui.task_changgui.UploadStatus
import com.lzy.imagepicker.bean.ImageItem

data class HandleResultImgIdItem(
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
) {
    //将返回信息转换为已上传成功的 ImageItem
    fun asImageItem(): ImageItem {
        val item = ImageItem()
        // The server record id is carried over onto the picker item.
        item.id = id
        // Both path and url point at the remote fileUrl.
        item.path = fileUrl
        item.url = fileUrl
        item.uploadStatus = UploadStatus.SUCCESS.status
        return item
    }
}
