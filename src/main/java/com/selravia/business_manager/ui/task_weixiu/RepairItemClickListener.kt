/*
 * Opens the repair detail screen for a tapped card by reading the TRepairWork stored in the view's
 * tag and passing its id as an extra, using the parent group's context.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.selravia.business_manager.ui.personal_center.TRepairWork

internal class RepairItemClickListener(private val group: ViewGroup): View.OnClickListener {
    override fun onClick(v: View?) {
        val repairVo = v!!.tag as TRepairWork
        val intent = Intent(group.context, RepaireActivity::class.java)
        intent.putExtra(RepaireActivity.getParamIdKey(), repairVo.id)
        group.context.startActivity(intent)
    }
}
