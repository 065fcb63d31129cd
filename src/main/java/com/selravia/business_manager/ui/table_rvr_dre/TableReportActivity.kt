/*
 * Hosts a PatrolShopReportFragment in R.id.fl. It reads six string extras from the launching
 * intent and hands them unchanged to the fragment factory. The fragment is added only on first
 * creation.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import android.os.Bundle

import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.fragment.PatrolShopReportFragment
import com.selravia.outman.saas.R

class TableReportActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_table_report)
        AvatarHelper.setStatusBarDefaultColor(this)
        // getStringExtra returns null for a missing key, and such nulls reach newInstance as they
        // are.
        val report_id = intent.getStringExtra("TableReportActivity_report_id")
        val patrolShopArrangeID = intent.getStringExtra("TableReportActivity_patrolShoparrangeId")
        val shopID = intent.getStringExtra("TableReportActivity_shopId")
        val checklistID = intent.getStringExtra("TableReportActivity_checklistId")
        val form_type = intent.getStringExtra("TableReportActivity_form_type")
        val parentFormID = intent.getStringExtra("TableReportActivity_parentFormID")

        // Builds a transaction that puts the report fragment into R.id.fl and commits it in one
        // chain.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            // The add is skipped when savedInstanceState is present, because the fragment manager
            // restores the fragment it already held; adding again would place a second copy in
            // R.id.fl.
            add(
                R.id.fl,
                PatrolShopReportFragment.FACTORY.newInstance(
                    report_id,
                    patrolShopArrangeID,
                    shopID,
                    checklistID,
                    form_type,
                    parentFormID
                )
            )
        }.commit()
    }
}
