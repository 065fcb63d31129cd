package com.selravia.outman.activity

import android.os.Bundle
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.utils.DateUtils
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.outman.fragment.MyPatrolReportListFragment
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.activity_audit.*
import com.selravia.business_manager.utils.AvatarHelper

class MyPatrolShopReportDayActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audit)
        AvatarHelper.setStatusBarDefaultColor(this)
        val bundle = intent
        val date = bundle.getStringExtra("date_str")

        // Throws if the "date_str" extra is missing, so callers must always supply it.
        val serverTime = DateUtils.parseDate(date!!)
        toolbar.setTitle(DateUtils2.formatDate(serverTime.time))

        toolbar.setLeftOnClickListener {
            finish()
        }

        val mFragmentManager = supportFragmentManager

        val mFragmentTransaction = mFragmentManager.beginTransaction()
        // A new fragment replaces whatever the container holds, so a recreated screen keeps one
        // list: the restored fragment comes back without its submit model. The second argument is
        // 1 here, where the monthly screen uses 2, and the third is 0.
        mFragmentTransaction.replace(
            R.id.fl,
            MyPatrolReportListFragment.createInstance(
                MyPatrolShop2SubmitModel(
                    date,
                    1,
                    0
                )
            )
        )

        mFragmentTransaction.commit()
    }
}
