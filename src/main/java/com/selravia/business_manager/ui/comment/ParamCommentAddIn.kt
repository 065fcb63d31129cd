/*
 * Request body for adding a comment, with mutable fields so callers can fill it step by step.
 * Images use ImageUrl from personal_center, not this package's ImgUrl.
 */
package com.selravia.business_manager.ui.comment

import androidx.annotation.Keep
import com.selravia.business_manager.ui.personal_center.ImageUrl

@Keep
class ParamCommentAddIn(

        var commentID: Long = 0,

        var workType: Int = 0,

        var workID: String = "",

        var subID: String = "",


        var repairID: Long = 0,
        var reportID: Long = 0,

        var commentContent: String = "",

        var commentImgArr: ArrayList<ImageUrl> = arrayListOf()

)
