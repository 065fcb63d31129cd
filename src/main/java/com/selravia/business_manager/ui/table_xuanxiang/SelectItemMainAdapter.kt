/*
 * Shows KindArray entries as two-column cards and opens SelectItemDetailActivity when a card is
 * tapped. LoadMoreAdapter calls createContentViewHolder and bindContentViewHolder. Binding fills
 * the text fields, attaches the click handler, then calls updateStyle, which picks the badge
 * drawable and text colours from doneStatus(). The companion object holds the icon and colour
 * values, and every holder shares them.
 */
package com.selravia.business_manager.ui.table_xuanxiang

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.business_manager.ui.custom_view.LoadMoreAdapter
import com.selravia.business_manager.ui.table_xuanxiang.model.KindArray
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.saas.R
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColor

class SelectItemMainAdapter(val tableName: String) : LoadMoreAdapter<KindArray>() {

    val logTag = "TableMainAdapter"

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.xuan_xiang_main_item, parent, false)
        // Takes 60 dp from the parent's width and halves the rest so two cards fit side by side.
        // For a 1080 px parent where dpToPx(60f) gives 180, each card is (1080 - 180) / 2 = 450
        // px, and integer division drops any odd pixel.
        v.layoutParams.width = (parent.width - DisplayUtils.dpToPx(60f)) / 2
        return TableViewHolder(v)
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any other holder type is left unbound here.
        if (holder is TableViewHolder) {
            holder.bindData(items[position])
        }
    }


    inner class TableViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        private val indexView = rootView.find<TextView>(R.id.tv_index)
        private val moduleView = rootView.find<TextView>(R.id.tv_module)
        private val resultView = rootView.find<TextView>(R.id.tv_result_or_not_finish)
        private val countView = rootView.find<TextView>(R.id.tv_count)

        fun bindData(model: KindArray) {

            // The listener is set again on every bind, so a recycled view opens the model it shows
            // now, not one it showed before.
            rootView.onClick {
                val intent = Intent(rootView.context, SelectItemDetailActivity::class.java)
                intent.putExtra("SelectItemDetailActivity_kind_model", model)
                // The index is looked up when the click happens, so it follows later changes to
                // items. Equal models resolve to the first match, and a model no longer in the
                // list gives -1.
                intent.putExtra("SelectItemDetailActivity_index", items.indexOf(model))
                intent.putExtra("SelectItemDetailActivity_table_name", tableName)
                rootView.context.startActivity(intent)
            }

            indexView.text = model.index
            moduleView.text = model.name
            resultView.text = model.colorTitle
            LogUtils.logError(logTag, "bindData ${model.kindName} --> ${model.doneStatus()}")
            updateStyle(model.doneStatus())
        }

        /**
         * Both branches set all four views, so a recycled holder never keeps the style of an item
         * bound earlier.
         */
        fun updateStyle(done: Boolean) {
            if (done) {
                indexView.backgroundResource = finishIconRes
                moduleView.textColor = darkColor
                resultView.textColor = darkColor
                countView.textColor = darkColor
            } else {
                indexView.backgroundResource = processingIconRes
                moduleView.textColor = grayColor
                resultView.textColor = grayColor
                countView.textColor = grayColor
            }
        }
    }


    companion object {
        val finishIconRes = R.drawable.icon_task_index_finish
        val processingIconRes = R.drawable.icon_task_index_processing

        /**
         * The setter is private, so only the companion can change the colour. The init block runs
         * after these initialisers and replaces both starting values.
         */
        var grayColor: Int = -0x706F66
            private set

        var darkColor: Int = -0xDFDDCB
            private set

        init {
            grayColor = 0xFF8F909A.toInt()
            darkColor = 0xFF202235.toInt()
        }
    }
}
