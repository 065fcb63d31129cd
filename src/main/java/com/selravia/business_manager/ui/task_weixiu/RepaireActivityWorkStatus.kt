/*
 * Handles the activity's work-status action according to dataModel.workStatus. Statuses 1 and 6
 * book an expected repair time or reassign the repairman, and status 2 lets the reporter confirm
 * through a dialog. Status 3 and the pending-confirm code record completion, rebooking first if
 * the chosen day changed, and status 4 submits the acceptance audit. Each branch checks activity
 * state (expectTime, finishTime, passResult, image lists, chosen executors) and shows a toast
 * instead of submitting when something is missing. Requests go through the activity's submit
 * methods, except the status 2 confirm, which is issued here directly.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.widget.EditText
import android.widget.Toast
import com.selravia.business_manager.R
import com.selravia.business_manager.ui.comment.AlertDialogs
import com.selravia.business_manager.ui.custom_view.KeyValueLayout
import com.selravia.business_manager.ui.personal_center.ImageUrl
import com.selravia.business_manager.ui.personal_center.RepairWorkStatus
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.outman.net.RetrofitClient

internal fun RepaireActivity.onWorkStatusClick() {
    // Status codes that match no branch do nothing.
    when (dataModel.workStatus) {
        1 -> {
            // Without a requested repairman change, status 1 books the time together with the
            // expected cost typed into mExpectCost.
            if (!dataModel.userChangeRepairMan) {
                // An expectTime of 0 means no time has been picked yet.
                if (expectTime == 0L) {
                    Toast.makeText(this, "请选择预期维修时间！", Toast.LENGTH_SHORT).show()
                } else {
                    submitExpectWithMoney(
                        dataModel.id,
                        expectTime,
                        findViewById<KeyValueLayout>(R.id.mExpectCost).findViewById<EditText>(R.id.edit_content).text.toString()
                    )
                }
            } else {
                // A change is requested but no executor has been chosen, so nothing is submitted
                // and no message is shown.
                if (findViewById<KeyValueLayout>(R.id.mRepair).mExecutors.isEmpty()) {
                } else {
                    // Only the first chosen executor is sent; any others in mExecutors are
                    // ignored.
                    val executor1 = findViewById<KeyValueLayout>(R.id.mRepair).mExecutors[0]
                    submitModify(
                        ParamRepairModify(
                            dataModel.id,
                            executor1.contactsID,
                            executor1.contactsName
                        )
                    )
                }
            }
        }
        // isRepairman is checked before userChangeRepairMan, so a repairman always books a time
        // even when a change is requested.
        6 -> {
            // A repairman books the time; anyone else reassigns (or books) below.
            if (isRepairman) {
                if (expectTime == 0L) {
                    Toast.makeText(this, "请选择预期维修时间！", Toast.LENGTH_SHORT).show()
                } else {
                    // Unlike status 1, no cost text from mExpectCost is passed.
                    submitExpectWithMoney(dataModel.id, expectTime)
                }
                return
            }
            val isUserChangeRepaireMan = dataModel.userChangeRepairMan
            if (!isUserChangeRepaireMan) {
                if (expectTime == 0L) {
                    Toast.makeText(this, "请选择预期维修时间！", Toast.LENGTH_SHORT).show()
                } else {
                    submitExpectWithMoney( dataModel.id, expectTime )
                }
            } else {
                if (findViewById<KeyValueLayout>(R.id.mRepair).mExecutors.isEmpty()) {
                } else {
                    val executor = findViewById<KeyValueLayout>(R.id.mRepair).mExecutors[0]
                    val code = executor.contactsID
                    // Choosing the repairman already assigned, with the same ID on both sides,
                    // gives a toast instead of a request.
                    if (dataModel.repairManId == code) {
                        Toast.makeText(this, "请安排新的维修员", Toast.LENGTH_SHORT).show()
                    } else {
                        submitModify( ParamRepairModify( dataModel.id, executor.contactsID, executor.contactsName ) )
                    }
                }
            }
        }
        // Only the reporter acts in status 2; for anyone else the click does nothing.
        2 -> {
            if (isReporter) {
                // Deferred so the request runs only after the dialog's confirm button is pressed.
                // The payload carries only the task id, with a zero time, empty text fields and no
                // images; the work runs on the io scheduler and the result is observed on the main
                // thread.
                val confirm = {
                    RetrofitClient.getApiService().shopManagerConfirm(
                        ParamRepairFinish(0L, dataModel.id, "", emptyList(), "", "", "")
                    ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(ConfirmSubscriber(this))
                }
                val dialogs = AlertDialogs(this)
                dialogs.setContentText("是否确认维修时间？")
                dialogs.setLeftText("取消")
                // The cancel button only closes the dialog and sends nothing.
                dialogs.setLeftClickListener { alertDialog, _ -> alertDialog.dismiss() }
                dialogs.setRightText("确认")
                // Fires the request and then dismisses the dialog; ConfirmSubscriber closes the
                // activity later, when the server answers.
                dialogs.setRightClickListener { alertDialog, _ ->
                    confirm()
                    alertDialog.dismiss()
                }
                dialogs.show()
            }
        }
        // Status 3 and the pending-confirm-date code share one completion flow.
        3, RepairWorkStatus.pending_confirm_repair_date.getCode() -> {
            // A new expected time is only weighed when one was picked; otherwise control falls
            // straight to the finish submission below.
            if (expectTime != 0L) {
                // 选择的预期维修时间与原预期日期不在同一天
                val date = DateUtils2.formatTime(expectTime, "yyyy-MM-dd")
                // Compares days only: expectDate's first 10 characters against expectTime
                // formatted as yyyy-MM-dd, so two times on the same day match whatever the hour.
                // expectDate must be non-null here, or the !! throws.
                val other = dataModel.expectDate!!.substring(0, 10)
                if (date != other) {
                    // With no finish time picked, only the new expected time is sent and the
                    // finish data is skipped.
                    if (finishTime == 0L) {
                        submitExpectWithMoney( dataModel.id, expectTime )
                        return
                    }
                    // A rebooking that has a finish time sends both the expected time and the
                    // finish payload in one submitExpect call, but only once every repair photo
                    // has uploaded.
                    if (RepaireActivity.allImagesUploaded(weixiuImageList)) {
                        val weixiuList = mutableListOf<ImageUrl>()
                        for (item in weixiuImageList) {
                            // Items with a null url are left out of the payload.
                            item.url?.let {
                                weixiuList.add(ImageUrl(it))
                            }
                        }
                        submitExpect(
                            dataModel.id, expectTime, ParamRepairFinish(
                                finishTime,
                                dataModel.id,
                                findViewById<EditText>(R.id.mDescription_weixiu).text.toString(),
                                weixiuList, "", "", "",
                                findViewById<KeyValueLayout>(R.id.mActualCost).findViewById<EditText>(
                                    R.id.edit_content
                                ).text.toString()
                            )
                        )
                        return
                    }
                    Toast.makeText(this, "请完成维修照片的上传", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            // Same day, or no new time picked: the task is finished directly with the repair
            // description, the photo URLs and the actual cost from mActualCost.
            if (RepaireActivity.allImagesUploaded(weixiuImageList)) {
                val weixiuList = mutableListOf<ImageUrl>()
                for (item in weixiuImageList) {
                    item.url?.let {
                        weixiuList.add(ImageUrl(it))
                    }
                }
                submitFinish(
                    ParamRepairFinish(
                        finishTime,
                        dataModel.id,
                        findViewById<EditText>(R.id.mDescription_weixiu).text.toString(),
                        weixiuList, "", "", "",
                        findViewById<KeyValueLayout>(R.id.mActualCost).findViewById<EditText>(R.id.edit_content).text.toString()
                    )
                )
            } else {
                Toast.makeText(this, "请完成维修照片的上传", Toast.LENGTH_SHORT).show()
                return
            }
        }
        // Status 4 submits the acceptance audit.
        4 -> {
            // A passResult of 0 means no acceptance result has been chosen.
            if (passResult == 0) {
                Toast.makeText(this, "请选择验收结果", Toast.LENGTH_SHORT).show()
            } else {
                // The rating is the first character of mResult parsed as an integer, so a result
                // starting with "4" gives 4 and a null result gives 0; the value is kept in the
                // activity's auditRating.
                auditRating = findViewById<KeyValueLayout>(R.id.mRating).mResult?.substring(
                    0, 1
                )?.toInt() ?: 0
                if (auditRating == 0) {
                    Toast.makeText(this, "请选择评分", Toast.LENGTH_SHORT).show()

                } else {
                    // Acceptance uses its own photo list and the mDescription_weixiu_end text, not
                    // the repair ones.
                    if (RepaireActivity.allImagesUploaded(yanshouImageList)) {
                        val mutableList = mutableListOf<ImageUrl>()
                        for (item in yanshouImageList) {
                            item.url?.let {
                                mutableList.add(ImageUrl(it))
                            }
                        }
                        submitAudit(
                            ParamRepairAudit(
                                passResult, dataModel.id, findViewById<EditText>(R.id.mDescription_weixiu_end).text.toString(), mutableList, "", "", "",
                                auditRating
                            )
                        )
                    } else {
                        Toast.makeText(this, "请完成验收照片的上传", Toast.LENGTH_SHORT).show()
                        return
                    }
                }
            }
        }
    }
}
