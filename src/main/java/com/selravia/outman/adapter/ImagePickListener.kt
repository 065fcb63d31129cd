/*
 * Callback for picked images, with a flag that defaults to appending rather than replacing.
 */
package com.selravia.outman.adapter

import com.lzy.imagepicker.bean.ImageItem

interface ImagePickListener {
    fun onImagePicked(result: ArrayList<ImageItem>?, replace: Boolean = false)
}
