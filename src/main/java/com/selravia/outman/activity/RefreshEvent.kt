/*
 * Marker event with no fields; WorkingListActivity reloads its list when one is posted on
 * EventBus.
 */
package com.selravia.outman.activity

class RefreshEvent
