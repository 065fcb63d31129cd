/*
 * Groups UI and data helpers: appending styled text to a SpannableStringBuilder, converting a
 * picker ImageItem into an ExecuteImg, wrapping any value in a SubmitableClass with optional
 * paging fields, and hiding the soft keyboard.
 */
package com.selravia.business_manager.utils

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.inputmethod.InputMethodManager
import com.selravia.business_manager.models.SelraviaPageInfo
import com.selravia.business_manager.ui.task_changgui.ExecuteImg
import com.lzy.imagepicker.bean.ImageItem

object ExecuteImgMapper {

fun SpannableStringBuilder.appendText(
    text: CharSequence,
    span: Any?,
    flag: Int
): SpannableStringBuilder {
    // start is captured before appending, so the span covers exactly the new text; a null span
    // just appends it.
    this.length.let { start ->

        this.append(text)

        if (null != span)
            this.setSpan(span, start, this.length, flag)
    }

    return this
}

fun toExecuteImg(item: ImageItem): ExecuteImg {
    val result = with(item) {
        // A null url becomes an empty string, and the upload state fields are copied onto the new
        // object after construction.
        ExecuteImg(
            url ?: "",
            date,
            location,
            path
        ).apply {
            this.uploadStatus =item.uploadStatus
            this.progress =item.progress
            this.name =item.name
            this.keyQN =item.keyQN
            this.id =item.id
        }
    }
    return result
}


fun map(value: Any): SubmitableClass<Any> {
    val result = SubmitableClass<Any>().apply {
        data = value
        // Paging fields are filled only for SelraviaPageInfo.
        if (value is SelraviaPageInfo) {
            val pageInfo = value
            pageNum = pageInfo!!.pageNumber
            pageSize = pageInfo!!.pageSize
        }
    }
    // Every wrapped result is logged through LogUtils.logError before it is returned.
    LogUtils.logError("SubmiteableClass",result.toString())

    return result
}



@JvmStatic
fun hideKeyboard(activity: Activity):Boolean{
    // Returns false when the activity has no focused view; otherwise returns the result of
    // hideSoftInputFromWindow for that view's window token.
    activity.currentFocus?.let { v ->
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
    return false


}
}
