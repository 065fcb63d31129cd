/*
 * On click, opens an options picker over list. The chosen text goes into the row's key-value
 * layout, and the matching entry of handlingLableList becomes the handling opinion's label, with
 * changes marked unsaved.
 */
package com.selravia.outman.activity

import android.view.View
import com.selravia.business_manager.databinding.HandleOptionBaseBinding
import com.selravia.outman.models.report_form_list.HandleOption
import com.selravia.outman.utils.DatePickerHelper
import com.github.nitrico.lastadapter.Holder

class HandlingLabelClickListener(private val binder: HandleOptionBinder, private val list: List<String>, private val holder: Holder<*>, private val option: HandleOption) : View.OnClickListener {
    override fun onClick(view: View?) {
        DatePickerHelper
            .showOptionsPicker(binder.activity, list) { text, index ->
                (holder.binding as HandleOptionBaseBinding).keyValueLayout.setResult(text)

                // index is a position in list, so the two lists must line up: picking index 2
                // takes handlingLableList[2].
                val item = option.handlingLableList!![index]

                binder.activity.handleStatusSubmit?.handlingOpinion?.lableName = item.labelName
                binder.activity.handleStatusSubmit?.handlingOpinion?.lableId = item.lableId
                binder.activity.unsavedChanges = true
            }
            .show()
    }
}
