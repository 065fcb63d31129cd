/*
 * A select component, typed by componentType, that holds candidate detail items and an observable
 * default value.
 */
package com.selravia.outman.models.acci_rep

import androidx.databinding.ObservableField
import com.selravia.outman.models.report_form_list.ReportFormDetailItem

class AcciRepSelect(var componentType: Int) : ReportContentItem() {

    var defaultValue = ObservableField<String>()

    var t: ArrayList<ReportFormDetailItem> = ArrayList()

    /**
     * A four-digit year, then a two-digit month and a two-digit day.
     */
    var dataFormatStr = "yyyy-MM-dd"

    var boolArray = booleanArrayOf(true, true, false, false, false, false)

}
