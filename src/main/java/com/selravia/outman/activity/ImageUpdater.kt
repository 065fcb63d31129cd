/*
 * Copies a picked image list into the activity's submit model, but only when the reported position
 * equals this holder's current layout position.
 */
package com.selravia.outman.activity

import com.github.nitrico.lastadapter.Holder
import com.lzy.imagepicker.bean.ImageItem

class ImageUpdater(
    private val taskActivity: TaskProcessActivity,
    private val holder: Holder<*>
) : ((ArrayList<ImageItem>, Int) -> Unit) {

    override fun invoke(it: ArrayList<ImageItem>, position: Int) {
        if (holder.layoutPosition == position) {
            // Clearing and refilling keeps the same list instance. A null submitModel makes the !!
            // throw.
            taskActivity.submitModel!!.images.clear()
            taskActivity.submitModel!!.images.addAll(it)
        }
    }
}
