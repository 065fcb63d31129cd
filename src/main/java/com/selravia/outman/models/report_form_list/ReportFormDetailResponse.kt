/*
 * Maps a pair of status codes to a colored label built by AvatarHelper.createColoredText. The text
 * and ARGB color are chosen from status1, and also from status2 only when status1 is 1.
 */
package com.selravia.outman.models.report_form_list
import com.selravia.business_manager.utils.AvatarHelper


/**
 * status2 is read only when status1 is 1, and a null there falls to the inner else. For example,
 * (1, 2) gives the label of the 2 branch, while (1, null) and (1, 3) give the same label as (1,
 * 1).
 */
fun getStatusDesStr(status1: Int, status2: Int?): CharSequence {
    return when (status1) {
        1 -> when (status2) {
            // Each color literal is out of Int range as a Long, so toInt() reinterprets the same
            // 32 bits as a signed ARGB Int.
            1 -> AvatarHelper.createColoredText("待审阅", 0xffe61614.toInt())
            2 -> AvatarHelper.createColoredText("待处理", 0xffe61614.toInt())
            3 -> AvatarHelper.createColoredText("待审阅", 0xffe61614.toInt())
            else -> AvatarHelper.createColoredText("待审阅", 0xffe61614.toInt())
        }
        2 -> AvatarHelper.createColoredText("已审阅", 0xfff08e13.toInt())
        3 -> AvatarHelper.createColoredText("处理中", 0xff3c8ff1.toInt())
        4 -> AvatarHelper.createColoredText("已处理", 0xff0aa70b.toInt())
        else -> AvatarHelper.createColoredText("未提交", 0xff0aa70b.toInt())
    }
}
