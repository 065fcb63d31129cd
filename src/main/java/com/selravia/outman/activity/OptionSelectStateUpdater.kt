/*
 * Copies an option's checked state onto the selected state of its row's views. The binding's item
 * must be set or this throws, and a null checked value counts as unchecked.
 */
package com.selravia.outman.activity

import com.selravia.business_manager.databinding.AcciRepOptionBinding
import com.selravia.outman.models.acci_rep.AcciRepOption
import com.github.nitrico.lastadapter.Holder

// Type 3 options show their state on the single-choice views, all others on the multi-choice views.
object OptionSelectStateUpdater : (Holder<AcciRepOptionBinding>) -> Unit {
    override fun invoke(holder: Holder<AcciRepOptionBinding>) {
        holder.let {
            val data: AcciRepOption = it.binding.item!!
            // Only one group of views is written, so for type 3 the multi-choice views keep
            // whatever state they already had.
            if (data.type == 3) {
                it.binding.ivDanSelect.isSelected = data.isChecked.get() ?: false
                it.binding.cbDanxuan.isSelected = data.isChecked.get() ?: false
            } else {
                it.binding.ivDuoSelect.isSelected = data.isChecked.get() ?: false
                it.binding.cbDuoxuan.isSelected = data.isChecked.get() ?: false
                it.binding.rlDuoxuan.isSelected = data.isChecked.get() ?: false

            }
        }
    }
}
