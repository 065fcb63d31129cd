/*
 * Copies the two id extras from the activity's launching Intent into its fields when
 * ARouter.inject(this) runs. An extra that is missing falls back to the field's current value,
 * which is 0L on a fresh instance.
 */
package com.selravia.outman.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeclarationEvaluateActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if this is handed any other target type.
    val substitute = target as DeclarationEvaluateActivity
    substitute.reportingFormOperateId = substitute.intent.getLongExtra("reporting_form_operate_id", substitute.reportingFormOperateId)
    substitute.reportingFormResultId = substitute.intent.getLongExtra("reporting_form_result_id", substitute.reportingFormResultId)
  }
}
