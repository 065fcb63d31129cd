/*
 * Lays out a list of image URLs as square thumbnails in a GridLayout with a fixed column count,
 * and opens a preview screen when a thumbnail is tapped. fillImages delays drawing until the grid
 * has a measured width, because thumbnail size is derived from that width. drawImages makes the
 * child count equal the URL count by moving surplus views into a private pool and reusing pooled
 * views before creating new ones. It then places every child by its index and tags it with the URL
 * list, its index and the caller's extra value. onClick reads those tags back, so it works only on
 * views this helper has drawn.
 */
package com.selravia.business_manager.utils

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.gridlayout.widget.GridLayout
import com.selravia.outman.saas.R
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImagePreviewDeletActivity
import kotlin.math.ceil

class GridLayoutImageHelper<T>(private val columnCount: Int, private val clickListener: View.OnClickListener?) : View.OnClickListener {
    private var gridWidth = 0
    /**
     * Views removed from a grid wait here and are reused before any new ImageView is created.
     */
    private val mImageViewContainer = ArrayList<ImageView>()

    private val logTag = "GridLayoutImageHelper"

    private fun drawImages(gridLayout: GridLayout, urls: List<String>, context: Context, extra: T) {
        LogUtils.logError(logTag, "draw mImageViewContainer size = ${mImageViewContainer.size}")

        gridWidth = gridLayout.width
        // Rows round up: seven URLs in three columns give ceil(2.33) = 3 rows.
        val rowCount = ceil((urls.size * 1.0f / columnCount).toDouble()).toInt()


        // An empty list still carries on: rowCount becomes 0, every child is pooled and the
        // placement loop does nothing.
        if (urls.isEmpty()) {
            LogUtils.logError(logTag, "fillGridViewImages: url length is 0")
        }


        val childCount = gridLayout.childCount


        // Surplus views come off the end, so the first urls.size children keep their order; 5
        // children for 2 URLs pools the last 3.
        if (childCount > urls.size) {
            val needRemovedImageViews = childCount - urls.size
            for (i in 0 until needRemovedImageViews) {
                val imageView = gridLayout.getChildAt(gridLayout.childCount - 1) as ImageView
                gridLayout.removeView(imageView)
                mImageViewContainer.add(imageView)
            }
            gridLayout.rowCount = rowCount
            gridLayout.columnCount = columnCount

        } else {
            gridLayout.rowCount = rowCount
            gridLayout.columnCount = columnCount
            val needImageViewCount = urls.size - childCount

            // Reused views keep the size they were given when first created; only new views are
            // sized from the current grid width.
            if (mImageViewContainer.size >= needImageViewCount) {
                for (i in 0 until needImageViewCount) {
                    LogUtils.logError(logTag, "i = $i,   gridLayout child count: ${gridLayout.childCount} ")
                    val imageView = mImageViewContainer.removeAt(0)
                    resetLayoutParams(imageView)
                    gridLayout.addView(imageView)
                }

            } else {
                val canReUse = mImageViewContainer.size
                for (i in 0 until canReUse) {
                    LogUtils.logError(logTag, "i = $i,   gridLayout child count: ${gridLayout.childCount}")
                    val imageView = mImageViewContainer.removeAt(0)
                    resetLayoutParams(imageView)
                    gridLayout.addView(imageView)
                }
                LogUtils.logError(logTag, "onBindViewHolder: add new image view size${needImageViewCount - canReUse}")
                for (j in 0 until needImageViewCount - canReUse) {
                    val imageView = ImageView(context)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    val layoutParams = GridLayout.LayoutParams()
                    layoutParams.setMargins(DisplayUtils.dpToPx(4f), DisplayUtils.dpToPx(4f), DisplayUtils.dpToPx(4f), DisplayUtils.dpToPx(4f))
                    // Subtracts (columnCount + 1) gaps of 4dp and splits the rest: a grid 1080 px
                    // wide with three columns and 4dp = 12 px gives (1080 - 4 * 12) / 3 = 344 px,
                    // and the height copies it so the cell is square.
                    layoutParams.width = (gridWidth - (columnCount + 1) * DisplayUtils.dpToPx(4f)) / columnCount
                    layoutParams.height = layoutParams.width
                    LogUtils.logError(logTag, "columnCount:$columnCount" + "  rowCount:$rowCount" + " gridWidth: $gridWidth" + "  imageView.width:${layoutParams.width} imageView.height:${layoutParams.height}")
                    gridLayout.addView(imageView, layoutParams)
                }
            }
        }

        // Children fill the grid row by row: index 4 in three columns lands at row 4 / 3 = 1,
        // column 4 % 3 = 1.
        for (i in 0 until gridLayout.childCount) {
            val imageView = gridLayout.getChildAt(i) as ImageView
            val gridLayoutParams = imageView.layoutParams as GridLayout.LayoutParams
            val rowIndex = i / columnCount
            val columnIndex = i % columnCount
            gridLayoutParams.rowSpec = GridLayout.spec(rowIndex)
            gridLayoutParams.columnSpec = GridLayout.spec(columnIndex)
            imageView.layoutParams = gridLayoutParams
            // onClick reads these tags back; the index is stored as a string and parsed there.
            imageView.setTag(R.id.urls, urls)
            imageView.setTag(R.id.task_image_index, i.toString())
            imageView.setTag(R.id.view_back, extra)
            imageView.setTag(urls[i])
            // A caller-supplied listener replaces the built-in one, and then the preview in
            // onClick never opens.
            if (clickListener == null) {
                imageView.setOnClickListener(this)
            } else {
                imageView.setOnClickListener(clickListener)
            }
            DateUtils2.loadImage(urls[i], imageView)
        }
    }

    /**
     * Pooled views still carry the row and column specs from their last placement, so these are
     * reset to 0 before re-adding; the placement loop in drawImages then sets the real cells.
     */
    private fun resetLayoutParams(imageView: ImageView) {
        val gridLayoutParams = imageView.layoutParams as GridLayout.LayoutParams
        gridLayoutParams.rowSpec = GridLayout.spec(0)
        gridLayoutParams.columnSpec = GridLayout.spec(0)
        imageView.layoutParams = gridLayoutParams
    }

    fun fillImages(context: Context, gridLayout: GridLayout, urls: List<String>, extra: T) {
        LogUtils.logError(logTag, "fillGridViewImages ----")
        if (gridLayout.width == 0) {
            // the grid has not been measured yet, so wait for the first draw pass
            gridLayout.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    LogUtils.logError(logTag, "onPreDraw")
                    // Removed before drawing, so each listener runs only once per fillImages call.
                    gridLayout.viewTreeObserver.removeOnPreDrawListener(this)
                    drawImages(gridLayout, urls, context, extra)
                    // Returning false cancels the draw pass that was about to run without the new
                    // images.
                    return false
                }
            })
        } else {
            LogUtils.logError(logTag, "in else")
            drawImages(gridLayout, urls, context, extra)
        }
    }

    /**
     * Builds preview items from the whole URL list, not only the tapped image. It passes the
     * tapped index as the selected position and passes false under PARAM_CAN_DEL.
     */
    override fun onClick(v: View) {
        val position = v.getTag(R.id.task_image_index)
        val position1 = Integer.parseInt(position.toString())
        val urls = v.getTag(R.id.urls) as List<String>
        val selectedImageItems = ArrayList<ImageItem>()
        val imageItems = urls.map { path ->  ImageItem().also { it.path = path } }
        selectedImageItems.addAll(imageItems)
        val intent = Intent(v.context, ImagePreviewDeletActivity::class.java)
        intent.putExtra("extra_image_items", selectedImageItems)
        intent.putExtra("PARAM_CAN_DEL", false)
        intent.putExtra("selected_image_position", position1)
        intent.putExtra("extra_from_items", true)
        v.context.startActivity(intent)
    }
}
