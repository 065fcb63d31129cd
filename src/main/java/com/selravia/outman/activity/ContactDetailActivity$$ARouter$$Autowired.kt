/*
 * Copies the launching intent's "contact_id" long extra into ContactDetailActivity.contactId when
 * ARouter injection runs.
 */
package com.selravia.outman.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ContactDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is handed any other type of object.
        val substitute: ContactDetailActivity = `object` as ContactDetailActivity
        // The field's current value is the fallback, so a missing extra leaves contactId
        // unchanged.
        substitute.contactId = substitute.getIntent().getLongExtra("contact_id", substitute.contactId)
    }
}
