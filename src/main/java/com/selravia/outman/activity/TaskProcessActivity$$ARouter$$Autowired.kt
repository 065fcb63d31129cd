package com.selravia.outman.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector through its class name, so the name has to stay as is.
class `TaskProcessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The current value is passed as the default, so a missing "work_task_item_id" extra
        // leaves the field unchanged.
        val substitute = target as TaskProcessActivity?
        substitute!!.workTaskItemId = substitute.intent.getLongExtra(
            "work_task_item_id", substitute.workTaskItemId
        )
    }
}
