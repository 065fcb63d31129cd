/*
 * Request body naming the single comment to delete, by its id.
 */
package com.selravia.business_manager.ui.comment

import androidx.annotation.Keep

@Keep
class ParamCommentDeleteIn(
        val commentID: Long = 0
)
