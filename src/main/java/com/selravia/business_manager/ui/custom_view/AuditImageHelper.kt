/*
 * Tracks images and opinion settings per audit id, feeds images picked through a MatisseHelper
 * into the last-bound audit, and uploads each one while showing upload state in that audit's grid.
 * getOrCreateAuditInfo fetches or adds an AuditInfo and stamps the helper's flags on it, and
 * bindAuditInfo then makes it the pick target. A shared AuditUploadListener matches upload
 * callbacks to items by file path across all audits and refreshes adapters through adapterMap.
 */
package com.selravia.business_manager.ui.custom_view

import android.os.Handler
import android.os.Looper
import android.view.View
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.models.QiNiuResponseBean
import com.selravia.business_manager.ui.task_changgui.ImageGridAdapter
import com.selravia.business_manager.utils.LogUtils
import com.selravia.business_manager.utils.MainThreadPoster
import com.selravia.business_manager.utils.QiNiuUploadListener
import com.selravia.business_manager.utils.SingleFileUploadUtil
import com.selravia.outman.adapter.ImagePickListener
import com.selravia.outman.adapter.MatisseHelper
import com.lzy.imagepicker.bean.ImageItem

/**
 * 审核图片的选择、展示与上传管理
 */
class AuditImageHelper(private val activity: BaseActivity) {
    /**
     * These flags are copied onto an AuditInfo only in getOrCreateAuditInfo, so they must be set
     * before that call.
     */
    var pictureFlagD = false
    var showAttachments = false
    var readOnlyFlag: Boolean = false
    var requiredFlag: Boolean = false
    var opinionHint: String = "请输入审核意见"
    var enabledFlag: Boolean = true

    var currentAdapter: ImageGridAdapter<*>? = null
    private var currentAuditInfo: AuditInfo? = null
    private var imageHelper: MatisseHelper? = null
    var currentView: View? = null
    val auditInfoList: MutableList<AuditInfo> = mutableListOf()
    //缓存当前选择的图片
    val displayedImages: ArrayList<ImageItem> = arrayListOf()
    //待确认添加的图片
    val pendingImages = arrayListOf<ImageItem>()
    //缓存当前生成的adapter
    val adapterMap: HashMap<Long, ImageGridAdapter<*>> = hashMapOf()

    /**
     * One instance serves every upload, so images are told apart only by file path.
     */
    val uploadListener: QiNiuUploadListener = AuditUploadListener()

    /**
     * A full scan means a duplicated id resolves to the last match, and a missing id appends a new
     * empty info. The flags then overwrite the info's own, e.g. with enabledFlag false, the
     * showAddButton true set at creation ends up false.
     */
    fun getOrCreateAuditInfo(auditId: Long): AuditInfo {
        var targetAuditInfo: AuditInfo? = null
        auditInfoList.forEach { info ->
            if (info.auditId == auditId)
                targetAuditInfo = info
        }
        if (targetAuditInfo == null) {
            targetAuditInfo = AuditInfo(
                auditId = auditId,
                showAddButton = true,
                advise = null,
                imageItems = arrayListOf()
            )
            auditInfoList.add(targetAuditInfo!!)
        }
        targetAuditInfo?.readOnly = readOnlyFlag
        targetAuditInfo?.required = requiredFlag
        targetAuditInfo?.editable = pictureFlagD
        targetAuditInfo?.hintText = opinionHint
        targetAuditInfo?.showAddButton = enabledFlag
        targetAuditInfo?.showDelete = showAttachments
        return targetAuditInfo!!
    }

    /**
     * 绑定当前的审核信息、图片适配器、图片容器和图片选取类
     */
    fun bindAuditInfo(
        adapter: ImageGridAdapter<*>, auditInfo: AuditInfo,
        viewGroup: View?, imgHelper: MatisseHelper
    ) {
        currentAdapter = adapter
        currentAuditInfo = auditInfo
        // The entry stays after another audit is bound, so uploads for earlier audits still
        // refresh their own grid.
        adapterMap[auditInfo.auditId] = adapter
        currentView = viewGroup
        imageHelper = imgHelper // 外部传进来的 imageHelper
        // This replaces any earlier listener. It reads the current fields at pick time, so picks
        // go to whichever audit was bound last.
        imageHelper?.listener = (object : ImagePickListener {
            override fun onImagePicked(imgList: ArrayList<ImageItem>?, deleted: Boolean) {
                if (null == imgList) return
                if (!deleted) {
                    if (null != currentAuditInfo)
                        imgList.forEach { itItem ->
                            currentAuditInfo?.addImageItem(itItem)
                            currentAdapter?.setImages(currentAuditInfo?.imageItems)
                            val itemCount = currentAuditInfo?.imageItems?.size ?: 0
                            currentView?.visibility =
                                if (itemCount > 0) View.VISIBLE else View.GONE
                            currentAdapter?.notifyDataSetChanged()
                            val path = itItem.path
                            // keyQN holds the local path until onUploadSuccess replaces it with
                            // the response key.
                            itItem.keyQN = path
                            itItem.path = path
                            LogUtils.logError("ddd", "addPicture $path")
                            uploadImage(path)
                        }
                } else {
                    // This acts only when the picker returns fewer images than are displayed, e.g.
                    // 3 shown and 2 returned. displayedImages is then refilled from pendingImages
                    // and passed to the current info's replaceImageItems.
                    if (imgList.size < displayedImages.size) {
                        displayedImages.clear()
                        displayedImages.addAll(pendingImages)
                        //这里只是给当前的审核赋值而已
                        currentAuditInfo?.replaceImageItems(displayedImages)
                        currentAdapter?.setImages(currentAuditInfo?.imageItems)
                        currentAdapter?.notifyDataSetChanged()
                        val itemCount = currentAuditInfo?.imageItems?.size ?: 0
                        currentView?.visibility = if (itemCount > 0) View.VISIBLE else View.GONE
                    }
                }
            }
        })
    }

    fun uploadImage(imagePath: String) {
        // Each call posts a new SingleFileUploadUtil to the main looper, so it is built and
        // started on the main thread.
        Handler(Looper.getMainLooper()).post {
            val singleFileUploadUtil =
                SingleFileUploadUtil(
                    imagePath,
                    uploadListener
                )
            singleFileUploadUtil.start()
        }
    }

    inner class AuditUploadListener : QiNiuUploadListener {
        /**
         * Holds the last progress posted per path, so repeats of the same value are skipped.
         */
        private val progressByPath = hashMapOf<String, Int>()
        override fun onUploadStart(path: String) {}
        override fun onUploadSuccess(path: String, resp: QiNiuResponseBean) {
            // Each matching item in any audit is updated and posts its own refresh of that audit's
            // adapter.
            auditInfoList.forEach { info ->
                info.imageItems.forEach { itItem ->
                    if (itItem.path == path) {
                        itItem.url = resp.url
                        itItem.keyQN = resp.key
                        itItem.uploadStatus = 1
                        MainThreadPoster.postToMainThread(Runnable {
                            adapterMap[info.auditId]?.notifyDataSetChanged()
                        }, 0L)
                    }
                }
            }
        }

        override fun onUploadProgress(path: String, progress: Int, loaded: Long, total: Long) {
            auditInfoList.forEach { info ->
                info.imageItems.forEach { itItem ->
                    if (itItem.path == path && progressByPath.get(path) != progress) {
                        progressByPath.put(path, progress)
                        MainThreadPoster.postToMainThread(Runnable {
                            itItem.progress = progress
                            // 只刷新对应审核的Adapter
                            val tagerAdapter = adapterMap.get(info.auditId)
                            tagerAdapter?.setImages(info.imageItems)
                            tagerAdapter?.notifyDataSetChanged()
                        }, 0L)
                    }
                }
            }
        }

        override fun onUploadCancelled(path: String) {
            auditInfoList.forEach { info ->

                info.imageItems.forEach { itItem ->
                    if (itItem.path == path) {
                        itItem.uploadStatus = 2
                    }
                }
                // Posted once per audit whether or not it held the path, so every stored adapter
                // redraws.
                MainThreadPoster.postToMainThread(Runnable {
                    adapterMap[info.auditId]?.notifyDataSetChanged()
                }, 0L)
            }
        }

        override fun onUploadError(path: String) {}

    }
}
