package com.selravia.outman.activity

import android.content.DialogInterface
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.AcciRepSelectBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.outman.models.acci_rep.ARSData
import com.selravia.outman.models.acci_rep.AcciRepImage
import com.selravia.outman.models.acci_rep.AcciRepSelect
import com.selravia.outman.models.report_form_list.CommonFormData
import com.selravia.outman.models.report_form_list.ReportFormData
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.utils.PickerUtils
import com.github.nitrico.lastadapter.Holder
import com.lzy.imagepicker.bean.ImageItem
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.toast

class AccidentReportActivity : BaseActivity() {

    private class ExitDialogBuilder(val activity: AccidentReportActivity) {
        fun buildExitDialog(builder: AlertBuilder<DialogInterface>) = with(builder) {
            title = "提示"
            message = "确认退出？"
            negativeButton("取消") { dismissDialog(it) }
            positiveButton("确认", this@ExitDialogBuilder::onExitConfirmed)
        }

        private fun dismissDialog(dialog: DialogInterface) {
            dialog.dismiss()
        }

        private fun onExitConfirmed(dialog: DialogInterface) {
            // The dialog is dismissed before leaving so it is not left attached to a closing
            // activity.
            dialog.dismiss()
            activity.callSuperBackPressed()
        }
    }

    /**
     * The status is sent with the data and also picks the toast text; 0 means save only.
     */
    private class SaveDialogBuilder(val activity: AccidentReportActivity, val status: Int) {
        fun buildSaveDialog(builder: AlertBuilder<DialogInterface>) = with(builder) {
            title = "提示"
            message = "确认提交？"
            negativeButton("取消") { dismissDialog(it) }
            positiveButton("确认", this@SaveDialogBuilder::onSaveConfirmed)
        }

        private fun dismissDialog(dialog: DialogInterface) {
            dialog.dismiss()
        }

        private fun onSaveConfirmed(dialog: DialogInterface) {
            dialog.dismiss()

            // getLongExtra returns the default 0 when the extra is absent.
            val reportingActId = activity.intent.getLongExtra("unionMenuId", 0)

            // a present form list item decides the operate id, even when its id is null
            val formListItem = activity.reportFormListItem
            // With neither item present, the operate id is sent as null.
            val reportId = if (formListItem != null) formListItem.reportingFormOperateId
                    else activity.reportListItem?.reportingFormOperateId

            // A missing "unionMenuId" extra reads as 0, and 0 is sent as null, so 0 never reaches
            // the server as a real id.
            val submit = ARSData(reportId, activity.reportListItem?.id, activity.reportListItem?.formResultId,
                    if (reportingActId == 0L) null else reportingActId, activity.formDetailItems, status)
            val apiService = RetrofitClient.getApiService()
            val observable = apiService.saveSubmit(submit)

            observable.compose(RxSchedulers.applySchedulers()).subscribe(SaveSubmitObserver(this, activity))
        }

    }

    private class SaveSubmitObserver(val parent: SaveDialogBuilder, activity: BaseActivity) : RequestObserver<ReportFormData>(activity) {

        override fun onNext(t: ReportFormData) {
            super.onNext(t)

            // status 0 means the report was only saved
            if (parent.status != 0)
                // Any nonzero status counts as a submit.
                parent.activity.toast("提交成功！")
            else
                parent.activity.toast("保存成功！")

            // Posted before finish so listeners can refresh while this screen closes.
            EventBus.getDefault().post(RefreshEvent())

            parent.activity.finish()
        }

    }


    private class SubmitDialogBuilder(val activity: AccidentReportActivity) {
        fun buildSubmitDialog(builder: AlertBuilder<DialogInterface>) = with(builder) {
            title = "提示"
            message = "确认提交？"
            negativeButton("取消") { dismissDialog(it) }
            positiveButton("确认", this@SubmitDialogBuilder::onSubmitConfirmed)
        }

        private fun dismissDialog(dialog: DialogInterface) {
            dialog.dismiss()
        }

        private fun onSubmitConfirmed(dialog: DialogInterface) {
            dialog.dismiss()

            // Requires commonFormItem to be set before this dialog is shown.
            val data = CommonFormData(activity.commonFormItem!!.formMainId, activity.formDetailItems,
                    unionType = activity.commonFormItem!!.unionType, unionId = activity.commonFormItem!!.unionId,
                    parentFormId = activity.commonFormItem!!.parentFormId)

            val apiService = RetrofitClient.getApiService()
            val observable = apiService.saveCommonForm(data)
            observable.compose(RxSchedulers.applySchedulers()).subscribe(CommonFormSubmitObserver(this, data, activity))
        }
    }

    private class CommonFormSubmitObserver(val parent: SubmitDialogBuilder, val data: CommonFormData, activity: BaseActivity) : RequestObserver<Map<String, Long>>(activity) {
        override fun onNext(t: Map<String, Long>) {
            super.onNext(t)

            val item = parent.activity.commonFormItem

            // union type 2 notifies with the union id, everything else with the checklist triple
            if (item != null && item.unionType == 2) {
                // This throws if the response has no "reportID" entry.
                EventBus.getDefault().post(TimeRange(data.unionId, t["reportID"]!!))
            } else {
                EventBus.getDefault().post(Triple("EVENT_BUS_NOTIFY_CHECKLIST_ID_FINISHED", parent.activity.commonFormItem?.formMainId.toString(), t["reportID"]!!.toString()))
            }

            // the locally kept draft is no longer needed once submitted
            parent.activity.formBoxItem?.let {
                parent.activity.formBox.remove(it.id)
            }

            parent.activity.finish()
        }
    }

    open inner class BindClickListener: (Holder<AcciRepSelectBinding>) -> Unit {
        override fun invoke(holder: Holder<AcciRepSelectBinding>) {
            val select = holder.binding.item!!
            // Only incomplete rows get a click listener, so completed rows open no picker.
            if(select.statusUnComplete)
                holder.binding.root.setOnClickListener(OptionClickListener(select, holder))
        }

    }

    open inner class OptionClickListener(val select: AcciRepSelect,
                                         private val holder: Holder<AcciRepSelectBinding>) : View.OnClickListener {


        override fun onClick(view: View) {
            // component type 5 picks one option, the others pick a date or time
            if(select.componentType == 5) {
                // Every option must have a title, or building the list throws.
                val options = select.t.map { it.optionTitle!! }

                // The picked string and index come back through OptionSelectCallback.
                PickerUtils.createOptionsPicker(this@AccidentReportActivity, options, OptionSelectCallback(this)).show()
            } else {
                // The time picker writes its result into the row's status text view.
                PickerUtils.createTimePicker(holder.binding.statusText, select.dataFormatStr, select.boolArray).show()
            }
        }

    }

    open inner class OptionSelectCallback(private val parent: OptionClickListener): (String, Int) -> Unit {
        override fun invoke(str: String, index: Int) {
            parent.select.defaultValue.set(str)
            formDetailItems.forEach {
                if(it.componentId == parent.select.componentId) {
                    // Selection flags are rewritten only when the option counts match, so the
                    // picked index points at the same option in both lists. On a mismatch only the
                    // displayed value changes.
                    if(parent.select.t.size == it.options?.size) {
                        it.options?.let {
                            // Exactly one option ends up selected, at the picked index. For
                            // example, index 2 of 4 gives false, false, true, false.
                            it.forEachIndexed { i, it1 ->
                                it1.isSelected = i==index
                            }
                        }
                    }
                }
            }
        }
    }

    open inner class ImagesCallback(private val holder: Holder<*>,
                                    private val item: AcciRepImage
    ): (ArrayList<ImageItem>, Int) -> Unit {
        override fun invoke(it: ArrayList<ImageItem>, index: Int) {
            // The result is applied only when it was picked for this row's current position, so a
            // result meant for another row leaves this item's images unchanged.
            if(holder.layoutPosition == index) {
                // The picked list replaces the previous images rather than adding to them.
                item.image.clear()
                item.image.addAll(it)
            }
        }
    }

    inner class DecEvalNavigateListener(private val data: ReportFormData): View.OnClickListener {
        override fun onClick(v: View) {
            // Both ids must be non-null, or navigation throws before the screen opens.
            ARouter.getInstance().build("/selravia/dec_eval_act")
                .withLong("reporting_form_operate_id", data.userBasic.reportingFormOperateId!!)
                .withLong("reporting_form_result_id", data.userBasic.id!!)
                .navigation()
        }
    }

}
