/*
 * Handles clicks on an operation-item row. It carries the ItemBinder, item, holder and submit
 * entry so the delete dialog, confirm listener and request observer can reach them. A delete click
 * is refused with a toast when hasItem is true and the item is step "1", or when its report exists
 * (reportId above 0). Otherwise the click opens the confirmation built by DeleteDialogBuilder. A
 * sample-image click shows the example images in a dialog.
 */
package com.selravia.outman.activity

import android.view.View
import android.widget.Toast
import com.selravia.business_manager.databinding.ItemOperatorDataBinding
import com.selravia.outman.models.OperatorDataListItem
import com.selravia.outman.models.OperatorDataSubmitItem
import com.selravia.outman.saas.R
import com.selravia.outman.view.SampleImageDialog
import com.github.nitrico.lastadapter.Holder
import org.jetbrains.anko.alert

class ItemClickListener(
    val binder: ItemBinder,
    val item: OperatorDataListItem,
    val holder: Holder<ItemOperatorDataBinding>,
    val submitItem: OperatorDataSubmitItem
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_delete -> {
                if (item.hasItem == true && item.stepStr == "1") {
                    Toast.makeText(
                        binder.taskActivity,
                        "操作项至少保留一项！",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (item.reportId > 0) {
                    Toast.makeText(
                        binder.taskActivity,
                        "操作项表单已完成，不能删除！",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    binder.taskActivity.alert(
                        DeleteDialogBuilder(this)
                    ).show()
                }
            }
            R.id.iv_sample -> {
                // exampleImgUrl is split on commas, and each piece is passed to the dialog as a
                // separate URL.
                SampleImageDialog(
                    binder.activity,
                    item.exampleImgUrl.split(",")
                ).show()
            }
            else -> {

            }
        }
    }
}
