/*
 * Shows picked images in a three-column grid, uploads each newly picked one, and keeps every
 * tile's upload state and progress in step with the upload callbacks. The picker helper hands
 * results to the listener set in init, which either replaces or extends images and then starts the
 * uploads. The grid binder reads each item's uploadStatus to choose between the failure icon, a
 * progress bar and the plain picture. images holds real pictures only; updateAdapter appends the
 * add tile just while handing the list over, so that tile, when shown, sits at position
 * images.size.
 */
package com.selravia.outman.adapter

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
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
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem

/**
 * requestCodeBase goes to the picker helper, and rvGrid gets a three-column grid manager plus the
 * item binder registered at the end of init.
 */
class SetImagePick(requestCodeBase: Int, rvGrid: RecyclerView, activity: BaseActivity) {
    /**
     * Fallback decode size used while an ImageView has not been measured yet: the width is
     * thumbSize and the height is twice that, so 100dp by 200dp.
     */
    private val thumbSize: Int
    val images = ArrayList<ImageItem>()
    private val adapterManager: LastAdapterManager
    val activity: BaseActivity
    var requestCode: Int = 2
        private set
    /**
     * Once images holds 9 items, updateAdapter stops appending the add tile.
     */
    private val maxCount = 9
    /**
     * A single shared placeholder whose path is set to "add", the value the binder checks to draw
     * the add tile.
     */
    private val addItem = ImageItem()
    private var matisseHelper:MatisseHelper
    init {
        matisseHelper = MatisseHelper()
        thumbSize = DisplayUtils.dpToPx(100f)
        this.activity = activity
        matisseHelper.attachActivity(activity)
        matisseHelper.setRequestCodeBase(requestCodeBase)
        matisseHelper.listener = (null)
        matisseHelper.listener = (object : ImagePickListener{
            override fun onImagePicked(data: ArrayList<ImageItem>?, isSet: Boolean) {
                if(data!=null){
                    // With isSet, the returned items replace the whole list and only those still
                    // marked NOT_UPLOAD start uploading. Otherwise every returned item is appended
                    // and uploaded.
                    if(isSet){
                        images.clear()
                        images.addAll(data)
                        for(imageItem in data){
                            if(imageItem.uploadStatus == UploadStatus.NOT_UPLOAD.status){
                                addPicture(imageItem)
                            }
                        }
                        updateAdapter()
                    }else{
                        addPictures(data)
                    }
                }
            }

        })
        adapterManager = LastAdapterManager(rvGrid, GridLayoutManager(activity, 3))
        val binder = Type<ImagePickItemBinding>(R.layout.image_grid_item)
        binder.onBind { holder ->
            val item: ImageItem = holder.binding.item!!
            val imageView: ImageView = holder.binding.ivImg
            if (TextUtils.equals("add", item.path)) {
                holder.binding.pb.visibility = View.GONE
                holder.binding.ivDel.visibility = View.GONE
                holder.binding.ivImg.setImageResource(R.mipmap.tianjiatu)
            } else {
                if (item.uploadStatus == 2) { // 上传失败
                    holder.binding.pb.visibility = View.GONE
                    holder.binding.pb.progress = 0

                    // A failed tile shows the failure drawable instead of the picture, with the
                    // progress bar hidden and reset.
                    ImagePicker.getInstance().imageLoader.displayImage(activity, R.drawable.icon_upload_fail, imageView,
                            if (imageView.width == 0) thumbSize else imageView.width,
                            if (imageView.height == 0) thumbSize * 2 else imageView.height)
                } else if (item.uploadStatus == 3) { //上传中
                    holder.binding.pb.visibility = View.VISIBLE
                    holder.binding.pb.progress = item.progress

                    ImagePicker.getInstance().imageLoader.displayImage(activity, item.path, imageView,
                            if (imageView.width == 0) thumbSize else imageView.width,
                            if (imageView.height == 0) thumbSize * 2 else imageView.height)
                } else {  //不是上传相关状态
                    holder.binding.pb.visibility = View.GONE
                    holder.binding.pb.progress = 0

                    ImagePicker.getInstance().imageLoader.displayImage(activity, item.path, imageView,
                            if (imageView.width == 0) thumbSize else imageView.width,
                            if (imageView.height == 0) thumbSize * 2 else imageView.height)
                }
                holder.binding.ivDel.visibility = View.VISIBLE
                // Deleting removes the item from images and rebuilds the list, so the add tile
                // comes back once the count drops below 9.
                holder.binding.ivDel.setOnClickListener {
                    images.remove(item)
                    updateAdapter()
                }
            }

            //设置图片的点击事件
            holder.binding.root.setOnClickListener {
                // The add tile is the entry just past the real images; with 4 images it is at
                // position 4. Any lower position indexes directly into images.
                if (holder.layoutPosition == images.size) {
                    matisseHelper.pickImages(requestCode,images)
                } else {
                    val imageItem = images[holder.layoutPosition]
                    if (imageItem.uploadStatus == UploadStatus.FAIL.status) { //如果图片上传失败，则选中状态改为初始状态并且重新上传
                        imageItem.uploadStatus = UploadStatus.NOT_UPLOAD.status
                        val imagePath = imageItem.path
                        uploadImage(imagePath)
                    } else {
                        matisseHelper.previewImage(holder.layoutPosition, images,false)
                    }
                }
            }
        }
        adapterManager.registerType(ImageItem::class.java, binder)
    }

    //    添加至兔七牛中云空间
    private fun addPicture(imageItem: ImageItem) {
        // Marks the item as uploading (3) and stores its local path as keyQN, the key that the
        // upload callbacks are matched against. The caller refreshes the grid once its loop ends.
        imageItem.uploadStatus = 3
        val path = imageItem.path
        imageItem.keyQN = path
        imageItem.path = path
        LogUtils.logError("ddd", "addPicture $path")
        uploadImage(path)
    }

    //    添加多个附件至七牛空间
    private fun addPictures(items: List<ImageItem>) {
        // Each item is appended before its upload starts, so its callbacks can find it in images
        // by keyQN.
        for (imageItem in items) {
            images.add(imageItem)
            imageItem.uploadStatus = 3
            val path = imageItem.path
            imageItem.keyQN = path
            imageItem.path = path
            LogUtils.logError("ddd", "addPicture $path")
            uploadImage(path)
        }
        updateAdapter()
    }

    //刷新adapter，确保adapter显示无误
    private fun updateAdapter() {
        // With 8 images the adapter receives 9 entries, the last being the add tile; with 9 images
        // it receives no add tile. The tile is removed right after the adapter call so images
        // keeps real pictures only.
        if (images.size < maxCount) {
            addItem.path = "add"
            images.add(addItem)
        }
        adapterManager.notifyDataChange(images)
        images.remove(addItem)
    }
    //    将图片上传至七牛云空间
    private fun uploadImage(imagePath: String) {
        LogUtils.logError("ddd", "uploadImage")
        // The upload object is created and started on the main thread. Its callbacks update items
        // in images and ask the adapter to redraw single rows.
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post {
            val upload = SingleFileUploadUtil(imagePath, object : QiNiuUploadListener {
                // Keeps the last percent pushed to the adapter for each partitionId, so repeated
                // reports of the same value don't rebind the row; the reports 40, 40, 41 cause two
                // refreshes.
                private val progressMap = HashMap<String, Int>()
                override fun onUploadStart(partitionId: String) {
                    LogUtils.logError("", "upload failed:$partitionId")
                }

                override fun onUploadError(partitionId: String) {
                    LogUtils.logError("ddd", "onStartUpload $partitionId")

                }

                override fun onUploadSuccess(partitionId: String, resBean: QiNiuResponseBean) {
                    // The matching item's index in images is also its adapter position, because
                    // the add tile only ever comes after the real images.
                    for (imageItem in images) {
                        if (imageItem.keyQN == partitionId) {
                            imageItem.uploadStatus = UploadStatus.SUCCESS.status
                            imageItem.url = resBean.url
                            val indexOf = images.indexOf(imageItem)
                            adapterManager.updateItemPayload(indexOf,imageItem)
                        }
                    }
                }

                override fun onUploadProgress(partitionId: String, percent: Int, totalBytesExpectedToWrite: Long, totalBytesWritten: Long) {
                    LogUtils.logError("ddd", "$partitionId uploading: $percent %")
                    for (imageItem in images) {
                        if (imageItem.keyQN == partitionId) {
                            imageItem.progress = percent
                            if (progressMap[partitionId] != percent) {
                                progressMap[partitionId] = percent
                                val indexOf = images.indexOf(imageItem)
                                adapterManager.updateItemPayload(indexOf,imageItem)
                            }
                        }
                    }
                }

                override fun onUploadCancelled(partitionId: String) {
                    LogUtils.logError("", "upload failed:$partitionId")
                    // A cancelled upload is marked as failed, so the binder draws the failure icon
                    // and a tap on the tile starts the upload again. The whole grid is refreshed
                    // through a post to the main thread.
                    for (imageItem in images) {
                        if (imageItem.keyQN == partitionId) {
                            imageItem.uploadStatus = UploadStatus.FAIL.status
                            MainThreadPoster.postToMainThread(Runnable { adapterManager.refresh() }, 0)
                        }
                    }
                }
            })
            upload.start()
        }
    }

    /**
     * Loads images that are already uploaded. path is a comma-separated list, and each entry
     * becomes a SUCCESS item whose path and url both equal that entry, so "a.jpg,b.jpg" gives two
     * items. The imageS items are then appended as they are.
     */
    fun setImages(path: String?=null,imageS: List<ImageItem>?=null){
        // The list is cleared only when at least one source is given; if both are empty, the
        // current images stay and only the grid is rebuilt.
        if(imageS!=null||!path.isNullOrEmpty()){
            images.clear()
        }
        if(!path.isNullOrEmpty()){
            val split = path!!.split(",")
            for(paths in split){
                val imageItem = ImageItem()
                imageItem.path = paths
                imageItem.url = paths
                imageItem.uploadStatus = UploadStatus.SUCCESS.status
                images.add(imageItem)
            }
        }
        if(imageS!=null){
            images.addAll(imageS)
        }
        updateAdapter()
    }
}
