package com.selravia.business_manager.utils

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.inputmethod.InputMethodManager
import com.selravia.business_manager.models.SelraviaPageInfo
import com.selravia.business_manager.ui.task_changgui.ExecuteImg
import com.lzy.imagepicker.bean.ImageItem

fun SpannableStringBuilder.appendText(
    text: CharSequence,
    span: Any?,
    flag: Int
): SpannableStringBuilder {
    // start is taken before appending, so the span covers only the new text. A null span just
    // appends.
    this.length.let { start ->

        this.append(text)

        if (null != span)
            this.setSpan(span, start, this.length, flag)
    }

    return this
}

fun ImageItem.asExecuteImg(): ExecuteImg {
    val result = with(this) {
        ExecuteImg(
            url ?: "",
            date,
            location,
            path
        ).apply {
            // Upload state is copied so progress and the uploaded key carry over.
            this.uploadStatus =this@asExecuteImg.uploadStatus
            this.progress =this@asExecuteImg.progress
            this.name =this@asExecuteImg.name
            this.keyQN =this@asExecuteImg.keyQN
            this.id =this@asExecuteImg.id
        }
    }
    return result
}


fun <T> Any.asSubmitableClass(): SubmitableClass<T> {
    val result = SubmitableClass<T>().apply {
        // This cast is unchecked, so a wrong T only fails later where data is used.
        data = this@asSubmitableClass as T
        // Paging fields are filled only for SelraviaPageInfo.
        if (this@asSubmitableClass is SelraviaPageInfo) {
            val pageInfo = this@asSubmitableClass as SelraviaPageInfo
            pageNum = pageInfo!!.pageNumber
            pageSize = pageInfo!!.pageSize
        }
    }
    LogUtils.logError("SubmiteableClass",result.toString())

    return result
}



fun Activity.hideKeyboard():Boolean{
    this.currentFocus?.let { v ->
        val imm = this@hideKeyboard.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
    // Returns false when no view has focus.
    return false


}
