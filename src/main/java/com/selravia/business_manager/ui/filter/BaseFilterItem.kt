package com.selravia.business_manager.ui.filter

import java.io.Serializable

/** One filter row: its title, how it is edited, the text shown, whether it may be scanned/picked freely and its payload. */
class BaseFilterItem(
    val title: String,
    val type: FilterType,
    val result: String = "",
    val needScan: Boolean = false,
    val extra: Any? = null
) : Serializable
