/*
 * Copies the "is_hide_cb", "selectPattern" and "select_list" intent extras into the matching
 * ContactsListActivity fields when ARouter injects it.
 */
package com.selravia.outman.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ContactsListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ContactsListActivity = `object` as ContactsListActivity
        // The fields' current values (true and 1 by default) are the fallbacks when these two
        // extras are missing.
        substitute.isHideCheckbox = substitute.getIntent().getBooleanExtra("is_hide_cb", substitute.isHideCheckbox)
        substitute.selectPattern = substitute.getIntent().getIntExtra("selectPattern", substitute.selectPattern)
        // Unlike the two lines above, this one has no fallback, so a missing select_list extra
        // sets the field to null.
        substitute.selectList = substitute.getIntent().getSerializableExtra("select_list")
    }
}
