/*
 * Turns a loaded task detail into the ordered rows that the activity's adapter shows, then
 * notifies the adapter. It first resets selectedItems and decides from the current user whether
 * the task is editable. It then adds, in order, a type title and task row, any linked problems,
 * execution info, operator steps merged with saved drafts, an add row for editable step tasks,
 * audit or read info with an optional check row, and a button row. Each step row takes a running
 * number from the activity's pageType counter. userModel must be loaded before a response arrives.
 */
package com.selravia.outman.activity

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.selravia.business_manager.R
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.base_classes.SelraviaToolBar
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.outman.enmu.WorkStatusEnum
import com.selravia.outman.enmu.WorkTypeEnum
import com.selravia.outman.models.AddItem
import com.selravia.outman.models.CheckModel
import com.selravia.outman.models.IndexDividerItem
import com.selravia.outman.models.IndexTitle
import com.selravia.outman.models.IndexTitleType
import com.selravia.outman.models.TaskProcessButtonModel
import com.selravia.outman.models.TaskProcessDetailData
import com.selravia.outman.models.WorkTaskItem

class TaskDetailSubscriber(activity: BaseActivity, val taskProcessActivity: TaskProcessActivity) :
    RequestObserver<TaskProcessDetailData>(activity) {
    override fun onNext(t: TaskProcessDetailData) {
        super.onNext(t)
        // Clearing first stops a reload from adding a second copy of every row.
        taskProcessActivity.selectedItems.clear()
        // The task is editable only for the executor, or for the agent when an agent is set; the
        // `!!` throws if no user model is loaded.
        taskProcessActivity.editable =
            t.exeUserId == taskProcessActivity.userModel!!.userId || t.agentUserId != null && t.agentUserId == taskProcessActivity.userModel!!.userId
        taskProcessActivity.taskDetail = t
        taskProcessActivity.updateUi(taskProcessActivity)
        // workType 1, 2 and 3 each map to a type word before a common suffix; any other code
        // leaves only the suffix, and the result also becomes the toolbar title.
        val workType =
            "${(if (t.workType == "1") "任务" else if (t.workType == "2") "汇报" else if (t.workType == "3") "提醒" else "")}事项"
        taskProcessActivity.findViewById<SelraviaToolBar>(R.id.toolbar).setTitle(workType)
        val task = WorkTaskItem(
            workTarget = t.workTarget,
            _title = t.name,
            _description = t.description ?: "",
            name = t.title
        )
        taskProcessActivity.selectedItems.add(
            IndexTitle(
                workType,
                IndexTitleType.StatusDes.type,
                t.serialNumber,
                false
            )
        )
        taskProcessActivity.selectedItems.add(task)

        // Linked problems get their own divider and collapsible title, and appear only when the
        // list has entries.
        if (!t.problemList.isNullOrEmpty()) {
            taskProcessActivity.selectedItems.add(IndexDividerItem())
            taskProcessActivity.selectedItems.add(
                IndexTitle(
                    "关联问题项",
                    IndexTitleType.ExpandAndCollapse.type,
                    t.serialNumber,
                    false
                )
            )
            taskProcessActivity.selectedItems.addAll(t.problemList!!)
        }
        taskProcessActivity.selectedItems.add(IndexDividerItem())
        taskProcessActivity.selectedItems.add(IndexTitle("执行信息", 0))

        // Execution info uses mode 3 when agents are enabled and an agent name is present, and
        // mode 1 otherwise.
        taskProcessActivity.selectedItems.add(
            t.asTaskProcessInfoData(if (t.agentEnable && !TextUtils.isEmpty(
                    t.agentUserName
                )
            ) 3 else 1)
        )

        //多选,插入code
        if (t.isUnTaskSubmitted() && t.operatorDataList != null) {
            t.operatorDataList?.forEach {
                // For callback type 5 the name gets a multiple- or single-choice prefix, and every
                // option's selection is reset to null.
                if (TextUtils.equals(it.callbackType, "5")) {
                    it._operateName = (if (it.isMultipleSelect == true) "（多选）" else "（单选）") + it._operateName
                    it.dataOptionInList?.forEach { option ->
                        option.selected = null
                    }
                }
            }
        }
        // type = 2操作步骤
        if (t.operateItemType.toInt() == 2 && t.isUnTaskSubmitted() && taskProcessActivity.editable) {
            // A missing or empty list gives null here, so customOperation becomes false and the
            // custom branch below runs.
            taskProcessActivity.currentOperatorItem = t.operatorDataList?.getOrNull(0)
            taskProcessActivity.customOperation =
                taskProcessActivity.currentOperatorItem?.hasItem ?: false
            if (taskProcessActivity.currentOperatorItem?.callbackType?.toInt() == 4) {
                // With callback type 4 the first entry is dropped, and each remaining preset step
                // is shown with its matching saved draft laid over it.
                t.operatorDataList?.removeAt(0)
                t.operatorDataList?.forEach {
                    it._operateSourceType = "2"
                    if (t.isUnTaskSubmitted()) {
                        taskProcessActivity.submitItemDbList?.forEach { db ->
                            if (db.id != null && db.id == it.id) {
                                it.mId = db.mId
                                it._operateName = db.operateitemName
                                it.operateItemValue = db.operateItemValue
                                it.imagsDB = db.asImagItemList()
                                it.dataOptionInList = db.asOptionsList()
                            }
                        }
                    }
                    // Each step takes its label from pageType and then increments it; for example,
                    // three steps starting at 1 get labels 1, 2 and 3 and leave pageType at 4.
                    it.stepStr = taskProcessActivity.pageType.toString()
                    taskProcessActivity.pageType++
                    taskProcessActivity.selectedItems.add(it)
                }
            } else {//自定义类型步骤
                // For custom steps, every saved draft becomes a row. When the first entry exists,
                // each row copies its source type, callback type and hasItem.
                taskProcessActivity.submitItemDbList?.forEach {
                    val temp = it.asOperatorDataListItem()
                    if (taskProcessActivity.currentOperatorItem != null) {
                        temp._operateSourceType = taskProcessActivity.currentOperatorItem!!.operateSourceType
                        temp.callbackType = taskProcessActivity.currentOperatorItem!!.callbackType
                        temp.hasItem = taskProcessActivity.currentOperatorItem!!.hasItem
                        temp.imagsDB = it.asImagItemList()
                        temp.dataOptionInList = it.asOptionsList()
                    }
                    temp.stepStr = taskProcessActivity.pageType.toString()
                    taskProcessActivity.pageType++
                    taskProcessActivity.selectedItems.add(temp)
                }
            }
            // The add row ends the editable step list in both branches.
            taskProcessActivity.selectedItems.add(AddItem())
        } else {//描述执行
            // For read-only or non-step tasks, type 2 still drops the first entry. Every remaining
            // entry is then matched with its saved draft and numbered the same way.
            if (t.operateItemType.toInt() == 2) {//去掉第一个
                t.operatorDataList?.removeAt(0)
            }
            t.operatorDataList?.forEach {
                taskProcessActivity.submitItemDbList?.forEach { db ->
                    if (db.id != null && db.id == it.id) {
                        it.mId = db.mId
                        it._operateName = db.operateitemName
                        it.operateItemValue = db.operateItemValue
                        it.imagsDB = db.asImagItemList()
                        it.dataOptionInList = db.asOptionsList()
                    }
                }
                it.stepStr = taskProcessActivity.pageType.toString()
                taskProcessActivity.pageType++
                taskProcessActivity.selectedItems.add(it)
            }
        }

        // Every type except notice gets an audit section; workType 1 is labelled as audit info and
        // other types as read info.
        if (t.workType.toInt() != WorkTypeEnum.WorkTypeNotice.status) {
            taskProcessActivity.selectedItems.add(IndexDividerItem())
            val text =
                if (t.workType == "1") "审核信息" else "查阅信息"
            taskProcessActivity.selectedItems.add(IndexTitle(text, 0))
            // Check info uses mode 4 only for an unsubmitted task whose audit user type parses to
            // 4. Any other case, including a non-numeric type, gives mode 2.
            taskProcessActivity.selectedItems.add(
                t.asTaskCheckInfoData(
                    if (t.isUnTaskSubmitted() && t.auditUserType?.toIntOrNull() == 4)
                        4
                    else
                        2
                )
            )

            // After submit, a check row appears when the user's id occurs as a substring of
            // auditUserId or the task is already checked; it stays editable only while the task is
            // unchecked.
            if (!t.isUnTaskSubmitted() && (t.auditUserId.contains(taskProcessActivity.userModel!!.userId.toString()) || t.isTaskChecked())) {
                taskProcessActivity.selectedItems.add(
                    CheckModel(
                        ObservableField(t.auditView ?: ""),
                        !t.isTaskChecked()
                    )
                )
            }
        }

        //末尾 为通知 且自己未查看
        val shouldShowCheckOnlyReport =
            t.workType.toInt() == WorkTypeEnum.WorkTypeNotice.status && t.workStatus != null && t.workStatus.toInt() == WorkStatusEnum.WorkStatusSubmit.status
        //审核-
        val shouldShowAuditOnly =
            !t.isUnTaskSubmitted() && !t.isTaskChecked() && t.auditUserId.contains(taskProcessActivity.userModel!!.userId.toString()) && t.workType.toInt() != WorkTypeEnum.WorkTypeNotice.status

        //当未完成 and 是本人时会有这个按钮
        if ((!shouldShowCheckOnlyReport && t.isUnTaskSubmitted() && taskProcessActivity.editable) || shouldShowAuditOnly) {
            // A button row is added for an editable, unsubmitted task that is not a submitted
            // notice. It is also added for an auditor of a submitted, unchecked task that is not a
            // notice.
            taskProcessActivity.selectedItems.add(IndexDividerItem())
            // The flag is true only for an editable, unsubmitted task with agents enabled and no
            // agent assigned yet.
            taskProcessActivity.selectedItems.add(
                TaskProcessButtonModel(
                    taskProcessActivity.editable && t.isUnTaskSubmitted() && t.agentEnable && t.agentUserId == null
                )
            )
        }

        // The adapter is notified once, after the whole list is built.
        taskProcessActivity.mLastAdapterManager.notifyDataChange(taskProcessActivity.selectedItems)
    }
}
