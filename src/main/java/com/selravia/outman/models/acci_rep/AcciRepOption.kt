/*
 * A selectable option component. Its checked state starts false and is observable, so bound views
 * follow it.
 */
package com.selravia.outman.models.acci_rep

import androidx.databinding.ObservableField

class AcciRepOption(
        val title: String?,
        val optionTitle: String?,
        val type: Int) : ReportContentItem() {
    var isChecked = ObservableField(false)
}
