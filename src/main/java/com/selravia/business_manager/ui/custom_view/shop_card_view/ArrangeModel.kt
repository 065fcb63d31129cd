/*
 * Holds a date and a name, each with an integer status. @Keep protects the class from code
 * shrinking.
 */
package com.selravia.business_manager.ui.custom_view.shop_card_view

import androidx.annotation.Keep

@Keep
data class ArrangeModel(
    var date: String = "",
    var name: String = "",
    var dateStatus: Int = 0,
    var nameStatue: Int = 0
)
