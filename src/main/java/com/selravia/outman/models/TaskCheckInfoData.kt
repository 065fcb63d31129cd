/*
 * Holds one audit or review entry of a task and builds its label with one clickable, colored span
 * per comma-separated name. Each name is paired by position with the id at the same index in
 * roleUserId, and tapping it opens that user's detail from the view's BaseActivity context.
 */
package com.selravia.outman.models

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.enmu.WorkTypeEnum
import com.selravia.outman.login.ContactDetail
import com.github.nitrico.lastadapter.StableId
import me.gujun.android.span.span

data class TaskCheckInfoData(
    val infoType: Int,
    var name: String? = "",
    val workType: String,
    val auditTime: String = "",
    var roleUserId: String? = null,
    override val stableId: Long
) :
    StableId {
    /**
     * A TextView that shows auditUserName needs this LinkMovementMethod so that taps reach the
     * click spans.
     */
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

    // 审核人/查阅人列表，每个名字可点击打开对应用户详情
    val auditUserName: CharSequence
        get() {
            // The prefix is chosen by parsing workType as an Int and comparing it with the report
            // type's status.
            return span {
                +(if (workType.toInt() == WorkTypeEnum.WorkTypeReport.status) "查阅人：" else "审核人：")
                if (!TextUtils.isEmpty(name)) {
                    val names = name!!.split(",")
                    val roleUserIds = roleUserId!!.split(",")
                    names.forEachIndexed { index,str->
                        +span(str) {
                            onClick = {
                                LogUtils.logError("dddd", "span--onClick")
                                ContactDetail.requestUserDetail(
                                    roleUserIds[index].toLong(),
                                    it.context as BaseActivity
                                )

                            }
                            textColor = 0xff3c8ff1.toInt()
                        }
                        // A comma goes only between names. For "A,B" the output is "A", ",", "B",
                        // with nothing after the last name.
                        if(names.size-1>index){
                            +","
                        }
                    }

                }
            }
        }
}
