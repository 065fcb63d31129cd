/*
 * Holds an opinion text, an optional label and two separate image collections.
 */
package com.selravia.outman.models.report_form_list

import com.google.gson.annotations.Expose
import com.lzy.imagepicker.bean.ImageItem

data class HandlingOpinion(
    var handlingOpinion: String? = null,
    var lableId: Long? = null,
    var lableName: String? = null
) {
    // Local picker state, kept out of JSON
    @Expose(serialize = false, deserialize = false)
     var images:ArrayList<ImageItem> = ArrayList()
    /**
     * Nullable and unset by default, unlike images, which always starts as an empty list.
     */
    var handlingImgId: List<ImageUrl>? = null


}
