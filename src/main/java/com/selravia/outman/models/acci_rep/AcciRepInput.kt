/*
 * A text input component whose default value is observable for data binding.
 */
package com.selravia.outman.models.acci_rep

import androidx.databinding.ObservableField

data class AcciRepInput(var inputType: Int) : ReportContentItem() {
    var prompt: String? = "" //备注
    var defaultValue = ObservableField<String>() // 默认值
}
