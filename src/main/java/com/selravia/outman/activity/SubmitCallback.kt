/*
 * Handles a successful status submission. It clears the unsaved flag and the draft's three
 * opinions, then redraws the clicked row. For type 2 it also posts an update event, and it always
 * finishes by calling loadDetail(false).
 */
package com.selravia.outman.activity

import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.outman.models.report_form_list.HandleStatusSubmit
import org.greenrobot.eventbus.EventBus

class SubmitCallback(private val listener: SubmitClickListener,
                     private val submit: HandleStatusSubmit,
                     activity: BaseActivity): RequestObserver<String>(activity) {
    override fun onNext(t: String) {
        super.onNext(t)
        listener.activity.unsavedChanges = (false)
        listener.activity.handleStatusSubmit?.reviewOpinion = null
        listener.activity.handleStatusSubmit?.handlingOpinion = null
        listener.activity.handleStatusSubmit?.handleResultOpinion = null
        // layoutPosition of the clicked row's holder, so that row redraws without the opinions
        // just cleared.
        listener.activity.lastAdapterManager.updateItem(listener.holder.layoutPosition)
        if (submit.type == 2) {
            // Example: operateType 2 with stage 3 gives true, and operateType 2 with stage 1 gives
            // false.
            val isTriggerNext = listener.activity?.reportFormData!!.userBasic.operateType == 1 ||
                    listener.currentItem[0] == 3
            EventBus.getDefault().post(DisposeReportUpdateEvent(isTriggerNext))
        }
        listener.activity?.loadDetail(false)
    }
}
