/*
 * Result opinion text with its label, plus image URLs and a picker-side image list.
 */
package com.selravia.outman.models.report_form_list

import com.google.gson.annotations.Expose
import com.lzy.imagepicker.bean.ImageItem

data class HandleResultOpinion(
    var handleResultOpinion: String? = null,
    var lableId: Long? = null,
    var lableName: String? = null
) {
    /**
     * Declared outside the constructor, so the data-class equals, hashCode and toString ignore it.
     */
    var handleResultImgId: List<ImageUrl>? = null
    /**
     * 用于 handleResultImgId 转换
     */
    @Expose(deserialize = false, serialize = false)
    var images: ArrayList<ImageItem> = ArrayList()
}
