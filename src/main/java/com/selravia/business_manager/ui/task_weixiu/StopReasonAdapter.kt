/*
 * Lists stop reasons as tappable, checkable rows followed by one free-text row, and gives the
 * caller the checked reasons and the typed text. getDataSize rebuilds pageInfoMap on each call,
 * mapping every adapter position to a view type and a model. getContentItemViewType and
 * bindContentViewHolder then read from that map, so getDataSize must run before them. A tap flips
 * a reason's selected flag through the model stored in the row's tag, and getData and getInputText
 * read the results back.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.business_manager.ui.custom_view.LoadMoreAdapter
import com.selravia.business_manager.utils.Selectable
import com.selravia.outman.saas.R

class StopReasonAdapter : LoadMoreAdapter<StopReasonModel>() {

    /**
     * Set when the text row's holder is created; getInputText fails with an uninitialized-property
     * error if it is called before that.
     */
    lateinit var mEditViewHolder: StopReasonAdapter.EditHolder
    private var selectedReason: StopReasonModel? = null

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == 1) {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.item_key_value_plus_plus, parent, false)

            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The tag is the model set in StopReasonHolder.bind, so the row toggles
                    // whichever reason it last showed.
                    val selectable: Selectable = view.tag as StopReasonModel
                    selectable.selected = !selectable.selected
                    // Any reason stored through setSelectedReason is marked unselected after the
                    // tap; when nothing is stored, several reasons can stay checked at once.
                    val selectedModel = getSelectedReason()
                    if (selectedModel != null) {
                        selectedModel.selected = false
                        setSelectedReason(selectedModel)
                    }
                    // Redraws all rows so every check icon matches its model's flag.
                    notifyDataSetChanged()
                }
            })


            return StopReasonHolder(view)

        } else {

            // Every view type other than 1 gets the text input; in pageInfoMap that is only the
            // trailing type 2 row.
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val view = inflater.inflate(R.layout.layout_stop_desc, parent, false)
            val editHolder: EditHolder = EditHolder(view)
            this.mEditViewHolder = editHolder
            return editHolder
        }

    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The text row is not rebound, so what the user typed stays in its EditText.
        if (holder is StopReasonHolder) {
            val pageInfo: Triple<Int, Int, StopReasonModel?> = pageInfoMap[position]!!
            val model: StopReasonModel = pageInfo.third!!
            holder.bind(model)
        }
    }

    override fun getDataSize(): Int {
        var result = 0

        // Cleared and refilled on each size query so positions follow the current items: with 3
        // reasons, positions 0 to 2 map to (1, index, reason), position 3 maps to (2, 0, null),
        // and the size is 4.
        pageInfoMap.clear()

        var itemIndex = 0

        items.forEach({ item ->
            pageInfoMap[result++] = Triple(1, itemIndex++, item)
        })


        pageInfoMap[result++] = Triple(2, 0, null) as Triple<Int, Int, StopReasonModel>


        return result
    }

    override fun getContentItemViewType(position: Int): Int {
        return pageInfoMap[position]!!.first
    }

    inner class StopReasonHolder(private val mView: View) : RecyclerView.ViewHolder(mView) {

        private val tvTitle: TextView = itemView.findViewById(com.selravia.business_manager.R.id.kvpp_tv_title)
        private val ivSelectIcon: ImageView = itemView.findViewById(com.selravia.business_manager.R.id.kvpp_iv_select_icon)


        fun bind(
            model: StopReasonModel
        ) {
            tvTitle.text = model.reasonName
            if (model.selected) {
                ivSelectIcon.setImageResource(R.drawable.icon_multi_select_checked)
            } else {
                ivSelectIcon.setImageResource(R.drawable.icon_multi_select_uncheck)
            }
            itemView.tag = model

        }
    }

    inner class EditHolder(private val mView: View) : RecyclerView.ViewHolder(mView) {

        private val etInputContent: EditText = itemView.findViewById(com.selravia.business_manager.R.id.et_inputview)

        fun getText(): String {
            return etInputContent.text.toString()
        }

    }

    fun getInputText(): String {
        return mEditViewHolder.getText()
    }

    /**
     * Returns only the checked reasons, in list order, and an empty list when none is checked.
     */
    fun getData(): List<StopReasonModel> {
        val data: MutableList<StopReasonModel> = mutableListOf()
        items.forEach {
            if (it.selected) {
                data.add(it)
            }
        }
        return data
    }

    fun getSelectedReason(): StopReasonModel? {
        return selectedReason
    }

    fun setSelectedReason(reason: StopReasonModel?) {
        selectedReason = reason
    }

}
