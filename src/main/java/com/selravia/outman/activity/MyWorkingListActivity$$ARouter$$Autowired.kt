/*
 * Sets MyWorkingListActivity.listType from the "list_type" extra, keeping the current value when
 * the extra is missing.
 */
package com.selravia.outman.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `MyWorkingListActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val substitute: MyWorkingListActivity = `object` as MyWorkingListActivity
        substitute.listType = substitute.getIntent().getIntExtra("list_type", substitute.listType)
    }
}
