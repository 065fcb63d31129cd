/*
 * Enumerates the two checklist completion states, each paired with its integer code.
 */
package com.selravia.business_manager.ui.table_hui_zong.model

import androidx.annotation.Keep

@Keep
enum class CHECKLIST_STATUS(val code: Int) {
    /**
     * 完成
     */
    finish(1),
    /**
     * 未完成
     */
    notFinish(2);

    companion object {

    }
}
