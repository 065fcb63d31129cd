/*
 * Keeps one option's title and default flag in ObservableFields for data binding, and copies their
 * current values into an OptionListItem on request.
 */
package com.selravia.outman.models

import androidx.databinding.ObservableField
import java.io.Serializable

data class MatterOptionItem(
    var sn: String = "A",
    var type: Int = 0,
    var isDefault: ObservableField<Boolean> =  ObservableField(false),
    var optionTitle: ObservableField<String> = ObservableField("")
): Serializable {

    fun asOptionListItem(): OptionListItem {
        return  OptionListItem(isDefault.get(), optionTitle.get())
    }
}
