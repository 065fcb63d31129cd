/*
 * Serializable row model for one dispose list entry, with getters that turn its fields into
 * display values. getRpNameAndDptName builds a colored, clickable reporter name followed by the
 * department names in full-width parentheses. getMovementMethod supplies the LinkMovementMethod
 * that a TextView needs for that click span to respond. getStatusSpStr hands status and
 * operateType to getStatusDesStr. status is the only mutable field.
 */
package com.selravia.outman.models.report_form_list

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.outman.login.ContactDetail
import java.io.Serializable
import me.gujun.android.span.span

data class DisposeListItem(
    val createUserId: Long = 0,
    val formResultId: Long = 0,
    val reporterDptNames: String = "",
    val serialNumber: String = "",
    val mobile: String = "",
    val operateType: Int = 0,
    val reportingFormId: Long = 0,
    val reporterName: String = "",
    val isMark: Boolean = false,
    val hasEvaluation: Boolean = false,
    val reportingFormOperateId: Long = 0,
    val createTime: String = "",
    val name: String = "",
    val id: Long = 0,
    var status: Int = 0
) : Serializable {
    // Reporter name is a clickable link that opens the reporter's contact detail.
    fun getRpNameAndDptName(): CharSequence {
        return span(reporterName) {
            // The hex literal is a Long because it exceeds Int.MAX_VALUE, and toInt() wraps it to
            // the Int the color takes.
            textColor = 0xFF3C8FF1.toInt()
            // The view's context is cast to BaseActivity, so this text must be shown inside a
            // BaseActivity or the click throws ClassCastException.
            onClick = {
                ContactDetail.requestUserDetail(createUserId, it.context as BaseActivity)
            }
        }.append("（$reporterDptNames）")
    }

    fun getStatusSpStr(): CharSequence {
        // The text depends on both status and operateType, passed in that order.
        return getStatusDesStr(status, operateType)
    }

    // Statuses 1 and 3 count as complete.
    fun getStatusComplete(): Boolean {
        return status == 1 || status == 3
    }

    /**
     * Without this on the TextView, the click span from getRpNameAndDptName gets no taps.
     */
    fun getMovementMethod(): MovementMethod {
        return LinkMovementMethod.getInstance()
    }
}
