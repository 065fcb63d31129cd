/*
 * Shows images in a three-column grid inside the given RecyclerView, backed by one list that the
 * adapter reads directly. setImages and setImagesFromPaths both clear and refill that list and
 * then notify the adapter, so either call replaces the whole grid. Tapping a cell calls
 * pickHelper.previewImage with the cell's position and the list.
 */
package com.selravia.outman.adapter

import android.net.Uri
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.ImagePickItemBinding
import com.selravia.business_manager.ui.task_changgui.UploadStatus
import com.selravia.outman.saas.R
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem

class SetImageLoad(maxUploadCount: Int, rvGrid: RecyclerView, activity: BaseActivity) {

    private val items = arrayListOf<ImageItem>()

    private val pickHelper = ImagePickHelper(activity, requestCode = maxUploadCount)

    /**
     * Fallback size in pixels for a cell that has not been laid out yet: 270 wide and 540 high.
     */
    private val placeholderSize = 270

    /**
     * Property initializers and init blocks run in declaration order, so the layout manager is set
     * before the adapter below attaches itself to the grid.
     */
    init {
        rvGrid.layoutManager = GridLayoutManager(activity, 3)
    }

    private val adapter = LastAdapter(items, 8, false).apply {
        map(ImageItem::class.java, Type<ImagePickItemBinding>(R.layout.image_grid_item).apply {
            onBind { holder ->
                val image = holder.binding.ivImg

                // layoutPosition is read at click time, so it matches the cell's current place in
                // the list.
                holder.binding.root.setOnClickListener { pickHelper.previewImage(holder.layoutPosition, items, true) }

                val imagePicker = ImagePicker.getInstance()
                imagePicker.imageLoader.displayImage(activity, holder.binding.item?.path, image,
                    if (image.width == 0) placeholderSize else image.width,
                    if (image.height == 0) 2 * placeholderSize else image.height
                )
            }
        })
        into(rvGrid)
    }

    fun setImages(list: List<ImageItem>?) {
        items.clear()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        adapter.notifyDataSetChanged()
    }

    fun setImagesFromPaths(paths: String?) {
        items.clear()
        // The input "a.jpg,b.jpg" yields two items, each marked with the SUCCESS upload status.
        // Null or empty input leaves the grid empty.
        if (!TextUtils.isEmpty(paths)) {
            paths?.split(",")?.forEach {
                ImageItem().apply {
                    path = it
                    uri = Uri.parse(it)
                    uploadStatus = UploadStatus.SUCCESS.status
                    items.add(this)
                }
            }
        }
        adapter.notifyDataSetChanged()
    }
}
