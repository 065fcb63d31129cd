/*
 * On a submit event, calls validateAndSubmit when the task detail reports isUnTaskSubmitted, and
 * submitForCheck otherwise. The event value itself is ignored.
 */
package com.selravia.outman.activity

internal class SubmitClickConsumer<T>(private val buttonBinder: ProcessButtonRowBinder) :
    io.reactivex.functions.Consumer<Any?> {
    override fun accept(t: Any?) {
        if (buttonBinder.outer.taskDetail.isUnTaskSubmitted()) {
            buttonBinder.outer.validateAndSubmit()
        } else {
            buttonBinder.outer.submitForCheck()
        }
    }
}
