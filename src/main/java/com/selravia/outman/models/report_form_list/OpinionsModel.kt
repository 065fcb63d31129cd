/*
 * Holds opinion text and its image list; imgUrl joins opinionsImgs through ImageUrlUtils on every
 * read.
 */
package com.selravia.outman.models.report_form_list

import com.selravia.outman.utils.ImageUrlUtils

/**
 * 用来显示发布人的意见和反馈
 */
data class OpinionsModel(
    val opinions: String,
    val opinionsImgs: ArrayList<String> = arrayListOf()
) {
    val imgUrl: String
        get() = ImageUrlUtils.joinStrings(opinionsImgs)

}
