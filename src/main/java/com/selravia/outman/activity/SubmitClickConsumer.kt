package com.selravia.outman.activity

internal class SubmitClickConsumer<T>(private val updateUi8: TaskProcessUpdateUi8) :
    io.reactivex.functions.Consumer<Any?> {
    override fun accept(t: Any?) {
        // Unsubmitted tasks go through validation before submitting; otherwise the submit check
        // runs instead.
        if (updateUi8.outer.taskDetail.isUnTaskSubmitted()) {
            updateUi8.outer.validateAndSubmit()
        } else {
            updateUi8.outer.submitForCheck()
        }
    }
}
