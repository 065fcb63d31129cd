/*
 * An image upload component that keeps the picked images and exposes them as one joined URL
 * string.
 */
package com.selravia.outman.models.acci_rep

import com.selravia.outman.utils.ImageUrlUtils
import com.lzy.imagepicker.bean.ImageItem

/**
 * 图片上传组件
 */
class AcciRepImage : ReportContentItem() {

    var image: ArrayList<ImageItem> = ArrayList()

    /**
     * 是否允许从图库添加
     */
    var imgUseAlbumEnable: Boolean = true

    var contentValue: String? = ""

    /**
     * Recomputed on every read, so it always follows the current image list.
     */
    val imgUrl: String get() = ImageUrlUtils.joinImageUrls(image)
}
