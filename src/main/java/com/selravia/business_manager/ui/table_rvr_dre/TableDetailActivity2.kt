/*
 * Opens the check-table kind chosen by an intent index for editing, working against the kind list
 * loaded from the file named by the table-name extra. Before the fragment is built, each problem
 * or sub-problem gets an AuditInfo entry holding its notes and images. The same AuditImageHelper
 * is then handed to the fragment, so edits made there land in its auditInfoList. The toolbar's
 * right button copies those edits onto the selected items, rebuilds the kind's problem list and
 * saves. Back compares the in-memory kinds with the file and offers to save if they differ.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.comment.AlertDialogs
import com.selravia.business_manager.ui.custom_view.AuditImageHelper
import com.selravia.business_manager.ui.custom_view.AuditInfo
import com.selravia.business_manager.ui.table_xuanxiang.ViewPool
import com.selravia.business_manager.ui.table_xuanxiang.asRvrProblemModel
import com.selravia.business_manager.ui.table_xuanxiang.model.SubProblemSettings
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.business_manager.utils.ExecuteImgMapper
import com.selravia.business_manager.utils.GridLayoutImageHelper
import com.selravia.business_manager.utils.LogUtils
import com.selravia.business_manager.utils.addWithTrim
import com.selravia.outman.saas.R
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_table_detail2.*
import org.jetbrains.anko.alert

class TableDetailActivity2 : BaseActivity() {

    lateinit var viewContainer: ViewPool<TextView>
    lateinit var gridLayoutImageHelper: GridLayoutImageHelper<String>
    /**
     * Shared with the fragment; its auditInfoList is the single store of edited notes and images
     * read back when saving.
     */
    lateinit var mAuditLayoutDataManager: AuditImageHelper

    lateinit var fragment: TableItemFragment2

    lateinit var mRVRFileHelper: TableFileHelper

    /**
     * Replaced in onCreate by the table-name extra, which then names the file used by
     * mRVRFileHelper.
     */
    private var defaultDescription = "输入描述文字"

    /**
     * Holds every kind from the file, although only the entry at the intent index is edited;
     * saving writes the whole list back.
     */
    lateinit var kindModels: List<KindModel>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_table_detail2)
        AvatarHelper.setStatusBarDefaultColor(this)

        SubProblemSettings.currentLevel = 1
        Gson()

        mAuditLayoutDataManager = AuditImageHelper(this)
        mAuditLayoutDataManager.apply {
            pictureFlagD = true
            opinionHint = ""
        }

        // A blank table name stops creation with a RuntimeException, because the file helper needs
        // it.
        defaultDescription = intent.getStringExtra(TABLE_NAME_KEY)
        if (defaultDescription.isBlank()) {
            throw RuntimeException("must pass table name")
        }
        mRVRFileHelper = TableFileHelper(defaultDescription)

        toolbar.setLeftOnClickListener(View.OnClickListener { onBackPressedSupport() })


        // Defaults to 0 when the extra is absent; an index past the end of kindArray throws when
        // kindModels[index] is read.
        val index = intent.getIntExtra(INDEX_KEY, 0)

        viewContainer = ViewPool(this, TextView::class.java)

        gridLayoutImageHelper = GridLayoutImageHelper(3, null)

        val widthP = DisplayUtils.getScreenWidth() / 2
        val heightP = DisplayUtils.dpToPx(105f)


        kindModels = mRVRFileHelper.loadFromFile().kindArray
        val kindModel = kindModels[index]


        // Fills auditInfoList before the fragment receives the manager.
        populateAuditInfo(kindModel, mAuditLayoutDataManager)

        toolbar.setRightOnClickListener(View.OnClickListener {
            // 把编辑过的备注和图片写回选项
            val selectedItems = fragment.getSelectItems()

            // An item without sub-items is matched to an audit entry by addWithTrim(itemId,
            // subItemId); otherwise each sub-item is matched by its own ids. A match replaces the
            // images and notes, and the `!!` throws if that entry's advise is null.
            for (item in selectedItems) {
                if (!item.hasSubItem) {
                    for (info in mAuditLayoutDataManager.auditInfoList) {
                        if (addWithTrim(item.itemId, item.subItemId) == info.auditId) {
                            item.imageItems.clear()
                            item.imageItems.addAll(info.imageItems)
                            item.notes = info.advise!!
                        }
                    }
                } else {
                    for (subItem in item.subItems) {
                        for (info in mAuditLayoutDataManager.auditInfoList) {
                            if (addWithTrim(subItem.itemId, subItem.subItemId) == info.auditId) {
                                subItem.imageItems.clear()
                                subItem.imageItems.addAll(info.imageItems)
                                subItem.notes = info.advise!!
                            }
                        }
                    }
                }
            }


            val toB = selectedItems.map { it.asRvrProblemModel() }

            // 保留原有的 subProblemUnitArray
            for (model in toB) {

                // Each converted model takes the subProblemUnitArray of the stored problem with
                // the same problemID; a model with no match keeps whatever asRvrProblemModel set.
                for (oldKindModel in kindModels[index].problemArray) {
                    if (model.problemID == oldKindModel.problemID) {
                        model.subProblemUnitArray = oldKindModel.subProblemUnitArray
                    }
                }
            }


            // The kind is updated and marked done before saveAndShowResult, so the written file
            // includes both.
            kindModels[index].problemArray = toB
            kindModels[index].isDone = true

            saveAndShowResult()
        })



        val tableItemFragment = TableItemFragment2
                .newInstance(kindModel)
                .also { fragment = it }

        tableItemFragment.setAuditLayoutDataManager(mAuditLayoutDataManager, viewContainer, gridLayoutImageHelper)

        // Replacing drops a fragment restored on recreation, which lacks these helpers.
        supportFragmentManager.beginTransaction().let {
            it.replace(R.id.fl, fragment)
            it.commit()
        }
    }

    private fun populateAuditInfo(kindModel: KindModel, manager: AuditImageHelper) {

        // Pre-incremented, so view ids start at 1001: one plain problem followed by a problem with
        // two sub-problems yields 1001, 1002 and 1003.
        var auditViewId = 1000

        for (problemModel in kindModel.problemArray) {
            if (!problemModel.hasSubProblem) {

                // A problem without sub-problems is keyed by its problemID with 0L, while each
                // sub-problem combines the parent problemID with its subProblemID.
                val auditId = addWithTrim(problemModel.problemID, 0L)

                val opinion = problemModel.problemDescription

                val selectedImageItems = problemModel.descImgArr.mapTo(ArrayList()) { it.asImageItem() }

                val auditInfo = AuditInfo(auditId, advise = opinion, imageItems = selectedImageItems, viewId = ++auditViewId)
                manager.auditInfoList.add(auditInfo)
            } else {
                for (subProblemModel in problemModel.subProblemArray) {
                    val auditId = addWithTrim(problemModel.problemID, subProblemModel.subProblemID)

                    val opinion = subProblemModel.problemDescription

                    val selectedImageItems = subProblemModel.subProblemDescImgArr.mapTo(ArrayList()) { it.asImageItem() }

                    val auditInfo = AuditInfo(auditId, advise = opinion, imageItems = selectedImageItems, viewId = ++auditViewId)
                    manager.auditInfoList.add(auditInfo)
                }
            }

        }
    }

    override fun onBackPressedSupport() {


        // With no saved file there is nothing to compare, so the screen closes straight away.
        if (mRVRFileHelper.fileExists()) {
            val loadFromFile = mRVRFileHelper.loadFromFile().kindArray

            var differ = false

            // Kinds are compared by position with the file's list, and any nonzero compareTo marks
            // the screen as changed.
            kindModels.forEachIndexed { index, kindModel ->
                if (kindModel.compareTo(loadFromFile[index]) != 0) {
                    differ = true
                }
            }

            LogUtils.logError(TAG, "onCreate differ$differ")


            // The negative button saves, and its result dialog can then close the screen. The
            // positive button discards the edits and finishes.
            if (differ) {
                alert {

                    title = "提示"
                    message = "有未保存的操作,是否保存"

                    negativeButton("保存") {
                        it.dismiss()
                        saveAndShowResult()
                    }
                    positiveButton("放弃") {
                        it.dismiss()
                        finish()
                    }
                }.show()
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    private fun saveAndShowResult() {

        // For every problem in every kind, an audit entry whose auditId equals the problemID
        // overwrites the description, with a null advise giving an empty string. It also replaces
        // the images, which are converted through ExecuteImgMapper.
        for (kindModel in kindModels) {
            for (problemModel in kindModel.problemArray) {
                for (auditInfo in mAuditLayoutDataManager.auditInfoList) {
                    if (problemModel.problemID == auditInfo.auditId) {

                        problemModel.problemDescription = auditInfo.advise ?: ""
                        problemModel.descImgArr.clear()
                        problemModel.descImgArr.addAll(auditInfo.imageItems.map {
                            ExecuteImgMapper.toExecuteImg(
                                it
                            )
                        })
                    }
                }
            }
        }

        // Writes all kinds, not only the edited one, through the file helper.
        mRVRFileHelper.updateKindArray(kindModels)

        val alertDialogs = AlertDialogs(this)
        alertDialogs.setTitleText("保存成功！")
        val content = "未打分的检查项已默认标记为满分\n返回上级页面?"

        alertDialogs.setContentText(content)
        // The left button only gets a label here and no listener, while the right button dismisses
        // and finishes the activity.
        alertDialogs.setLeftText("知道了")

        alertDialogs.setRightText("返回")
        alertDialogs.setRightOnClickListener(View.OnClickListener {
            alertDialogs.dismiss()
            finish()
        })


        alertDialogs.show()
    }

    /**
     * Exposes the extra keys through getters so callers can build the launching intent; this class
     * reads only the index and table-name keys.
     */
    companion object {

        private const val TAG = "TableDetailActivity"

        fun getKindModelKey(): String {
            return KIND_MODEL_KEY
        }

        fun getIndexKey(): String {
            return INDEX_KEY
        }

        fun getTableNameKey(): String {
            return TABLE_NAME_KEY
        }

        private const val KIND_MODEL_KEY = "TableDetailActivity_kind_model"
        private const val INDEX_KEY = "TableDetailActivity_index"
        private const val TABLE_NAME_KEY = "TableDetailActivity_table_name"
    }
}
