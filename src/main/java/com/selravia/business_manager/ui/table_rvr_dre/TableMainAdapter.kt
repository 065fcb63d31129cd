/*
 * Shows one card per KindModel in a paged list, sized for two cards across. Each bind fills the
 * index, name, rate and wrong rate, then styles the card as done or pending. Tapping a card opens
 * TableDetailActivity2 with the whole current item list, the tapped item's position and this
 * adapter's table name. The colours and icons live in the companion and are shared by every
 * adapter instance.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selravia.business_manager.R.id
import com.selravia.business_manager.ui.custom_view.LoadMoreAdapter
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.outman.saas.R

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColor

class TableMainAdapter(val tableName: String) : LoadMoreAdapter<KindModel>() {
    companion object {
        /**
         * These are mutable ARGB values in the companion, so changing one recolours cards in every
         * adapter that binds afterwards.
         */
        var pendingColor = 0xff8f909a.toInt()
        var doneColor = 0xff202235.toInt()
        val finishIconRes = R.drawable.icon_task_index_finish
        val processingIconRes = R.drawable.icon_task_index_processing
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The card width is computed from parent.width at the moment the holder is created.
        return TableViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.table_module_item, parent, false).apply {
            // two items per row, minus 60dp of spacing
            val w = (parent.width - DisplayUtils.dpToPx(60f)) / 2
            layoutParams.width = w
        })
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TableViewHolder) {
            // Only TableViewHolder instances are bound here; holders of any other type are left
            // untouched by this method.
            holder.bindData(items[position])
        }
    }

    inner class TableViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        fun bindData(model: KindModel) {
            // The listener is replaced on every bind, so a recycled view always opens the item it
            // currently shows.
            mView.onClick {
                val intent = Intent(mView.context, TableDetailActivity2::class.java)
                intent.putExtra(TableDetailActivity2.getKindModelKey(), items)
                // indexOf returns the first item equal to model, which is the position the detail
                // screen receives.
                intent.putExtra(TableDetailActivity2.getIndexKey(), items.indexOf(model))
                intent.putExtra(TableDetailActivity2.getTableNameKey(), tableName)
                mView.context.startActivity(intent)
            }

            mView.findViewById<TextView>(id.tv_index).text = model.index
            mView.findViewById<TextView>(id.tv_module).text = model.name
            mView.findViewById<TextView>(id.tv_status).text = model.numberRate()
            mView.findViewById<TextView>(id.tv_progress).text = model.wrongRate

            // Both branches set every styled view, so a recycled card never keeps the previous
            // item's icon or colours.
            applyStatusStyle(model.doneStatus())
        }


        fun applyStatusStyle(done: Boolean) {
            if (done) {
                mView.findViewById<TextView>(id.tv_index).backgroundResource = finishIconRes
                mView.findViewById<TextView>(id.tv_module).textColor = doneColor
                mView.findViewById<TextView>(id.tv_status).textColor = doneColor
                mView.findViewById<TextView>(id.tv_progress).textColor = doneColor
            } else {
                mView.findViewById<TextView>(id.tv_index).backgroundResource = processingIconRes
                mView.findViewById<TextView>(id.tv_module).textColor = pendingColor
                mView.findViewById<TextView>(id.tv_status).textColor = pendingColor
                mView.findViewById<TextView>(id.tv_progress).textColor = pendingColor
            }
        }
    }
}
