/*
 * Shows an audit panel with a pass/fail radio group, a free-text advice field with a character
 * counter, and a photo grid. All of these read from and write to one AuditInfo record, which is
 * obtained by id from an AuditImageHelper. Callers must call setAuditDataManager before either
 * setModel overload. setModel loads the record and calls bindAudit, which builds the grid adapter
 * and picker helper on first use and applies the record's display flags. Photo clicks re-bind the
 * helper to the current record before picking, previewing or uploading. Rx subscriptions are added
 * to the host activity's subscriptions container.
 */
package com.selravia.business_manager.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.models.PhotoSelectType
import com.selravia.business_manager.ui.task_changgui.ImageGridAdapter
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.adapter.MatisseHelper
import com.selravia.outman.models.UploadStatus
import com.selravia.outman.saas.R
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lzy.imagepicker.bean.ImageItem
import kotlinx.android.synthetic.main.layout_audit.view.*
import java.util.concurrent.TimeUnit

class AuditLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), ImageGridAdapter.OnItemClickListener<ArrayList<ImageItem>> {
    val TAG = "AuditLayout"
    /**
     * Set by both setModel overloads and otherwise only stored.
     */
    var mCurId = 0L
    /**
     * Stays null until setModel runs. The radio and text listeners use ?. so that events arriving
     * before then change nothing.
     */
    var mAuditInfo: AuditInfo? = null
    var mAuditDataManager: AuditImageHelper? = null
    var mAdapter: ImageGridAdapter<ArrayList<ImageItem>>? = null
    lateinit var mActivity: BaseActivity
    /**
     * The same cap is given to the adapter and the picker helper, and openPicker checks it too.
     */
    val MAX_IMAGES = 9

    /**
     * Assigned only in bindAudit, in the branch that creates the adapter.
     */
    private lateinit var imgHelper: MatisseHelper

    init {
        View.inflate(context, R.layout.layout_audit, this)
        // The `as` cast throws ClassCastException unless the host context is a BaseActivity.
        mActivity = context as BaseActivity
        rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_pass -> mAuditInfo?.pass = true
                R.id.rb_fail -> mAuditInfo?.pass = false
            }
        }
        // throttleFirst keeps the first click and drops any further clicks within 500 ms.
        mActivity.subscriptions.add(RxView.clicks(ll_take_photo).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // The !! operators require setModel to have run. Binding before openPicker makes the
            // helper's results go to this layout's record and grid.
            mAuditDataManager?.bindAuditInfo(mAdapter!!, mAuditInfo!!, rv_audit, imgHelper)
            openPicker()
        })
        mActivity.subscriptions.add(RxTextView.afterTextChangeEvents(et_audit)
            .subscribe {
                // Every edit copies the whole field text into advise.
                mAuditInfo?.advise = it.editable().toString()
                LogUtils.logError(TAG, "change text: $mAuditInfo")
            })
    }


    private fun updateListVisibility() {
        // A null list counts as 0 images, so the grid is hidden.
        val length = mAuditInfo?.imageItems?.size ?: 0
        rv_audit.visibility = if (length > 0) View.VISIBLE else View.GONE
    }


    private fun openPicker() {
        // A null list defaults to MAX_IMAGES, so the toast shows instead of the picker. With 8
        // images the picker opens; with 9 the toast shows.
        val length = mAuditInfo?.imageItems?.size ?: MAX_IMAGES
        if (length < MAX_IMAGES) {
            mAuditInfo?.let {
                imgHelper.pickImages(it.selectType, it.imageItems)
            }
        } else {
            Toast.makeText(mActivity, "最多只能添加${MAX_IMAGES}张照片！", Toast.LENGTH_SHORT).show()
        }
    }


    override fun onItemClick(view: View?, data: ArrayList<ImageItem>?, position: Int) {
        data?.let { images ->
            mAuditDataManager?.bindAuditInfo(mAdapter!!, mAuditInfo!!, rv_audit, imgHelper)
            // Position -1 stands for the add cell and opens the picker. A real position previews
            // or retries an upload.
            if (position != -1) {
                val item = images[position]
                if (item.uploadStatus == UploadStatus.SUCCESS.status) {
                    // Preview is blocked while any image is not SUCCESS. For example, with 3
                    // images and 1 still uploading, a toast shows.
                    if (images.count { it.uploadStatus != UploadStatus.SUCCESS.status } > 0) {
                        Toast.makeText(view?.context, "其他图片正在上传,暂不能预览！", Toast.LENGTH_SHORT).show()
                    } else {
                        imgHelper.previewImage(
                            position,
                            images,
                            mAuditInfo?.showAddButton ?: true
                        )
                    }
                } else {
                    // An item that has not succeeded is uploaded again by path, and the grid is
                    // refreshed to show its new status.
                    mAuditDataManager?.uploadImage(item.path)
                    mAdapter?.setData(images)
                    mAdapter?.notifyDataSetChanged()

                }
            } else {
                openPicker()
            }

        }
    }


    override fun onDeleteClick(view: View?, data: ArrayList<ImageItem>?, position: Int) {
        data?.let {
            // Removes the image from the same list the adapter passed in, then redraws the grid.
            it.removeAt(position)
            mAdapter?.setImages(it)
            mAdapter?.notifyDataSetChanged()
        }
    }


    fun bindAudit() {
        // Reusing the adapter already set on rv_audit keeps repeated setModel calls from creating
        // a second adapter and picker helper.
        mAdapter = rv_audit?.adapter as ImageGridAdapter<ArrayList<ImageItem>>?//防重复创建
        if (mAdapter == null) {
            mAdapter = ImageGridAdapter(mActivity, mAuditInfo?.imageItems, MAX_IMAGES)
            mAdapter?.setOnItemClickListener(this@AuditLayout)
            rv_audit.adapter = mAdapter
            imgHelper = MatisseHelper()
            imgHelper.maxSelectNum = MAX_IMAGES
            imgHelper.attachActivity(mActivity)
        }
        // When maxCount is set, it becomes the helper's request-code base.
        mAuditInfo!!.maxCount?.let { imgHelper.setRequestCodeBase(it) }
        mAdapter?.updateImages(mAuditInfo?.imageItems, mAuditInfo?.required ?: false)
        mAdapter?.setData(mAuditInfo?.imageItems)
        // INVISIBLE hides the camera icon but keeps its space in the layout.
        iv_take_photo.visibility = if (mAuditInfo!!.showDelete) View.INVISIBLE else View.VISIBLE
        if (mAuditInfo!!.readOnly) {
            rl_audit_rg.visibility = View.GONE
            ll_take_photo.visibility = View.GONE
            et_audit.isEnabled = false
        } else {
            rl_audit_rg.visibility = View.VISIBLE
            ll_take_photo.visibility = View.VISIBLE
            et_audit.isEnabled = true
        }
        // This runs after the readOnly block, so the editable flag alone decides the radio group's
        // visibility.
        if (mAuditInfo!!.editable) {
            rl_audit_rg.visibility = View.GONE
        } else {
            rl_audit_rg.visibility = View.VISIBLE
        }
        et_audit.hint = mAuditInfo!!.hintText
        et_audit.setText(mAuditInfo!!.advise)

        mActivity.subscriptions.add(RxTextView.textChanges(et_audit).subscribe {
            // Shows the current length against 300, e.g. "42/300".
            tv_count.text = "${it.length}/300"
        })

        updateListVisibility()
    }

    fun setAuditDataManager(manager: AuditImageHelper) {
        mAuditDataManager = manager
    }

    /**
     * A non-null max overwrites the record's maxCount before binding.
     */
    fun setModel(id: Long, max: Int? = null) {
        mAuditDataManager
            ?: throw(java.lang.RuntimeException("must call setAuditDataManager before setModel"))
        mCurId = id
        mAuditInfo = mAuditDataManager!!.getOrCreateAuditInfo(id)
        max?.let {
            mAuditInfo?.maxCount = it
        }
        bindAudit()
    }

    fun setModel(id: Long, isCamera: Boolean) {
        mAuditDataManager
            ?: throw(java.lang.RuntimeException("must call setAuditDataManager before setModel"))
        mCurId = id
        mAuditInfo = mAuditDataManager!!.getOrCreateAuditInfo(id)

        if (isCamera) {
            // The chosen type is what openPicker later passes to pickImages.
            mAuditInfo!!.selectType = PhotoSelectType.CAMERA.type
        } else {
            mAuditInfo!!.selectType = PhotoSelectType.SELECT.type
        }
        bindAudit()
    }


    companion object {
        private const val REQUEST_CODE = 1999
        /**
         * Returns the fixed value 1999.
         */
        fun getRequestCode(): Int {
            return REQUEST_CODE
        }
    }

}
