package com.selravia.outman.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector through its class name, so the name has to stay as is.
class `MyWorkingListActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as MyWorkingListActivity
        substitute.listType = substitute.intent.getIntExtra("list_type", substitute.listType)
    }
}
