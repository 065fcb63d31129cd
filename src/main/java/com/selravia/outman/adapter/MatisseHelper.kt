/*
 * Lets a screen add photos from the camera or the gallery through PictureSelector, preview the
 * chosen images, and pass the results to an ImagePickListener. attachActivity must be called
 * first. It stores the activity and registers one result callback. That callback compares the
 * returned request code with the three codes held in fields, and setRequestCodeBase shifts all
 * three by one offset. Camera results are decoded at a reduced size, stamped with the current time
 * and App.appTag, and written back over the compressed file unless the build is a CFB or
 * CFB_REPAIR branch. Each handled result replaces selectedItems before that list goes to the
 * listener.
 */
package com.selravia.outman.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import com.selravia.App
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.custom_view.SelectDialog
import com.selravia.business_manager.ui.task_changgui.UploadStatus
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.BRANCH
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.saas.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImagePreviewDeletActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class MatisseHelper {

    /**
     * Set by attachActivity. Pickers, dialogs, previews and file writes all go through it, and
     * saveBitmap and showChoiceDialog unwrap it with !!, so they throw until an activity is
     * attached.
     */
    private var activity: BaseActivity? = null

    /**
     * Rebuilt for each handled result and passed to the listener. Nothing else in this class reads
     * it back.
     */
    private var selectedItems: ArrayList<ImageItem>? = null

    var listener: ImagePickListener? = null

    /**
     * Upper bound on the total number of images. launchPicker subtracts the count already
     * selected, so with 9 and 4 already chosen the picker allows 5.
     */
    var maxSelectNum = 9

    /**
     * Request codes that the result callback matches against. setRequestCodeBase adds the same
     * offset to all three.
     */
    private var galleryRequestCode = 1023
    private var cameraRequestCode = 2004
    private var previewRequestCode = 3004

    /**
     * flag为2时弹出拍照/相册选择，为3时直接拍照，其余打开相册
     */
    fun pickImages(flag: Int, itemSelectedList: ArrayList<ImageItem>) {
        // Only the id and two flags are copied. launchPicker uses this list just for its size.
        val formats = ArrayList<LocalMedia>()
        itemSelectedList.forEach {
            val localMedia = LocalMedia()
            localMedia.id = it.imgId
            localMedia.isChecked = true
            localMedia.isCompressed = true
            formats.add(localMedia)
        }
        // In the dialog, position 0 is the first label and goes to the camera (type 0). Position 1
        // goes to the gallery (type 1).
        when (flag) {
            3 -> launchPicker(0, formats)
            2 -> {
                val list = ArrayList<String>()
                list.add("拍照")
                list.add("相册")
                showChoiceDialog(object : SelectDialog.OnOptionSelectedListener {
                    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                        launchPicker(position, formats)
                    }
                }, list)
            }
            else -> launchPicker(1, formats)
        }
    }

    fun previewImage(position: Int, itemSelectedList: ArrayList<ImageItem>, showDelete: Boolean) {
        val imageItem = itemSelectedList[position]
        // An image whose upload has not succeeded gets a toast instead of a preview.
        if (imageItem.uploadStatus == UploadStatus.SUCCESS.status) {
            val intent = Intent(activity, ImagePreviewDeletActivity::class.java)
            intent.putExtra("extra_image_items", itemSelectedList)
            intent.putExtra("selected_image_position", position)
            intent.putExtra("extra_from_items", true)
            // PARAM_CAN_DEL carries the inverse of showDelete. Only the showDelete == false path
            // waits for a result, which comes back on previewRequestCode.
            intent.putExtra("PARAM_CAN_DEL", !showDelete)
            if (showDelete) {
                activity?.startActivity(intent)
            } else {
                activity?.startActivityForResult(intent, previewRequestCode)
            }
        } else {
            Toast.makeText(activity, "正在上传，请稍后！", Toast.LENGTH_SHORT).show()
        }
    }

    fun attachActivity(activity: BaseActivity?) {
        this.activity = activity
        // A null argument throws here, after the field has already been set to null.
        registerResultCallback(activity!!)
    }

    fun setMaxSelectCount(count: Int) {
        maxSelectNum = count
    }

    /**
     * With base 10 the codes become 1033, 2014 and 3014. The callback reads these fields when a
     * result arrives, so a change made after attachActivity still takes effect.
     */
    fun setRequestCodeBase(base: Int) {
        galleryRequestCode = 1023 + base
        cameraRequestCode = 2004 + base
        previewRequestCode = 3004 + base
    }

    private fun registerResultCallback(activity: BaseActivity) {
        // Results whose request code and result code match none of the three branches are ignored.
        activity.addResultListener { requestCode, resultCode, data ->
            when {
                requestCode == galleryRequestCode && resultCode == Activity.RESULT_OK -> {
                    // 图片选择结果回调
                    selectedItems = ArrayList<ImageItem>()
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // 结果回调
                    selectList.forEach({ localMedia ->
                        val imageItem = ImageItem()
                        imageItem.imgId = localMedia.id
                        // path gets the compressed copy, while uri keeps the original location.
                        imageItem.path = localMedia.compressPath
                        imageItem.name = localMedia.parentFolderName
                        imageItem.uri = Uri.parse(localMedia.path)
                        selectedItems?.add(imageItem)
                    })
                    listener?.onImagePicked(selectedItems, false)
                }
                // The preview answers with the custom result code 1005, not RESULT_OK. The extra holds
                // the whole item list, which the listener receives flagged as a replacement.
                requestCode == previewRequestCode && resultCode == 1005 -> {
                    //添加图片返回
                    if (data != null) {
                        selectedItems = data.getSerializableExtra("extra_image_items") as ArrayList<ImageItem>
                        listener?.onImagePicked(selectedItems, true)
                    }
                }
                requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK -> {
                    // 图片选择结果回调
                    selectedItems = ArrayList<ImageItem>()
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // 结果回调
                    selectList.forEach({ localMedia ->
                        val imageItem = ImageItem()
                        imageItem.imgId = localMedia.id
                        imageItem.path = localMedia.compressPath
                        imageItem.name = localMedia.parentFolderName
                        imageItem.uri = Uri.parse(localMedia.path)
                        selectedItems?.add(imageItem)

                        // For every branch except CFB and CFB_REPAIR, the file at compressPath is
                        // overwritten with the stamped image before the listener is called. The
                        // path handed on therefore points at the stamped file.
                        if (!AvatarHelper.isBranchVersion(BRANCH.CFB) && !AvatarHelper.isBranchVersion(BRANCH.CFB_REPAIR)) {
                            val op = BitmapFactory.Options().apply {
                                inJustDecodeBounds = true
                            }
                            // This pass only fills op.outWidth and op.outHeight and allocates no
                            // pixels.
                            BitmapFactory.decodeFile(localMedia.compressPath, op)

                            op.apply {
                                // The bounds are 1080 by 1920; calculateInSampleSize shows how the
                                // factor is picked.
                                inSampleSize = calculateInSampleSize(this, 1080, 1920)
                                inJustDecodeBounds = false
                            }

                            val sampleSizedBmp = BitmapFactory.decodeFile(localMedia.compressPath, op)
                            val bitmap = drawWatermark(sampleSizedBmp)
                            val imgFile: File = File(localMedia.compressPath)
                            saveBitmap(bitmap, imgFile)
                        }
                        LogUtils.logError("ddd", localMedia.compressPath)
                    })
                    listener?.onImagePicked(selectedItems, false)
                }
            }
        }
    }

    /**
     * 保存一份新的压缩图片替换原图片
     */
    private fun saveBitmap(bitmap: Bitmap, file: File) {
        // Overwrites the given file through a file Uri at JPEG quality 30. A null stream skips the
        // write, but the bitmap is recycled in either case, so callers must not use it afterwards.
        val stream = activity!!.contentResolver.openOutputStream(Uri.fromFile(file))
        stream?.run {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, this)//强制压缩
            stream.close()
        }
        bitmap.recycle()
    }

    /**
     * 生成明显的水印
     */
    private fun drawWatermark(bitmap: Bitmap): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        // 创建一个新的和SRC长度宽度一样的位图
        val watermark = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val cv = Canvas(watermark)
        // 在画布 0，0坐标上开始绘制原始图片
        cv.drawBitmap(bitmap, 0f, 0f, null)
        // 加入水印
        val paint = Paint()
        // The formatter uses the default locale, so the weekday name from EEEE follows the device
        // language.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss EEEE")
        val timeStr = simpleDateFormat.format(Date())
        paint.color = Color.RED
        paint.textSize = DisplayUtils.spToPx(17f).toFloat()
        // For a 1080x1920 image the timestamp baseline starts at (540, 1792) and the tag at (60,
        // 1706). Both are drawn in red at 17sp.
        cv.drawText(timeStr, (w * 5 / 10).toFloat(), (h * 14 / 15).toFloat(), paint)
        // A missing appTag falls back to a single space.
        cv.drawText(App.appTag ?: " ", (w * 1 / 18).toFloat(), (h * 16 / 18).toFloat(), paint)
        // 保存
        cv.save()
        // 存储
        cv.restore()
        return watermark
    }

    /**
     * Returns a power of two chosen so that both halved dimensions stay at or above the requested
     * size. Take an image 3000 wide by 4000 high: the halves are 1500 and 2000, factor 1 passes
     * both checks and doubles to 2, and then 1000 < 1920 stops the loop, giving 2. A 4000 wide by
     * 3000 high image returns 1, because its half-height of 1500 is already below 1920.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val (height, width) = options.outHeight to options.outWidth
        var inSampleSize = 1
        if (width > reqWidth || height > reqHeight) {
            val halfWidth = width / 2
            val halfHeight = height / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * 启动图片选择
     */
    private fun launchPicker(type: Int, formats: ArrayList<LocalMedia>) {
        // Type 1 opens the gallery with 3 columns and type 0 the camera with 4 columns; any other
        // value does nothing. Both enable compression and lower the limit by formats.size.
        when (type) {
            1 -> PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureImageEngine.getInstance())
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(maxSelectNum - formats.size)
                .minSelectNum(1)
                .imageSpanCount(3)
                .isCamera(false)
                .isCompress(true)
                .forResult(galleryRequestCode)
            0 -> PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(PictureImageEngine.getInstance())
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(maxSelectNum - formats.size)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isCamera(false)
                .isCompress(true)
                .forResult(cameraRequestCode)
        }
    }

    private fun showChoiceDialog(listener: SelectDialog.OnOptionSelectedListener, tabs: List<String>): SelectDialog {
        val dialog = SelectDialog(activity, R.style.transparentFrameWindowStyle, listener, tabs)
        // The dialog is shown only while the activity is not finishing, but it is returned either
        // way.
        if (!activity!!.isFinishing) {
            dialog.show()
        }
        return dialog
    }
}
