/*
 * Carries one setting entry, in which only status can be changed from outside.
 */
package com.selravia.business_manager.ui.personal_center

import java.io.Serializable

class MsgPushSettingVoItem : Serializable {
    var status: Boolean = false
    private val sid: Long = 0
    private val moduleType: Int = 0
    private var moduleTypeName: String? = null
    private val nodeType: Int = 0

    var nodeTypeName: String? = null
        private set
}
