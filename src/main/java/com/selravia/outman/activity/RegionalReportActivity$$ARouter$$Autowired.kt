package com.selravia.outman.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector through its class name, so the name has to stay as is.
class `RegionalReportActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as RegionalReportActivity
        substitute.listType = substitute.intent.getIntExtra("list_type", substitute.listType)
        substitute.rrId = substitute.intent.getLongExtra("RR_ID", substitute.rrId)
        substitute.title = substitute.intent.getStringExtra("RR_TITLE") ?: substitute.title
    }
}
