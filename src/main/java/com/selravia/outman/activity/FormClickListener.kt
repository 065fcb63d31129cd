/*
 * Decides what tapping a form row does. The choice depends on whether the task is still
 * unsubmitted, whether the form is already completed, and whether the current user is the
 * executor. A completed form opens AccidentReportActivity by its report id. On an unsubmitted
 * task, the executor can open a new form in that same screen. Every other case only shows a toast.
 */
package com.selravia.outman.activity

import android.view.View
import android.widget.Toast
import com.selravia.outman.models.FormListItem
import com.selravia.outman.models.OperatorDataListItem
import com.selravia.outman.models.report_form_list.CommonFormItem

class FormClickListener(
    private val scope: ItemBinder,
    private val formItem: FormListItem,
    private val operatorItem: OperatorDataListItem
) : View.OnClickListener {

    override fun onClick(v: View?) {

        // The first branch covers a submitted task or a completed form, so a completed form still
        // opens after the task is submitted. For example, a submitted task with a form that is not
        // completed, tapped by the executor, leads to the submitted-task toast.
        when {
            (!scope.activity.taskDetail.isUnTaskSubmitted() ||
                    formItem.isShowCompleted) ->
            {
                if(formItem.isShowCompleted) {
                    org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(
                        scope.activity,
                        AccidentReportActivity::class.java,
                        arrayOf("CommonFormReportId" to operatorItem.reportId)
                    )
                } else {
                    if (!scope.activity.taskDetail.isUnTaskSubmitted() && scope.isExeUser) {
                        Toast.makeText(scope.activity, "任务已提交，不支持打表！", Toast.LENGTH_SHORT).show()
                    } else if (!scope.isExeUser) {
                        Toast.makeText(scope.activity, "执行人才能打表！", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(scope.activity, "操作有误！", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
                if (scope.activity.taskDetail.isUnTaskSubmitted() && scope.isExeUser) {
                    //点击打表
                    val cForm = with(operatorItem) {
                        // The new form carries the operator item's form id and name, uses its id
                        // as unionId, and has unionType fixed at 2.
                        CommonFormItem(formId, unionType = 2, name = formName, unionId = id)
                    }
                    org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(
                        scope.activity,
                        AccidentReportActivity::class.java,
                        arrayOf("CommonFormData" to cForm)
                    )
                } else {
                    // Reached when the task is unsubmitted and the form not completed, but the
                    // user is not the executor.
                    Toast.makeText(scope.activity, "执行人才能打表！", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


}
