/*
 * Loads one kind of problem from a saved selection table, shows it as a list where notes and
 * images can be edited, and writes the edits back to the file on save. onCreate reads the table
 * name and kind position from the intent, loads the SelectModel through SelectFileHelper, and
 * turns each Problem into a SelectItem. It registers one AuditInfo per item and per sub-item in an
 * AuditImageHelper that the adapter shares, so edits made in the list collect in its
 * auditInfoList. saveTableContent copies each AuditInfo back onto the item whose key matches,
 * turns the items back into Problems, stores them under the kind's id and closes the screen.
 * Pressing back asks first, then saves the same way.
 */
package com.selravia.business_manager.ui.table_xuanxiang

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.selravia.outman.saas.R
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.comment.AlertDialogs
import com.selravia.business_manager.ui.custom_view.AuditInfo
import com.selravia.business_manager.ui.custom_view.AuditImageHelper
import com.selravia.business_manager.ui.table_xuanxiang.model.KindArray
import com.selravia.business_manager.ui.table_xuanxiang.model.Problem
import com.selravia.business_manager.ui.table_xuanxiang.model.SelectModel
import com.selravia.business_manager.ui.table_xuanxiang.model.SubProblemSettings
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.GridLayoutImageHelper
import com.selravia.business_manager.utils.LogUtils
import com.selravia.business_manager.utils.addWithTrim
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImagePreviewDeletActivity
import kotlinx.android.synthetic.main.activity_select_item_detail.*

class SelectItemDetailActivity : BaseActivity() {
    lateinit var dialog: AlertDialogs
    // Read from the intent with a default of 0 and used as the position in kindArray when the
    // model loads.
    private var index: Int = 0 //表格里第几个选项

    lateinit var mFileHelper: SelectFileHelper
    lateinit var mTableName: String

    lateinit var mKindModel: KindArray

    lateinit var mGridLayoutImageHelper: GridLayoutImageHelper<String>
    private val tag = "SelectItemDetailActivity"
    fun getTag() = tag

    lateinit var mAdapter: SelectItemDetailAdapter
    lateinit var mAuditLayoutDataManager: AuditImageHelper
    lateinit var mViewContainer: ViewPool<TextView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_item_detail)
        AvatarHelper.setStatusBarDefaultColor(this)
        SubProblemSettings.currentLevel = 1
        toolbar.setRightOnClickListener(View.OnClickListener {
            saveTableContent()
        })
        dialog = AlertDialogs(this)
        mViewContainer = ViewPool<TextView>(this, TextView::class.java)
        index = intent.getIntExtra("SelectItemDetailActivity_index", 0)
        mTableName = intent.getStringExtra("SelectItemDetailActivity_table_name")

        mFileHelper = SelectFileHelper(mTableName)

        // The index must fall inside kindArray; otherwise get throws before anything is shown.
        mKindModel =
            (mFileHelper.loadFromFile() as SelectModel).kindArray.get(index)

        val datas: ArrayList<SelectItem> = arrayListOf()

        for (item in mKindModel.problems) {
            datas.add(item.asSelectItem())
        }

        mAuditLayoutDataManager = AuditImageHelper(this)
        mAuditLayoutDataManager.pictureFlagD = true
        mAuditLayoutDataManager.opinionHint = ("请输入描述...")

        // Tapping a thumbnail reads the clicked position and the full URL list from the view's
        // tags. It wraps each URL as an ImageItem path and opens the preview at that position,
        // with deleting turned off.
        mGridLayoutImageHelper = GridLayoutImageHelper<String>(3,
            View.OnClickListener
            {
                val index = it.getTag(R.id.task_image_index).toString().toInt()
                val urls = it.getTag(R.id.urls) as List<String>
                val items = arrayListOf<ImageItem>()
                val cur = arrayListOf<ImageItem>()
                urls.forEach {
                    var item = ImageItem()
                    item.path = it
                    cur.add(item)
                }
                items.addAll(cur)

                val intent = Intent(
                    this@SelectItemDetailActivity,
                    ImagePreviewDeletActivity::class.java
                )
                intent.putExtra("extra_image_items", items as ArrayList<ImageItem>)
                intent.putExtra("PARAM_CAN_DEL", false)
                intent.putExtra("selected_image_position", index)
                intent.putExtra("extra_from_items", true)
                startActivity(intent)
            })

        // A parent item and each of its sub-items get separate AuditInfo entries. An item with two
        // sub-items adds three entries.
        datas.forEach {
            addAuditInfo(it)

            if (it.hasSubItem) {
                it.subItems.forEach {
                    addAuditInfo(it)
                }
            }
        }

        mAdapter = SelectItemDetailAdapter(
            mAuditLayoutDataManager,
            mViewContainer,
            mGridLayoutImageHelper
        )
        mAdapter.onDataRefreshed(datas, false)

        list.layoutManager = LinearLayoutManager(this)

        list.adapter = mAdapter
    }

    private fun addAuditInfo(it: SelectItem) {
        // The key joins itemId and subItemId with addWithTrim; saveTableContent matches on the
        // same key. maxCount takes the item's position value.
        val auditInfo = AuditInfo(
            addWithTrim(it.itemId, it.subItemId),
            false,
            it.notes,
            arrayListOf(),
            maxCount = it.position
        )
        // Copies in the item's stored images, so pictures saved earlier appear again for editing.
        auditInfo.replaceImageItems(it.imageItems)
        mAuditLayoutDataManager.auditInfoList.add(auditInfo)
    }

    private fun saveTableContent() {
        // Every AuditInfo is checked against every item. For an item with sub-items, only the
        // sub-items are compared. That parent's own AuditInfo is therefore never copied back.
        mAuditLayoutDataManager.auditInfoList.forEach { info ->
            fun handleAuditeFinish(
                it: SelectItem,
                auditInfo: AuditInfo
            ) {
                if (addWithTrim(
                        it.itemId,
                        it.subItemId
                    ) == auditInfo.auditId
                ) {
                    LogUtils.logError(
                        getTag(),
                        "find audit info~~ ${it.title} " + " auditInfo-->$auditInfo \n"
                    )
                    // The item's images are replaced, not merged, so images removed in the editor
                    // are dropped.
                    it.imageItems.clear()
                    it.imageItems.addAll(auditInfo.imageItems)
                    // A null opinion is stored as an empty note.
                    it.notes = auditInfo.advise ?: ""
                }
            }

            mAdapter.items.forEach {
                if (it.hasSubItem) {
                    it.subItems.forEach {
                        handleAuditeFinish(
                            it,
                            auditInfo = info
                        )
                    }
                } else {
                    handleAuditeFinish(
                        it,
                        auditInfo = info
                    )
                }
            }
        }

        // The adapter's items are turned back into Problems one to one, in list order.
        val problems = arrayListOf<Problem>()
        mAdapter.items.forEach {
            problems.add(it.asXuanXiangProblem())
        }
        // All problems for this kind are written at once under its kindID. finish comes after this
        // call, so the screen closes only once updateProblems returns.
        mFileHelper.updateProblems(mKindModel.kindID, problems)

        finish()
    }

    override fun onDestroy() {
        // Clears the pooled TextViews before the base class tears down the activity.
        mViewContainer.clear()
        super.onDestroy()
    }

    override fun onBackPressedSupport() {
        dialog.setContentText("内容未保存，是否退出?")
        // Confirming dismisses the dialog and saves. Saving also finishes the activity, so
        // confirming always writes the file before leaving. No other button is set up here.
        dialog.setRightClickListener { _, _ ->
            dialog.dismiss()
            saveTableContent()
        }
        dialog.show()
    }

}
