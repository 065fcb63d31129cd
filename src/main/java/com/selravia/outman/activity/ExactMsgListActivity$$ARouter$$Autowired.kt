/*
 * Fills ExactMsgListActivity's function type and title from its launch intent. Each field keeps
 * its current value when its extra is absent.
 */
package com.selravia.outman.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `ExactMsgListActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val substitute: ExactMsgListActivity = `object` as ExactMsgListActivity
        substitute.functionType = substitute.getIntent().getIntExtra("function_type", substitute.functionType)
        substitute.functionTitle = substitute.getIntent().getStringExtra("function_title") ?: substitute.functionTitle
    }
}
