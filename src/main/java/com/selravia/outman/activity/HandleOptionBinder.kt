/*
 * Binds one row of a report-disposal list, where the user edits one of three steps: review,
 * handling or handle result. The step goes into the shared one-element currentItem list, chosen
 * from the option's operateType and the activity's pageIndex. The step bar and reason watcher are
 * set up only while the activity has no HandleStatusSubmit draft yet. The current step's opinion
 * in that draft is seeded from the option's server values without replacing values already there.
 * The label picker, image grid and submit button then get listener objects that share the
 * activity, currentItem and the holder, so each reads the step chosen on the latest bind.
 */
package com.selravia.outman.activity

import android.view.View
import com.github.nitrico.lastadapter.Holder
import com.selravia.business_manager.databinding.HandleOptionBaseBinding
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.adapter.SetImagePickAdapter
import com.selravia.outman.models.report_form_list.HandleResultOpinion
import com.selravia.outman.models.report_form_list.HandleStatusSubmit
import com.selravia.outman.models.report_form_list.HandlingOpinion
import com.selravia.outman.models.report_form_list.ReviewOpinion
import com.selravia.outman.saas.R
import com.selravia.outman.view.StepBarTab

/**
 * Implements the function type (Holder) -> Unit so an instance can be passed as a bind callback.
 * currentItem is read and written only at index 0 and is handed by reference to the watcher and
 * listeners created below.
 */
class HandleOptionBinder(
    val activity: DisposeReportActivity,
    val currentItem: ArrayList<Int>
) :
    (Holder<HandleOptionBaseBinding>) -> Unit {
    override fun invoke(holder: Holder<HandleOptionBaseBinding>) {
        // The option!! on the next use throws if the row was bound without an item.
        val option = holder.binding.item
        // Pick the step being edited: 1 review, 2 handling, 3 handle result
        when (option!!.operateType) {
            // Rows with operateType 1 hide the tab bar further down, so they always edit the
            // review step whatever pageIndex is.
            1 -> {
                currentItem[0] = 1
            }
            // Only the handling and result tabs are shown for operateType 2, so page 0 is step 2
            // and page 1 is step 3. Any other pageIndex leaves the step from the previous bind in
            // place.
            2 -> {
                when (activity.pageIndex) {
                    0 -> {
                        currentItem[0] = 2
                    }
                    1 -> {
                        currentItem[0] = 3
                    }
                }
            }
            // All three tabs are shown here, so the step is pageIndex + 1, e.g. pageIndex 2 gives
            // step 3.
            3 -> {
                when (activity.pageIndex) {
                    0 -> {
                        currentItem[0] = 1
                    }
                    1 -> {
                        currentItem[0] = 2
                    }
                    2 -> {
                        currentItem[0] = 3
                    }
                }
            }
        }
        when {
            // This branch runs only while the activity has no draft, so the bar and watcher are
            // built once per draft. It also stops addTextChangedListener from stacking another
            // watcher on every rebind.
            activity.handleStatusSubmit == null -> {
                activity.handleStatusSubmit =
                    HandleStatusSubmit(id = option.id)
                // Tabs from an earlier setup are removed first so the adds below don't duplicate
                // them.
                holder.binding.bottomBar.clear()
                holder.binding.ivIn.isSelected = false
                holder.binding.ivIn2.isSelected = false
                holder.binding.ivIn3.isSelected = false
                var tab1 = StepBarTab(
                    activity,
                    Pair(R.drawable.step_check_black, "审阅")
                )
                val tab2 = StepBarTab(
                    activity,
                    Pair(R.drawable.step_disposing_black, "处理中")
                )
                val tab3 = StepBarTab(
                    activity,
                    Pair(R.drawable.step_dispose_black, "已处理")
                )
                // Every tab starts disabled; only statuses 2, 3 and 4 enable some, so any other
                // status leaves all tabs disabled and every indicator unselected.
                tab1.isEnabled = false
                tab2.isEnabled = false
                tab3.isEnabled = false
                // status 2 marks only the first step done and lets the user reach tabs 1 and 2 but
                // not 3. Status 3 marks two steps and status 4 marks all three; both enable every
                // tab. The !! calls throw if the report data or its userBasic is missing.
                when (activity.reportFormData!!.userBasic!!.status) {
                    2 -> {
                        tab1.setTabState(true)
                        tab2.setTabState(false)
                        tab3.setTabState(false)
                        holder.binding.ivIn.isSelected = true
                        tab1.isEnabled = true
                        tab2.isEnabled = true
                        tab3.isEnabled = false
                    }
                    3 -> {
                        tab1.setTabState(true)
                        tab2.setTabState(true)
                        tab3.setTabState(false)
                        holder.binding.ivIn.isSelected = true
                        holder.binding.ivIn2.isSelected = true
                        holder.binding.ivIn3.isSelected = true
                        tab1.isEnabled = true
                        tab2.isEnabled = true
                        tab3.isEnabled = true
                    }
                    4 -> {
                        tab1.setTabState(true)
                        tab2.setTabState(true)
                        tab3.setTabState(true)
                        holder.binding.ivIn.isSelected = true
                        holder.binding.ivIn2.isSelected = true
                        holder.binding.ivIn3.isSelected = true
                        tab1.isEnabled = true
                        tab2.isEnabled = true
                        tab3.isEnabled = true
                    }
                }

                // The tabs added decide what each bar position means. For operateType 2 position 0
                // is the handling tab, which matches the pageIndex mapping at the top.
                when (option.operateType) {
                    1 -> {
                        holder.binding.rlTab.visibility = View.GONE

                    }
                    2 -> {
                        holder.binding.rlTab.visibility = View.VISIBLE
                        holder.binding.ivIn.visibility = View.GONE
                        holder.binding.ivIn2.visibility = View.VISIBLE
                        holder.binding.ivIn3.visibility = View.GONE
                        holder.binding.bottomBar.addStepBarTab(tab2)
                        holder.binding.bottomBar.addStepBarTab(tab3)
                    }
                    3 -> {
                        holder.binding.rlTab.visibility = View.VISIBLE
                        holder.binding.ivIn.visibility = View.VISIBLE
                        holder.binding.ivIn2.visibility = View.GONE
                        holder.binding.ivIn3.visibility = View.VISIBLE
                        holder.binding.bottomBar.addStepBarTab(tab1)
                        holder.binding.bottomBar.addStepBarTab(tab2)
                        holder.binding.bottomBar.addStepBarTab(tab3)
                    }
                }

                // Selects the bar position equal to pageIndex, the same index used to pick
                // currentItem above.
                holder.binding.bottomBar.setCurrentItem(activity.pageIndex)
                holder.binding.bottomBar.setOnTabSelectedListener(TabSelectListener(this, holder))
                LogUtils.logError("ddd", "------" + currentItem[0])
                // The watcher holds the shared currentItem list, so it sees the step chosen by the
                // latest bind, not the step at the time it was attached.
                holder.binding.etDocument.addTextChangedListener(
                    ReasonTextWatcher(
                        activity, currentItem,
                        holder
                    )
                )
            }
        }
        // Label names are collected fresh on each bind, from the list that belongs to the current
        // step.
        val handledLabelList = mutableListOf<String>()
        // Cleared first so a step value with no branch below keeps no listener from an earlier
        // bind.
        holder.binding.keyValueLayout.setOnClickListener(null)
        when (currentItem[0]) {
            1 -> {
                // The opinion and its images are copied from the option only once. Later binds
                // keep the draft object, so text, label and images changed by the user survive
                // scrolling.
                if (activity.handleStatusSubmit?.reviewOpinion == null) {
                    activity.handleStatusSubmit?.reviewOpinion =
                        ReviewOpinion(reviewOpinion = option.reviewOpinion)
                    if (option.reviewImgId != null) {
                        for (reviewImage in option.reviewImgId) {
                            activity.handleStatusSubmit?.reviewOpinion!!.images.add(reviewImage.asImageItem())
                        }
                    }
                }
                holder.binding.keyValueLayout.setDest("审阅为：")
                // The submit type comes from how far the report has progressed. If the status is
                // already 2 or more, the review is done, so type 1 (update) is set. Otherwise,
                // e.g. status 1, type 2 is set with the text that advances it to reviewed.
                holder.binding.tvDispose.text =
                    when {
                        activity.reportFormData?.userBasic!!.status >= 2 -> {
                            activity.handleStatusSubmit?.type = 1
                            "更新"
                        }
                        else -> {
                            activity.handleStatusSubmit?.type = 2
                            "更新为已审阅"
                        }
                    }
                holder.binding.etDocument.setHint("请输入审阅意见")
                // The elvis keeps whatever the draft already holds and falls back to the option's
                // label id, widened to Long, only when the draft's is null.
                activity.handleStatusSubmit?.reviewOpinion?.lableId =
                    activity.handleStatusSubmit?.reviewOpinion?.lableId ?: option.reviewLabelId?.toLong()
                activity.handleStatusSubmit?.reviewOpinion?.reviewOpinion =
                    activity.handleStatusSubmit?.reviewOpinion?.reviewOpinion ?: option.reviewOpinion
                activity.handleStatusSubmit?.reviewOpinion?.lableName =
                    activity.handleStatusSubmit?.reviewOpinion?.lableName ?: option.reviewLabelName
                // Refills the editor from the draft, not from the option, so unsent edits
                // reappear.
                holder.binding.etDocument.setText(activity.handleStatusSubmit?.reviewOpinion?.reviewOpinion)
                holder.binding.keyValueLayout.setResult(activity.handleStatusSubmit?.reviewOpinion?.lableName ?: "")
                option.reviewLableList?.forEach { labelItem ->
                    handledLabelList.add(labelItem.labelName)
                }
                holder.binding.keyValueLayout.setOnClickListener(
                    ReviewLabelClickListener(
                        this,
                        handledLabelList,
                        holder,
                        option
                    )
                )
            }
            2 -> {
                // Same seeding as the review step, using the handling fields of the option.
                if (activity.handleStatusSubmit?.handlingOpinion == null) {
                    activity.handleStatusSubmit?.handlingOpinion =
                        HandlingOpinion(handlingOpinion = option.handlingOpinion)
                    if (option.handlingImgId != null) {
                        for (reviewImage in option.handlingImgId) {
                            activity.handleStatusSubmit?.handlingOpinion!!.images.add(reviewImage.asImageItem())
                        }
                    }
                }
                holder.binding.keyValueLayout.setDest("处理为：")
                // Handling counts as done from status 3, so only below that does submit use type 2
                // to advance.
                holder.binding.tvDispose.text =
                    when {
                        activity.reportFormData?.userBasic!!.status >= 3 -> {
                            activity.handleStatusSubmit?.type = 1
                            "更新"
                        }
                        else -> {
                            activity.handleStatusSubmit?.type = 2
                            "更新为处理中"
                        }
                    }
                holder.binding.etDocument.setHint("请输入处理意见")
                activity.handleStatusSubmit?.handlingOpinion?.lableId =
                    activity.handleStatusSubmit?.handlingOpinion?.lableId ?: option.handlingLabelId?.toLong()
                activity.handleStatusSubmit?.handlingOpinion?.handlingOpinion =
                    activity.handleStatusSubmit?.handlingOpinion?.handlingOpinion ?: option.handlingOpinion
                activity.handleStatusSubmit?.handlingOpinion?.lableName =
                    activity.handleStatusSubmit?.handlingOpinion?.lableName ?: option.handlingLabelName
                holder.binding.etDocument.setText(activity.handleStatusSubmit?.handlingOpinion?.handlingOpinion)
                holder.binding.keyValueLayout.setResult(activity.handleStatusSubmit?.handlingOpinion?.lableName ?: "")
                option.handlingLableList?.forEach { labelItem ->
                    handledLabelList.add(labelItem.labelName)
                }
                holder.binding.keyValueLayout.setOnClickListener(
                    HandlingLabelClickListener(
                        this,
                        handledLabelList,
                        holder,
                        option
                    )
                )

            }
            3 -> {
                // Same seeding again, using the handle-result fields and images.
                if (activity.handleStatusSubmit?.handleResultOpinion == null) {
                    activity.handleStatusSubmit?.handleResultOpinion =
                        HandleResultOpinion(handleResultOpinion = option.handleResultOpinion)
                    if (option.handleResultImgId != null) {
                        for (reviewImage in option.handleResultImgId) {
                            activity.handleStatusSubmit?.handleResultOpinion!!.images.add(reviewImage.asImageItem())
                        }
                    }
                }
                holder.binding.keyValueLayout.setDest("处理结果：")
                // The result step counts as done from status 4; lower statuses submit type 2.
                holder.binding.tvDispose.text =
                    when {
                        activity.reportFormData?.userBasic!!.status >= 4 -> {
                            activity.handleStatusSubmit?.type = 1
                            "更新"
                        }
                        else -> {
                            activity.handleStatusSubmit?.type = 2
                            "更新为已处理"
                        }
                    }
                holder.binding.etDocument.setHint("请输入处理结果")
                activity.handleStatusSubmit?.handleResultOpinion?.lableId =
                    activity.handleStatusSubmit?.handleResultOpinion?.lableId ?: option.handleResultLabelId?.toLong()
                activity.handleStatusSubmit?.handleResultOpinion?.handleResultOpinion =
                    activity.handleStatusSubmit?.handleResultOpinion?.handleResultOpinion ?: option.handleResultOpinion
                activity.handleStatusSubmit?.handleResultOpinion?.lableName =
                    activity.handleStatusSubmit?.handleResultOpinion?.lableName ?: option.handleResultLabelName
                holder.binding.etDocument.setText(activity.handleStatusSubmit?.handleResultOpinion?.handleResultOpinion)
                holder.binding.keyValueLayout.setResult(activity.handleStatusSubmit?.handleResultOpinion?.lableName ?: "")
                // Result-step labels come from handledLableList, a different list from the review
                // and handling ones.
                option.handledLableList?.forEach { labelItem ->
                    handledLabelList.add(labelItem.labelName)
                }
                holder.binding.keyValueLayout.setOnClickListener(
                    HandleResultLabelClickListener(
                        this,
                        handledLabelList,
                        holder,
                        option
                    )
                )
            }
        }
        // The adapter is cached in the RecyclerView's tag, so a recycled row reuses its adapter
        // instead of building a new one each bind.
        var adapter = holder.binding.rvGrid.tag as? SetImagePickAdapter
        if (adapter == null) {
            adapter = SetImagePickAdapter(holder.binding.rvGrid, activity, activity.lastAdapterManager)
            holder.binding.rvGrid.tag = adapter
        }
        // Derived from row position plus step, e.g. layoutPosition 0 on step 2 gives maxCount 2
        // and offset 2.
        adapter.maxCount = holder.layoutPosition + currentItem[0]
        adapter.offset = currentItem[0]
        // Hands the current step's draft image list to the grid. The !! calls rely on the seeding
        // above having created that step's opinion, and on the draft created on the first bind.
        when (currentItem[0]) {
            1 -> {
                adapter.setImages(
                    activity.handleStatusSubmit!!.reviewOpinion!!.images,
                    ReviewImagesUpdater(this)
                )
            }
            2 -> {
                adapter.setImages(
                    activity.handleStatusSubmit!!.handlingOpinion!!.images,
                    HandlingImagesUpdater(this)
                )
            }
            3 -> {
                adapter.setImages(
                    activity.handleStatusSubmit!!.handleResultOpinion!!.images,
                    HandleResultImagesUpdater(this)
                )
            }
        }
        // SubmitClickListener also holds the shared currentItem list, so a click submits the step
        // shown by the latest bind.
        holder.binding.tvDispose.setOnClickListener(null)
        holder.binding.tvDispose.setOnClickListener(SubmitClickListener(activity, currentItem, holder))
    }

}
