/*
 * The base class that gives each form component its form, component and option ids.
 */
package com.selravia.outman.models.acci_rep

open class ReportContentItem {
    /**
     * 1. main_id:表单key
     * 2. component_id: 组件id
     * 3. id: 选项id
     */
    var formMainId: Long? = 0
    var componentId: Long? = 0
    var optionId: Long? = 0
    /**
     * Starts true, so every new item counts as incomplete.
     */
    var statusUnComplete: Boolean = true
}
