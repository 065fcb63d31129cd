/*
 * Wraps one flag telling whether any unread message exists.
 */
package com.selravia.outman.models

import androidx.annotation.Keep

@Keep
class UnreadMsg (val hasUnreadMsg:Boolean)
