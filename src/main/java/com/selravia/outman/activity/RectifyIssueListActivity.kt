/*
 * Reuses RectificationIssueActivity's whole flow. On a RefreshEvent delivered on the main thread,
 * it recreates the activity so that onCreate loads the list again.
 */
package com.selravia.outman.activity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The rectification issue list that the EventBus index names: RectificationIssueActivity's list, reloaded on RefreshEvent. */
class RectifyIssueListActivity : RectificationIssueActivity() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(refresh: RefreshEvent) = recreate()
}
