/*
 * Copies list_type, RR_ID and RR_TITLE from the launch intent into RegionalReportActivity's
 * fields. A missing number keeps the field's current value, and so does a missing or null title.
 */
package com.selravia.outman.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `RegionalReportActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val substitute: RegionalReportActivity = `object` as RegionalReportActivity
        substitute.listType = substitute.getIntent().getIntExtra("list_type", substitute.listType)
        substitute.rrId = substitute.getIntent().getLongExtra("RR_ID", substitute.rrId)
        substitute.title = substitute.getIntent().getStringExtra("RR_TITLE") ?: substitute.title
    }
}
