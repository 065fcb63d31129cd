/*
 * Binds the task header row. It picks a status badge from the task's work status, result and type.
 * It then wires the arrow to the intro dialog and the status icon to the sample image dialog. Task
 * data is always read through activity.taskDetail, while hostActivity supplies the context for the
 * tint colour and for both dialogs.
 */
package com.selravia.outman.activity

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.selravia.business_manager.databinding.WorkTaskItemBinding
import com.selravia.outman.enmu.WorkStatusEnum
import com.selravia.outman.enmu.WorkTypeEnum
import com.selravia.outman.saas.R
import com.github.nitrico.lastadapter.Holder

//绑定任务item action
class WorkItemBinder(
    val activity: TaskProcessActivity,
    val hostActivity: TaskProcessActivity
) :
    Function1<Holder<WorkTaskItemBinding>, Unit> {

    override fun invoke(it: Holder<WorkTaskItemBinding>) {
        // Only the first matching status applies. If none matches, including when workStatus is
        // null, setDrawable is not called and the binding keeps its previous drawable.
        when {
            (activity.taskDetail.workStatus?.toInt() == WorkStatusEnum.WorkStatusSubTimeout.status) -> {
                it.binding.setDrawable(activity.resources.getDrawable(R.mipmap.icon_task_chaoshi))
            }
            (activity.taskDetail.workStatus?.toInt() == WorkStatusEnum.WorkStatusReviewTimeout.status) -> {
                it.binding.setDrawable(activity.resources.getDrawable(R.mipmap.icon_task_chaoshi))
            }
            (activity.taskDetail.workStatus?.toInt() == WorkStatusEnum.WorkStatusReviewed.status) -> {
                // Reviewed tasks show the conforming badge for result 1 and the non-conforming
                // badge for result 2. Any other result, including null, shows the read badge for
                // report-type tasks and clears the badge otherwise.
                when (activity.taskDetail.workResult ?: "") {
                    "1" -> it.binding
                        .setDrawable(activity.resources.getDrawable(R.mipmap.conforming))
                    "2" -> it.binding
                        .setDrawable(activity.resources.getDrawable(R.mipmap.non_conforming))
                    else -> {
                        if (activity.taskDetail.workType.toInt() == WorkTypeEnum.WorkTypeReport.status) {
                            it.binding
                                .setDrawable(activity.resources.getDrawable(R.mipmap.icon_read))
                        } else {
                            it.binding.setDrawable(null)
                        }
                    }
                }
            }
            (activity.taskDetail.workStatus?.toInt() == WorkStatusEnum.WorkStatusSubmit.status &&
                    (activity.taskDetail).workType.toInt() == WorkTypeEnum.WorkTypeNotice.status) -> {
                // A submitted task gets a badge only when it is notice-type.
                it.binding
                    .setDrawable(activity.resources.getDrawable(R.mipmap.ic_ncp))
            }
        }

        it.binding.ivArrow.setOnClickListener(ShowInfoClickListener(this))

        // Both branches set the listener and the tint, so a rebound row never keeps the other
        // state. A null or empty URL greys the icon and removes its tap action.
        if (TextUtils.isEmpty(activity.taskDetail.exampleImgUrl)) {
            it.binding.ivStatus.setOnClickListener(null)
            it.binding.ivStatus.setColorFilter(
                ContextCompat.getColor(
                    hostActivity,
                    R.color.tab_unselect
                )
            )
        } else {
            it.binding.ivStatus.clearColorFilter()
            it.binding.ivStatus.setOnClickListener(SampleImageClickListener(this))
        }

    }
}
