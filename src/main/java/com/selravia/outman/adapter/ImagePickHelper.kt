/*
 * Opens an image preview for finished uploads. It also hands picked or previewed images back to
 * the listener through a result listener that it registers on the activity at construction.
 * Results are matched by request-code offsets from requestCode: +100 for picked images and +1003
 * for the editable preview.
 */
package com.selravia.outman.adapter

import android.content.Intent
import android.widget.Toast

import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.custom_view.AuditLayout
import com.selravia.business_manager.ui.task_changgui.UploadStatus
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImagePreviewDeletActivity

class ImagePickHelper(private val activity: BaseActivity, listener: ImagePickListener? = null, val requestCode: Int = 0) {
    private var selectedItems: ArrayList<ImageItem>? = null

    init {
        activity.addResultListener { reqCode, resultCode, data ->
            when (resultCode) {
                1004 -> {
                    //添加图片返回
                    if (null != data && reqCode == requestCode + 100) {
                        // Replaces any earlier selection with the list returned by the picker.
                        selectedItems = data.getSerializableExtra("extra_result_items") as java.util.ArrayList<ImageItem>
                        listener?.onImagePicked(selectedItems)
                    }
                }
                1005 -> {
                    //预览图片返回
                    if (null != data && reqCode == requestCode + 1003) {
                        selectedItems = data.getSerializableExtra("extra_image_items") as java.util.ArrayList<ImageItem>
                        // true marks that this list came back from the preview screen rather than
                        // from picking.
                        listener?.onImagePicked(selectedItems, true)
                    }
                }
            }
        }
    }

    fun previewImage(position: Int, itemSelectedList: ArrayList<ImageItem>, readOnly: Boolean) {
        // Only successfully uploaded images open the preview, and any other status shows a wait
        // toast. position must be a valid index into the list.
        if (itemSelectedList[position].uploadStatus == UploadStatus.SUCCESS.status) {
            //跳转到预览界面
            val intent = Intent(activity, ImagePreviewDeletActivity::class.java)
            intent.putExtra("extra_image_items", itemSelectedList)
            intent.putExtra("selected_image_position", position)
            intent.putExtra("extra_from_items", true)
            intent.putExtra("PARAM_CAN_DEL", !readOnly)
            // Read-only previews are launched with AuditLayout's request code offset instead of
            // +1003.
            if (readOnly) {
                activity.startActivityForResult(intent, AuditLayout.getRequestCode() + requestCode)
            } else {
                activity.startActivityForResult(intent, requestCode + 1003)
            }

        } else {
            Toast.makeText(activity, "正在上传，请稍后！", Toast.LENGTH_SHORT).show()
        }
    }
}
