/*
 * Copies text typed into a row's document field into the matching opinion on the activity's draft
 * submission, and marks the activity as having unsaved changes.
 */
package com.selravia.outman.activity

import android.text.Editable
import android.text.TextWatcher
import com.selravia.business_manager.databinding.HandleOptionBaseBinding
import com.selravia.business_manager.utils.LogUtils
import com.github.nitrico.lastadapter.Holder

class ReasonTextWatcher(
    private val activity: DisposeReportActivity,
    private val currentItem: List<Int>,
    private val holder: Holder<HandleOptionBaseBinding>
): TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val s = editable.toString()
        // Only edits made while the field has focus and that are not blank count, so text set
        // while the field is unfocused, or a field cleared to blank, leaves both the draft and the
        // flag untouched.
        if (holder.binding.etDocument.hasFocus() && s.isNotBlank()) {
            LogUtils.logError("ddd", s)
            LogUtils.logError("ddd", "------${currentItem[0]}")
            activity.unsavedChanges = (true)
            // currentItem[0] picks the stage: 1 review, 2 handling, 3 handle result. Any other
            // value only sets the flag, and a null draft or opinion skips the write.
            when (currentItem[0]) {
                1 -> {
                    activity.handleStatusSubmit?.reviewOpinion?.reviewOpinion = s
                }
                2 -> {
                    activity.handleStatusSubmit?.handlingOpinion?.handlingOpinion = s
                }
                3 -> {
                    activity.handleStatusSubmit?.handleResultOpinion?.handleResultOpinion = s
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
