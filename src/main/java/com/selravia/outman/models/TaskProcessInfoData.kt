/*
 * Holds one task history record, with the executor and agent names as styled text plus department,
 * submit time and user ids. Its click listener opens contact details for whichever user the tapped
 * view stands for.
 */
package com.selravia.outman.models

import android.text.SpannableString
import android.view.View
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.outman.login.ContactDetail
import com.selravia.outman.saas.R
import com.github.nitrico.lastadapter.StableId

/** 任务历史操作记录 **/
data class TaskProcessInfoData(
    /**  信息类型 **/
    val infoType: Int,
    /**执行人名字**/
    val exeUserName: SpannableString,
    /**代办人名字**/
    var agentUserName: SpannableString,
    /**部门**/
    val exeDptNames: String = "",
    /**提交时间*/
    val submitTime: String = "",
    /**提交人用户Id*/
    val roleUserId: Long = 0,
    /**代办人Id*/
    val agentUserId: Long? = 0,
    override val stableId: Long
) : StableId {

    /**查看执行人，代办人信息*/
    val listener: View.OnClickListener =
        View.OnClickListener { v ->
            val userId = if (v.id == R.id.tv_checked) {
                // A tap on the view with id tv_checked resolves to the submitting user.
                roleUserId
            } else {
                // Any other tapped view resolves to the agent, so agentUserId must be non-null
                // here or `!!` throws.
                agentUserId!!
            }
            // The view's context must be a BaseActivity, or the cast throws ClassCastException.
            ContactDetail.requestUserDetail(userId, v.context as BaseActivity)
        }
}
