/*
 * Drives a three-column grid of images that are picked, uploaded and previewed, with every real
 * image kept in imageList. Picker results come in through the listener built in init. They are
 * either appended or swapped in, and each new image goes through uploadImage. Upload callbacks
 * find items by keyQN and change their status and progress. Each change then refreshes one row of
 * parentAdapter at maxCount - offset. Call setImages first: it installs pickCallback and renders
 * the grid. Until then, additions, replacements and deletions are not reported.
 */
package com.selravia.outman.adapter

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.ImagePickItemBinding
import com.selravia.business_manager.models.QiNiuResponseBean
import com.selravia.business_manager.ui.task_changgui.UploadStatus
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.business_manager.utils.LogUtils
import com.selravia.business_manager.utils.MainThreadPoster
import com.selravia.business_manager.utils.QiNiuUploadListener
import com.selravia.business_manager.utils.SingleFileUploadUtil
import com.selravia.outman.saas.R
import com.github.nitrico.lastadapter.Type
import com.lzy.imagepicker.bean.ImageItem

class SetImagePickAdapter(
    rvGrid: RecyclerView,
    val activity: BaseActivity,
    val parentAdapter: LastAdapterManager
) {
    /**
     * Set by setImages and called after images are added, replaced or deleted; it is not called
     * when uploads finish.
     */
    private var pickCallback: ((ArrayList<ImageItem>, Int) -> Unit)? = null  //data,maxCount
    /**
     * Holds only real images, because refreshGrid removes the "add" placeholder right after
     * rendering; an index here therefore matches a grid position.
     */
    val imageList = ArrayList<ImageItem>()
    /**
     * The placeholder is shown only while fewer than this many images are held.
     */
    private val maxImages = 9
    /**
     * Fallback pixel size for image views that have not been laid out yet (width or height 0); the
     * height fallback is doubled.
     */
    private val imageSize = DisplayUtils.dpToPx(100f)
    private val matisseHelper: MatisseHelper =
        MatisseHelper().also {
            it.attachActivity(activity)
            // The listener is replaced in init, once the picked-image listener object has been
            // built.
            it.listener = (null)
        }
    private val adapterManager: LastAdapterManager

    init {
        // Appending uploads every result; replacing swaps the list contents and uploads only the
        // items whose status is NOT_UPLOAD.
        val listener: ImagePickListener = object : ImagePickListener {
            /**
             * @param result 如果是添加图片，添加起来
             */
            override fun onImagePicked(result: ArrayList<ImageItem>?, replace: Boolean) {
                result?.apply {
                    if (!replace) {
                        addPictures(this)
                    } else {
                        imageList.clear()
                        this@SetImagePickAdapter.imageList.addAll(this@apply)
                        pickCallback?.let {
                            it(this@apply, maxCount)
                        }

                        // Items that are already uploaded or failed keep their status; only
                        // NOT_UPLOAD items pass through addPicture, which marks them 3 and starts
                        // their upload.
                        for (imageItem in this ) {
                            if (imageItem.uploadStatus == UploadStatus.NOT_UPLOAD.status) {
                                addPicture(imageItem)
                            }
                        }
                        // The parent row index is derived from the two fields; for example,
                        // maxCount 5 and offset 2 refresh row 3.
                        parentAdapter.updateItem(maxCount - offset)
                    }
                }
            }
        }
        matisseHelper.listener = (listener)
        adapterManager = LastAdapterManager(rvGrid, GridLayoutManager(activity, 3))
        val imageType = Type<ImagePickItemBinding>(R.layout.image_grid_item)
        imageType.onBind { holder ->
            holder.binding.item!!.apply {
                val image = holder.binding.ivImg
                // The placeholder is recognised by the path "add", set in refreshGrid; it shows
                // the add icon with no progress bar and no delete button.
                if (TextUtils.equals("add", this.path)) {
                    holder.binding.pb.visibility = View.GONE
                    holder.binding.ivDel.visibility = View.GONE
                    holder.binding.ivImg.setImageResource(R.mipmap.tianjiatu)
                } else {
                    // 2: failed, 1: uploaded, otherwise still uploading
                    when (this.uploadStatus) {
                        1 -> {
                            holder.binding.pb.visibility = View.GONE
                            holder.binding.pb.progress = 0
                            // Uses the view's measured size, or falls back to imageSize by
                            // imageSize * 2 before layout.
                            PictureImageEngine.getInstance().loadImageWithSize(
                                activity, this.path, image,
                                if (image.width == 0) imageSize else image.width,
                                if (image.height == 0) imageSize * 2 else image.height
                            )
                        }

                        2 -> {
                            holder.binding.pb.visibility = View.GONE
                            holder.binding.pb.progress = 0
                            PictureImageEngine.getInstance()
                                .loadResourceImage(
                                    activity,
                                    R.drawable.icon_upload_fail,
                                    image,
                                    if (image.width == 0) imageSize else image.width,
                                    if (image.height == 0) imageSize * 2 else image.height
                                )
                        }

                        else -> {
                            // Status 3, set by addPicture, lands here; the bar shows the progress
                            // that onUploadProgress writes onto the item.
                            holder.binding.pb.visibility = View.VISIBLE
                            holder.binding.pb.progress = this.progress
                            PictureImageEngine.getInstance().loadImageWithSize(
                                activity, this.path, image,
                                if (image.width == 0) imageSize else image.width,
                                if (image.height == 0) imageSize * 2 else image.height
                            )
                        }
                    }
                    holder.binding.ivDel.visibility = View.VISIBLE
                    // Deleting removes the bound item, reports the list to pickCallback and
                    // refreshes the parent row; this grid is not re-rendered inside this listener.
                    holder.binding.ivDel.setOnClickListener {
                        imageList.remove(this)
                        pickCallback?.let {
                            it(imageList, maxCount)
                        }
                        parentAdapter.updateItem(maxCount - offset)
                    }
                }
                holder.binding.root.setOnClickListener {
                    // The placeholder is appended after all real images, so its position equals
                    // imageList.size; with 4 images it sits at position 4.
                    if (holder.layoutPosition == imageList.size) {
                        matisseHelper.pickImages(spanCount, imageList)
                    } else {
                        val imageItem = imageList[holder.layoutPosition]
                        // A failed item is retried by resetting it to NOT_UPLOAD and uploading its
                        // path again; the callbacks find it through keyQN, which addPicture set to
                        // that path.
                        if (imageItem.uploadStatus == UploadStatus.FAIL.status) {
                            imageItem.uploadStatus = UploadStatus.NOT_UPLOAD.status
                            uploadImage(imageItem.path)
                        } else {
                            matisseHelper.previewImage(
                                holder.layoutPosition,
                                imageList, false
                            )
                        }
                    }
                }

            }
        }
        adapterManager.registerType(ImageItem::class.java, imageType)
    }

    /**
     * The setter also passes the value to the picker as its request code base.
     */
    var maxCount: Int = 0
        set(value) {
            field = value
            matisseHelper.setRequestCodeBase(field)
        }
    var offset: Int = 0
    var spanCount: Int = 2
    /**
     * Copies the given list instead of keeping it, so later changes to the caller's list do not
     * reach this grid.
     */
    fun setImages(imageList: List<ImageItem>, imageBlock: (ArrayList<ImageItem>, Int) -> Unit) {
        pickCallback = imageBlock
        this.imageList.clear()
        this.imageList.addAll(imageList)
        refreshGrid()
    }

    /**
     * Marks the item as uploading (3, which falls to the progress branch when bound) and makes its
     * path the keyQN that the upload callbacks match on.
     */
    private fun addPicture(imageItem: ImageItem) {
        imageItem.uploadStatus = 3
        imageItem.keyQN = imageItem.path
        imageItem.path = imageItem.path
        LogUtils.logError("ddd", "addPicture " + imageItem.path)
        uploadImage(imageItem.path)
    }

    /**
     * The callback sees the new items before their status is set to 3, because it runs before the
     * upload loop.
     */
    private fun addPictures(result: List<ImageItem>) {
        imageList.addAll(result)
        pickCallback?.let {
            it(imageList, maxCount)
        }

        for (imageItem in result) {
            imageItem.uploadStatus = 3
            imageItem.keyQN = imageItem.path
            imageItem.path = imageItem.path
            LogUtils.logError("ddd", "addPicture " + imageItem.path)
            uploadImage(imageItem.path)
        }
        parentAdapter.updateItem(maxCount - offset)
    }


    /**
     * A single placeholder instance is reused, so remove in refreshGrid takes out exactly that
     * object.
     */
    private val addItem = ImageItem()
    private fun refreshGrid() {
        // For example, 8 images give 9 entries with the placeholder, while 9 images give no
        // placeholder.
        if (imageList.size < maxImages) {
            addItem.path = "add"
            imageList.add(addItem)
        }
        adapterManager.notifyDataChange(imageList)
        // Taking the placeholder back out keeps imageList free of it for position lookups,
        // callbacks and deletions.
        imageList.remove(addItem)
    }


    private fun uploadImage(path:String) {
        LogUtils.logError("ddd", "uploadImage")
        // Each upload is started from a post to the main looper, so the upload is built and
        // started on the main thread.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            val uploadTool = SingleFileUploadUtil(
                path,
                object : QiNiuUploadListener {
                    // Remembers the last percent reported for each path, so a repeated percent
                    // does not trigger another parent refresh.
                    private val progressByPath = HashMap<String, Int>()
                    override fun onUploadError(path: String) {
                        LogUtils.logError("", "upload failed:$path")
                    }

                    override fun onUploadStart(path: String) {
                        LogUtils.logError("ddd","onStartUpload $path")
                    }

                    override fun onUploadSuccess(path: String, resp: QiNiuResponseBean ) {
                        // Every item whose keyQN equals the path is updated, and one refresh is
                        // posted for each match, so duplicate paths succeed together.
                        for ( imageItem in imageList ) {
                            if (imageItem.keyQN == path) {
                                imageItem.uploadStatus = UploadStatus.SUCCESS.status
                                imageItem.url = resp.url
                                MainThreadPoster.postToMainThread(Runnable {
                                    parentAdapter.updateItem(maxCount- offset )
                                }, 0)
                            }
                        }
                    }

                    override fun onUploadProgress(
                        path: String,
                        percent: Int,
                        uploadedBytes: Long,
                        totalBytesExpected: Long
                    ) {
                        LogUtils.logError("ddd", "$path uploading: $percent %")
                        for ( imageItem in imageList ) {
                            if (imageItem.keyQN == path) {
                                imageItem.progress = percent
                                val it = progressByPath.get(path)
                                // For example, three callbacks at 40 % post only one refresh,
                                // while item.progress is still written each time.
                                if ( it != null && it == percent ) {
                                } else {
                                    progressByPath[path] = percent
                                    MainThreadPoster.postToMainThread(Runnable {
                                        parentAdapter.updateItem(maxCount- offset )
                                    }, 0)
                                }
                            }
                        }
                    }

                    // Cancellation marks matching items FAIL, which makes a tap retry them;
                    // onUploadError only logs and leaves the status as it was.
                    override fun onUploadCancelled(path: String) {
                        LogUtils.logError("", "upload failed:" + path)
                        for ( imageItem in imageList ) {
                            if (imageItem.keyQN == path) {
                                imageItem.uploadStatus = UploadStatus.FAIL.status
                                MainThreadPoster.postToMainThread(Runnable {
                                    parentAdapter.updateItem(maxCount - offset)
                                }, 0)
                            }
                        }
                    }
                }
            )
            uploadTool.start()
        }

    }
}
