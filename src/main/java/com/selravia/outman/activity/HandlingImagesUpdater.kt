/*
 * Replaces handlingOpinion's images with the given list, ignoring index, and flags unsaved
 * changes; throws if handleStatusSubmit or that opinion is null.
 */
package com.selravia.outman.activity

import com.lzy.imagepicker.bean.ImageItem

class HandlingImagesUpdater(private val binder: HandleOptionBinder) : (ArrayList<ImageItem>, Int) -> Unit {
    override fun invoke(images: ArrayList<ImageItem>, index: Int) {
        binder.activity.handleStatusSubmit?.handlingOpinion!!.images.clear()
        binder.activity.handleStatusSubmit?.handlingOpinion!!.images.addAll(images)
        binder.activity.unsavedChanges = true
    }
}
