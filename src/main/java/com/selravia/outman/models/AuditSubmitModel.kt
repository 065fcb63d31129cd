/*
 * Gathers an audit result, text and image URLs for submission; setImgUrl replaces auditImgUrl from
 * picked images.
 */
package com.selravia.outman.models

import com.selravia.outman.utils.ImageUrlUtils
import com.lzy.imagepicker.bean.ImageItem

class AuditSubmitModel {


    var id: Long = 0

    //结果
    var workResult = 0

    // 文字描述
    var auditView: String = ""

    // 图片 url
    var auditImgUrl: String = ""

    fun setImgUrl(list: List<ImageItem>?) {
        auditImgUrl = ImageUrlUtils.joinImageUrls(list)
    }

}
