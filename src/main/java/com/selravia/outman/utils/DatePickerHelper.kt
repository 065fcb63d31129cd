/*
 * Builds bottom-anchored dialog pickers from the PickerView library: a date/time picker and a
 * single-column options picker. Each builder switches on dialog mode and builds the view. It then
 * resizes the container to a 320dp-wide sheet and gives the dialog window a slide animation and a
 * light dim. Results come back through the builder's select callback: the time picker formats the
 * date with the given pattern and writes it to whichever target views were passed, and the options
 * picker hands back the chosen string and its index. Each method returns the built picker without
 * showing it.
 */
package com.selravia.outman.utils

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView

import com.allen.library.SuperTextView
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.outman.saas.R

import java.text.SimpleDateFormat
import java.util.Date

class DatePickerHelper {

    interface OnDateSelectListener {
        fun onDateSelect(date: Date)
    }

    companion object {
        fun showTimePicker(
            view: TextView? = null,
            pattern: String,
            typeArray: BooleanArray,
            view1: SuperTextView? = null,
            b1: OnDateSelectListener? = null
        ): com.bigkoo.pickerview.view.TimePickerView {
            // The context comes from view first, then from view1, so at least one of them must be
            // passed.
            val context = view?.context ?: view1?.context
            val pvTime = com.bigkoo.pickerview.builder.TimePickerBuilder(
                context
            ) { date, v ->
                Log.i("pvTime", "onTimeSelect")
                // On confirm the same formatted string goes to both targets, and the listener gets
                // the raw Date.
                val formatWithPattern = formatWithPattern(date, pattern)
                view?.text = formatWithPattern
                view1?.setRightString(formatWithPattern)
                b1?.onDateSelect(date)
            }.apply {
                // This fires while the wheels scroll, before confirmation, and it only logs.
                setTimeSelectChangeListener { date -> Log.i("pvTime", "onTimeSelectChanged" + formatWithPattern(date, pattern)) }
                // typeArray is passed straight to setType unchanged.
                setType(typeArray)
                isDialog(true)
                addOnCancelClickListener(CancelClickListener)
            }.build()
            // The dialog exists only because isDialog(true) was set, and the styling is skipped if
            // it is null.
            pvTime.dialog?.let { dialog ->
                val dialogWidth = DisplayUtils.dpToPx(320f)
                val layoutParams = FrameLayout.LayoutParams(
                    dialogWidth,
                    WRAP_CONTENT,
                    Gravity.BOTTOM
                ).apply {
                    leftMargin = DisplayUtils.dpToPx(20f) // 设置左边距
                    rightMargin = DisplayUtils.dpToPx(20f) // 设置右边距
                    bottomMargin = DisplayUtils.dpToPx(20f) // 设置底部边距
                }
                pvTime.dialogContainerLayout.layoutParams = layoutParams
                dialog.window?.apply {
                    setWindowAnimations(R.style.picker_view_slide_anim)
                    setGravity(Gravity.BOTTOM)
                    setDimAmount(0.1f)
                }
            }
            return pvTime
        }

        private fun formatWithPattern(date: Date, pattern: String): String {
            Log.d("getTime()", "choice date millis: " + date.time)
            // A new SimpleDateFormat is made in the default locale on each call, and an invalid
            // pattern makes the constructor throw IllegalArgumentException.
            val format = SimpleDateFormat(pattern)
            return format.format(date)
        }

        private object CancelClickListener : View.OnClickListener {
            /**
             * This only logs, and no further action is attached to cancel.
             */
            override fun onClick(v: View?) {
                Log.i("pvTime", "onCancelClickListener")
            }
        }

        fun showOptionsPicker(
            context: Context,
            options: List<String>,
            p1: ((String,Int) -> Unit)?,
        ): com.bigkoo.pickerview.view.OptionsPickerView<Any> {
            // Only the first column is used: options1 indexes options, and option2, option3 and v
            // are ignored.
            val pvOptions: com.bigkoo.pickerview.view.OptionsPickerView<Any> = com.bigkoo.pickerview.builder.OptionsPickerBuilder(context) { options1, option2, option3, v ->
                val text = options[options1]
                //返回的对应的数据
                p1?.invoke(text,options1)
            }.apply {
                isDialog(true)

            }.build()
            pvOptions.dialog?.let { dialog ->

                val layoutParams = FrameLayout.LayoutParams(DisplayUtils.dpToPx(320f),
                    WRAP_CONTENT,
                    Gravity.BOTTOM
                ).apply {
                    leftMargin = DisplayUtils.dpToPx(20f) // 设置左边距
                    rightMargin = DisplayUtils.dpToPx(20f) // 设置右边距
                    bottomMargin = DisplayUtils.dpToPx(20f) // 设置底部边距
                }
                pvOptions.dialogContainerLayout.layoutParams = layoutParams

                dialog.window?.apply {
                    setWindowAnimations(R.style.picker_view_slide_anim)
                    setGravity(Gravity.BOTTOM)
                    setDimAmount(0.1f)
                }
            }
            // The list is set after build() and fills the single column that the callback reads by
            // index.
            pvOptions.setPicker(options)
            return pvOptions
        }
    }

}
