/*
 * Wraps a list of NoticeItem values; toString prints it under the label Notice.
 */
package com.selravia.outman.fragment

import com.selravia.outman.models.enterprise.NoticeItem

data class NoticeList(val notice: List<NoticeItem>) {
    override fun toString(): String = "Notice(notice=$notice)"
}
