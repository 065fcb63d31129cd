/*
 * Forms the return leg of the auditor pick that ContactsPickClickListener starts.
 * CheckInfoRowBinder registers it, and the activity calls it with each result. It updates the
 * server before it touches any local state.
 */
package com.selravia.outman.activity

import android.content.Intent
import com.github.nitrico.lastadapter.Holder
import com.selravia.business_manager.databinding.TaskCheckInfoBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.outman.models.UpdateAuditsSubmitModel
import com.selravia.outman.models.UserDetailOutsItem
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers

/** Sends the auditor picked in the contacts list (result 6666, "selected_list") with the task id; once accepted, takes it into the submit model and the row. */
internal class ContactResultHandler(
    private val checkInfoBinder: CheckInfoRowBinder,
    private val holder: Holder<TaskCheckInfoBinding>
) : (Int, Int, Intent?) -> Unit {
    override fun invoke(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other requests, or with any other result code such as a cancelled pick, stop
        // here and change nothing.
        if (requestCode != checkInfoBinder.requestCodeCheck || resultCode != 6666) return
        // A missing extra, a list of another type or an empty list all return without a request.
        // When several users come back, only the first is used.
        @Suppress("UNCHECKED_CAST")
        val user = (data?.getSerializableExtra("selected_list") as? ArrayList<UserDetailOutsItem>)?.firstOrNull() ?: return
        // The update sends the user's id, department id, name and department name, together with
        // this task's id.
        RetrofitClient.getApiService().updateAudits(UpdateAuditsSubmitModel(user.id, user.dptId, user.realName, user.dptName, checkInfoBinder.outer.taskDetail.id))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : RequestObserver<String>(checkInfoBinder.activity) {
                override fun onNext(t: String) {
                    super.onNext(t)
                    // Local state changes only after the server accepts the update, so a failed
                    // request leaves the previous auditor showing.
                    checkInfoBinder.outer.submitModel?.auditUserName = user.realName
                    holder.binding.tvName.text = user.realName
                }
            })
    }
}
