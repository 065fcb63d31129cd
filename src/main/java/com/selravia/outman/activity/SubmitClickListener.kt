/*
 * Submits the current stage's opinion when its button is clicked. It stamps the stage from
 * currentItem[0] onto the activity's draft, then builds a new HandleStatusSubmit that holds only
 * updateStatus, id and type. Next it attaches the one opinion for that stage, filled with the
 * field text and image ids. The request runs through RxSchedulers, and its result goes to
 * SubmitCallback, which uses this listener to reach the activity, the stage and the row.
 */
package com.selravia.outman.activity

import android.view.View
import com.selravia.business_manager.databinding.HandleOptionBaseBinding
import com.selravia.outman.models.report_form_list.HandleStatusSubmit
import com.selravia.outman.models.report_form_list.setImags
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.github.nitrico.lastadapter.Holder

class SubmitClickListener(
    val activity: DisposeReportActivity,
    val currentItem: List<Int>,
    val holder: Holder<HandleOptionBaseBinding>
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The draft keeps this stage even if image validation below returns early.
        activity.handleStatusSubmit?.updateStatus = currentItem[0]
        // The one matching opinion is attached below; the other opinions are never assigned here.
        val submit: HandleStatusSubmit = HandleStatusSubmit(
            updateStatus = activity.handleStatusSubmit!!.updateStatus,
            id = activity.handleStatusSubmit!!.id,
            type = activity.handleStatusSubmit!!.type
        )
        when (currentItem[0]) {
            1 -> {
                // Field text is written into the draft here, since ReasonTextWatcher skips blank
                // or unfocused edits, so a field cleared to blank is submitted as well.
                activity.handleStatusSubmit!!.reviewOpinion?.reviewOpinion =
                    holder.binding.etDocument.text.toString()
                // submit now shares this opinion object with the draft, so the image ids set below
                // are stored in the draft too.
                submit.reviewOpinion = activity.handleStatusSubmit!!.reviewOpinion
                // A failed image check returns before any request is made.
                if (!activity.validateImages(submit.reviewOpinion!!.images)) return
                // Image ids are taken from the list before the copy below, whose images list is
                // empty, so the draft keeps its images for a retry while none go on the wire.
                submit.reviewOpinion!!.reviewImgId = setImags(submit.reviewOpinion!!.images)
                submit.reviewOpinion = submit.reviewOpinion!!.copy().apply { reviewImgId = submit.reviewOpinion!!.reviewImgId }
            }
            // Stages 2 and 3 repeat the stage 1 steps on handlingOpinion and handleResultOpinion.
            // Any other stage attaches no opinion and sends only status, id and type.
            2 -> {
                activity.handleStatusSubmit!!.handlingOpinion?.handlingOpinion =
                    holder.binding.etDocument.text.toString()

                submit.handlingOpinion = activity.handleStatusSubmit!!.handlingOpinion
                if (!activity.validateImages(submit.handlingOpinion!!.images)) return
                submit.handlingOpinion!!.handlingImgId = setImags(submit.handlingOpinion!!.images)
                submit.handlingOpinion = submit.handlingOpinion!!.copy().apply { handlingImgId = submit.handlingOpinion!!.handlingImgId }
            }
            3 -> {
                activity.handleStatusSubmit!!.handleResultOpinion?.handleResultOpinion =
                    holder.binding.etDocument.text.toString()
                submit.handleResultOpinion = activity.handleStatusSubmit!!.handleResultOpinion
                if (!activity.validateImages(submit.handleResultOpinion!!.images)) return
                submit.handleResultOpinion!!.handleResultImgId = setImags(submit.handleResultOpinion!!.images)
                submit.handleResultOpinion = submit.handleResultOpinion!!.copy().apply { handleResultImgId = submit.handleResultOpinion!!.handleResultImgId }
            }
        }
        // Nothing runs until subscribe. SubmitCallback gets the built submit so it can read its
        // type on success.
        val request = RetrofitClient.getApiService().handleStatus(submit).compose(RxSchedulers.applySchedulers())
        request.subscribe(SubmitCallback(this, submit, activity))

    }
}
