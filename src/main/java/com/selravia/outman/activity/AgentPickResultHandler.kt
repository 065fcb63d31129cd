/*
 * Reacts to an activity result, and when it matches the binder's request code with result code
 * 6666, takes the first user from the returned list and submits that user as the agent for the
 * current task detail. The response goes to an AgentSelectCallback.
 */
package com.selravia.outman.activity

import android.content.Intent
import com.selravia.outman.models.TaskExeAgentSubmitModel
import com.selravia.outman.models.UserDetailOutsItem
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import java.util.ArrayList

internal class AgentPickResultHandler(
    val pickClick: AgentPickClickListener
) : (Int, Int, Intent?) -> Unit {
    /**
     * The three function parameters are, in order, the request code, the result code and the
     * result data.
     */
    override fun invoke(p1: Int, p2: Int, p3: Intent?) {
        handleAgentResult(p1, p2, p3)
    }

    private fun handleAgentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == pickClick.buttonBinder.requestCodeDaiBan && resultCode == 6666) {
            val resultArray = (data?.getSerializableExtra("selected_list")) as? ArrayList<UserDetailOutsItem>
            // first() throws on an empty list, and a missing or wrong-typed extra leaves item
            // null, so the !! below throws.
            val item = resultArray?.first()
            val service = RetrofitClient.getApiService()
            val submitModel =
                TaskExeAgentSubmitModel(item!!.id, item.realName, pickClick.buttonBinder.outer.taskDetail.id)
            service.exeAgent(submitModel).compose(RxSchedulers.applySchedulers()).subscribe(
                AgentSelectCallback(this, item, pickClick.buttonBinder.activity)
            )
        }
    }
}
