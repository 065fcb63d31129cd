/*
 * Shows a list of image URLs in a dialog, one row each through LastAdapter, and opens the tapped
 * image in ImagePreviewDeletActivity together with the whole set. Each string is wrapped in an
 * ImageItem before any click happens, so the preview receives the images in the same order the
 * rows show them.
 */
package com.selravia.outman.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selravia.business_manager.databinding.ImageUrlBinding
import com.selravia.business_manager.ui.custom_view.AuditLayout
import com.selravia.outman.saas.R
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImagePreviewDeletActivity
import kotlinx.android.synthetic.main.dialog_image_list.*

/**
 * 样例图模式
 */
class SampleImageDialog(private var activity: Activity, private val images: List<String>) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_image_list)

        // Built in the same order as images, so a row's layoutPosition is also its index in this
        // list; each ImageItem gets the string as both url and path.
        val imageList = ArrayList<ImageItem>().apply {
            images.forEach {
                val item = ImageItem()
                item.url = it
                item.path = it
                add(item)
            }
        }

        image_list.layoutManager = LinearLayoutManager(context)
        // 8 为条目布局中绑定的 data binding 变量 id
        LastAdapter(images, 8)
                .map(String::class.java, Type<ImageUrlBinding>(R.layout.image).onBind { v ->
                    v.binding.root.setOnClickListener {
                        val intent = Intent(context, ImagePreviewDeletActivity::class.java)
                        // 传递数据
                        intent.putExtra("extra_image_items", imageList)
                        // layoutPosition is read when the click happens, so the index matches the
                        // row as it is shown at that moment.
                        intent.putExtra("selected_image_position", v.layoutPosition)
                        intent.putExtra("extra_from_items", true)
                        intent.putExtra("PARAM_CAN_DEL", false)
                        // This starts from the owning Activity rather than the Dialog, so that
                        // Activity receives the result under AuditLayout.getRequestCode().
                        activity.startActivityForResult(intent, AuditLayout.getRequestCode())
                    }
                })
                .into(image_list)

        // The close icon only dismisses the dialog; nothing is sent back to the activity from
        // here.
        iv_cancel.setOnClickListener { dismiss() }
    }

}
