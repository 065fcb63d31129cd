/*
 * Query parameters for loading comments. The class is Serializable so it can be put into a Bundle
 * or Intent extra.
 */
package com.selravia.business_manager.ui.comment

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ParamCommentSelectIn(
        var workType: Int = 0,

        var workID: String = "",

        var subID: String = "",


        var repairID: Long = 0,
        var reportID: Long = 0,

        var commentID: Long = 0
) : Serializable
