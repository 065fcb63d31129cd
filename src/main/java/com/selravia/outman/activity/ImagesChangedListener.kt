/*
 * Handles a change from the image picker in a list row. The new images are applied only when the
 * reported position equals this holder's current layout position, and they replace the contents of
 * the row's image list in place.
 */
package com.selravia.outman.activity

import com.selravia.outman.models.OperatorDataSubmitItem
import com.github.nitrico.lastadapter.Holder
import com.lzy.imagepicker.bean.ImageItem

class ImagesChangedListener(
    private val holder: Holder<*>,
    private val operatorDataSubmitItem: OperatorDataSubmitItem
) : Function2<ArrayList<ImageItem>, Int, Unit> {
    override fun invoke(it: ArrayList<ImageItem>, i: Int) {
        if (holder.layoutPosition == i) {
            operatorDataSubmitItem.image.clear()
            operatorDataSubmitItem.image.addAll(it)
        }
    }
}
