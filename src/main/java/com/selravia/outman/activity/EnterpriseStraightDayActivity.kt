/*
 * Shows an IssueStraightFragment for the date string passed in the intent under date_str. A back
 * button closes the screen, and a right-side 刷新 button tells the fragment to clear and reload its
 * list.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.view.View
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.outman.fragment.IssueStraightFragment
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.activity_audit.*
import com.selravia.business_manager.utils.AvatarHelper

//根据日期显示列表
class EnterpriseStraightDayActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audit)
        AvatarHelper.setStatusBarDefaultColor(this)

        // This is null when the caller supplied no date_str, and the value is handed to the
        // fragment unchanged.
        var extra = intent.getStringExtra("date_str")


        toolbar.setTitle("问题直达")

        toolbar.setLeftOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                this@EnterpriseStraightDayActivity.finish()
            }
        })
        // The refresh listener captures the same instance that is placed in the container, so
        // refresh acts on the list being shown.
        var issueStraightFragment = IssueStraightFragment.newInstance(extra)

        toolbar.setRightText("刷新")
        toolbar.setRightOnClickListener({
            issueStraightFragment.clearAndReload()
        })

        // The fragment replaces whatever the container fl holds, once on each creation of this
        // activity, so a recreated screen shows one list.
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.fl, issueStraightFragment)
        beginTransaction.commit()

    }
}
