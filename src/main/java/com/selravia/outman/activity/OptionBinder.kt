/*
 * Binds one option row inside an operator data item. It mirrors the option's selected flag onto
 * the ivDefault view. While the task is unsubmitted, it also wires an OptionClickListener that
 * reads this binder's item, operatorDataSubmitItem and lastAdapter.
 */
package com.selravia.outman.activity

import com.selravia.business_manager.databinding.DataOptionItemBinding
import com.selravia.outman.models.OperatorDataListItem
import com.selravia.outman.models.OperatorDataSubmitItem
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter

//绑定选项
class OptionBinder(
    private val scope: TaskProcessActivity,
    val item: OperatorDataListItem,
    val operatorDataSubmitItem: OperatorDataSubmitItem,
    val lastAdapter: LastAdapter
) : Function1<Holder<DataOptionItemBinding>, Unit> {
    override fun invoke(option: Holder<DataOptionItemBinding>) {
        // This local item is the option bound to the row and shadows the constructor's item. A
        // missing option or a null selected flag throws KotlinNullPointerException.
        val item = option.binding.item ?: throw KotlinNullPointerException()
        option.binding.ivDefault.isSelected =
            item.selected ?: throw KotlinNullPointerException()
        // Once the task is submitted, this bind attaches no click listener.
        if (scope.taskDetail.isUnTaskSubmitted()) {
            option.binding.root.setOnClickListener(null)
            option.binding.root.setOnClickListener(OptionClickListener(this, item, option))
        }
    }
}
