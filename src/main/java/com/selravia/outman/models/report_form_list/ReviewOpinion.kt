/*
 * Carries a review opinion's text, label and image URLs, plus local picker images.
 */
package com.selravia.outman.models.report_form_list

import com.google.gson.annotations.Expose
import com.lzy.imagepicker.bean.ImageItem

data class ReviewOpinion(
    var reviewOpinion: String? = null,
    var lableId: Long? = null,
    var lableName: String? = null
) {
    var reviewImgId: List<ImageUrl>? = null

    /**
     * With both flags false, Gson skips this field only when it is set to honour Expose.
     */
    @Expose(serialize = false, deserialize = false)
    var images: ArrayList<ImageItem> = arrayListOf()
}
