package com.selravia.outman.models.report_form_list

import com.selravia.business_manager.utils.createColoredTextWithDefaults

/**
 * Maps status1 to a colored label; status2 matters only when status1 is 1, and only 2 gives a
 * different label there.
 */
fun getStatusDesStr(status1: Int, status2: Int?): CharSequence {
    return when (status1) {
        1 -> when (status2) {
            1 -> "待审阅".createColoredTextWithDefaults(0xffe61614.toInt())
            2 -> "待处理".createColoredTextWithDefaults(0xffe61614.toInt())
            3 -> "待审阅".createColoredTextWithDefaults(0xffe61614.toInt())
            else -> "待审阅".createColoredTextWithDefaults(0xffe61614.toInt())
        }
        2 -> "已审阅".createColoredTextWithDefaults(0xfff08e13.toInt())
        3 -> "处理中".createColoredTextWithDefaults(0xff3c8ff1.toInt())
        4 -> "已处理".createColoredTextWithDefaults(0xff0aa70b.toInt())
        else -> "未提交".createColoredTextWithDefaults(0xff0aa70b.toInt())
    }
}
