package com.selravia.outman.models.acci_rep

import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import com.selravia.outman.models.report_form_list.ReportFormDetailItem
import com.selravia.outman.utils.HtmlLinkHelper

data class AcciRepTitle(
        val title: String,
        val type: Int,
        val isValidate: Boolean = false,
        // 可能包含 <selravia-attach> 标签, 需转换为链接
        val _ruleStr: String? = null
) : ReportContentItem() {

    /**
     * 选项列表, 沿用 ReportFormDetailItem 数据结构
     */
    var options: List<ReportFormDetailItem>? = null

    val ruleStr: CharSequence
        get() {
            // Only text with an selravia-attach tag is parsed as HTML; other text is shown as is,
            // and null becomes empty.
            return if (_ruleStr != null && _ruleStr.contains("<selravia-attach")) {
                // Renaming the tag to a turns it into a link, and newlines become br because HTML
                // parsing would drop them.
                val content = Html.fromHtml(
                        _ruleStr
                                .replace("selravia-attach", "a")
                                .replace("\n", "<br />")
                )
                HtmlLinkHelper.createLinkSpannable(content)
            } else _ruleStr ?: ""
        }

    /**
     * Links in ruleStr only respond to taps when the view uses this movement method.
     */
    fun getMethodMove(): MovementMethod {
        return LinkMovementMethod.getInstance()
    }
}
