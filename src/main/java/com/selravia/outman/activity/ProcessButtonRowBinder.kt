/*
 * Binds the process button row of the task process screen. It chooses the submit label from the
 * task, stores it on the activity as submitText and shows it. It then hands the first button to
 * AgentPickClickListener and the submit clicks to SubmitClickConsumer, and both receive this
 * binder.
 */
package com.selravia.outman.activity

import com.selravia.business_manager.databinding.TaskProcessButtonBinding
import com.selravia.outman.enmu.WorkTypeEnum
import com.github.nitrico.lastadapter.Holder
import java.util.concurrent.TimeUnit

internal class ProcessButtonRowBinder(
    val outer: TaskProcessActivity,
    val activity: TaskProcessActivity,
    val requestCodeDaiBan: Int
) : (Holder<TaskProcessButtonBinding>) -> Unit {
    override fun invoke(p1: Holder<TaskProcessButtonBinding>) {
        // Reports that are already submitted show "已阅"; every other case shows "提交".
        outer.submitText =
            if (!outer.taskDetail.isUnTaskSubmitted() && outer.taskDetail.workType.toInt() == WorkTypeEnum.WorkTypeReport.status) {
                "已阅"
            } else {
                "提交"
            }
        // The label is written from submitText, so the shown text and the stored value agree after
        // every bind.
        p1.binding.tvSubmit.text = outer.submitText
        // The listener gets this binder, which gives it outer, activity and requestCodeDaiBan.
        p1.binding.firstButton.setOnClickListener(AgentPickClickListener(this))
        // Clicks on the submit text are throttled to at most one per second so a double tap does
        // not submit twice.
        com.jakewharton.rxbinding2.view.RxView.clicks(p1.binding.tvSubmit).throttleFirst(1L, TimeUnit.SECONDS).subscribe(
                SubmitClickConsumer<Any>(
                    this
                )
            )
    }

}
