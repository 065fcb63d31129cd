/*
 * Holds a single process-wide mutable index that starts at zero.
 */
package com.selravia.business_manager.ui.table_ability

object IndexHolder {
    var index: Int = 0
}
