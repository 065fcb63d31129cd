/*
 * Status-update submission carrying optional review, handling and result opinions, plus a helper
 * that turns picked images into URL entries.
 */
package com.selravia.outman.models.report_form_list

import com.lzy.imagepicker.bean.ImageItem

data class HandleStatusSubmit(
    var reviewOpinion: ReviewOpinion? = null,
    var handlingOpinion: HandlingOpinion? = null,
    var updateStatus: Int = 0,
    var id: Long = 0,
    var type: Int = 0,
    var handleResultOpinion: HandleResultOpinion? = null
)

/**
 * Keeps the input order, one ImageUrl per image url; an empty input gives an empty list.
 */
fun setImags(images: List<ImageItem>): List<ImageUrl> {
    val list: ArrayList<ImageUrl> = ArrayList()
    for (image in images) {
        val url = image.url
        list.add(ImageUrl(url))
    }
    return list
}
