/*
 * Toggles an option when its row is tapped. The parent item's isMultipleSelect decides between
 * flipping only this option and making it the single selection. The list is then redrawn.
 */
package com.selravia.outman.activity

import android.view.View
import com.selravia.business_manager.databinding.DataOptionItemBinding
import com.selravia.outman.models.DataOptionInItem
import com.github.nitrico.lastadapter.Holder

class OptionClickListener(
    private val binder: OptionBinder,
    private val item: DataOptionInItem,
    private val holder: Holder<DataOptionItemBinding>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (binder.item.isMultipleSelect) {
            item.selected =
                !holder.binding.ivDefault.isSelected
        } else {
            // For single select, every option is cleared first, and the tapped one becomes the
            // inverse of its view state. Example: with A selected, tapping B leaves only B
            // selected. Tapping A again leaves none selected.
            binder.operatorDataSubmitItem.dataOptionInList.forEach { it.selected = false }
            item.selected =
                !holder.binding.ivDefault.isSelected
        }
        // A full refresh, so OptionBinder rebinds every row's ivDefault from the changed flags.
        binder.lastAdapter.notifyDataSetChanged()
    }


}
