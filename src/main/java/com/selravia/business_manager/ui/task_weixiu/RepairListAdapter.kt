/*
 * Flattens a list of RepairList groups into one RecyclerView sequence made of an optional title
 * row per group followed by that group's repair cards. getDataSize rebuilds the position map from
 * items each time it is called. getContentItemViewType and bindContentViewHolder only read that
 * map, so they rely on getDataSize having run after the last change to items. Cards get a click
 * listener that opens the detail screen using the tag that RepairViewHolder.bind sets. showTitle
 * decides whether groups contribute title rows.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selravia.business_manager.ui.custom_view.LoadMoreAdapter
import com.selravia.business_manager.ui.personal_center.RepairList
import com.selravia.business_manager.ui.personal_center.RepairWorkStatus
import com.selravia.business_manager.ui.personal_center.TRepairWork
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.saas.R

class RepairListAdapter(private var showTitle: Boolean = false) :
    LoadMoreAdapter<RepairList>() {
    private val logTag = "RepairListAdapter"
    // Adapter position -> (view type, index within its group, item); view type 0 is a title row, 1 a repair card.
    private val itemsByPosition: MutableMap<Int, Triple<Int, Int, Any?>> = mutableMapOf()
    /**
     * Only viewType 1 builds a repair card; every other value, including the -1 given for unmapped
     * positions, builds a title row.
     */
    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        LogUtils.logError(
            logTag,
            "onCreateLoadMoreViewHolder viewType:$viewType"
        )
        if (viewType == 1) {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.item_repair_card, parent, false)
            // Built with parent so it can start the activity from the RecyclerView's context; it
            // relies on RepairViewHolder.bind having stored a TRepairWork as this view's tag.
            view.setOnClickListener(RepairItemClickListener(parent))
            return RepairViewHolder(view)
        } else {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.layout_repair_title, parent, false)
            return TitleViewHolder(view)
        }
    }
    /**
     * Reads the entry that getDataSize stored for this position; the !! throws for a position
     * missing from the map, and a holder whose class does not match the mapped type is left
     * unbound.
     */
    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        LogUtils.logError(
            logTag,
            "onLoadMoreBindViewHolder $position $holder"
        )
        if (getContentItemViewType(position) == 1) {
            if (holder is RepairViewHolder) {
                val model = itemsByPosition.get(position)!!
                holder.bind(model.third as TRepairWork)
            }
        } else {
            if (holder is TitleViewHolder) {
                val model = itemsByPosition.get(position)!!
                holder.bind(position, model.third as String)
            }
        }
    }

    /**
     * Assigns consecutive positions on each call: with showTitle true and two groups holding 2 and
     * 1 repairs, positions 0 and 3 are titles and 1, 2 and 4 are cards, giving 5; with showTitle
     * false the same data gives 3.
     */
    override fun getDataSize(): Int {
        itemsByPosition.clear()
        var location = 0
        // 0..(items.size - 1) is an empty range when items is empty, so the map stays empty and
        // the count is 0.
        for (index in 0..(items.size - 1)) {
            val model = items[index]
            if (showTitle) {
                // A title row stores index 0 and the group's statusName, which
                // TitleViewHolder.bind shows as text.
                itemsByPosition.put(location, Triple(0, 0, model.statusName))
                location++
            }
            val list = model.repairVoList
            for (i in 0..(list.size - 1)) {
                // i is the index within this group's repairVoList, so it restarts at 0 for each
                // group while location keeps counting.
                itemsByPosition.put(location, Triple(1, i, list.get(i)))
                location++
            }
        }
        LogUtils.logError(logTag, "onLoadMoreCount ${itemsByPosition.size}")
        return itemsByPosition.size
    }

    override fun getContentItemViewType(position: Int): Int {
        LogUtils.logError(
            logTag,
            "onLoadMoreItemViewType position:${position}   mapsize:${itemsByPosition.size}"
        )
        // A position not in the map gives -1, which sends it down the title branches of
        // createContentViewHolder and bindContentViewHolder.
        return itemsByPosition.get(position)?.first ?: -1
    }

    /**
     * Only changes the flag; title rows appear or disappear the next time getDataSize rebuilds the
     * map.
     */
    fun setShowTitle(showTitle: Boolean) {
        this.showTitle = showTitle
    }

    inner class TitleViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        private val rootView = mView
        private val lineView = rootView.findViewById<View>(R.id.view_line)
        private val titleText = rootView.findViewById<TextView>(R.id.tv_title)
        fun bind(position: Int, model: String) {
            // The divider is hidden only for the row at adapter position 0, so only the first
            // title has no line above it.
            if (position == 0) {
                lineView.visibility = android.view.View.GONE
            } else {
                lineView.visibility = android.view.View.VISIBLE
            }
            titleText.text = model
        }
    }

    inner class RepairViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        private val rootView = mView
        private val typeIcon = rootView.findViewById<ImageView>(R.id.iv_type)
        private val statusText = rootView.findViewById<TextView>(R.id.tv_status)
        private val finishIcon: ImageView = rootView.findViewById(R.id.iv_finish_status)
        private val titleText: TextView = rootView.findViewById(R.id.tv_title)
        private val problemText = rootView.findViewById<TextView>(R.id.tv_problem)
        private val shopNameText = rootView.findViewById<TextView>(R.id.tv_shop_name)
        private val repairNameText = rootView.findViewById<TextView>(R.id.tv_repair_name)
        private val orderNumberText = rootView.findViewById<TextView>(R.id.tv_repair_order_number)
        private val passIcon: ImageView = rootView.findViewById(R.id.iv_pass_icon)
        fun bind(model: TRepairWork) {
            // The tag is what RepairItemClickListener reads to get the repair id when the card is
            // clicked.
            rootView.tag = model
            val repairstatus = RepairWorkStatus.fromCode(model.workStatus)
            finishIcon.setImageResource(repairstatus.getIconRes())
            titleText.text = model.deviceName
            problemText.text = model.problemName
            shopNameText.text = "店铺:${model.shopName}"
            repairNameText.text = "维修:${model.repairManName}"
            orderNumberText.text = "单号:${model.serialNumber}"
            // Hidden before the status check so that a recycled holder that last showed an audited
            // card does not keep the pass icon.
            passIcon.visibility = View.GONE
            // Statuses not listed here fall into the empty else branch and leave statusText as it
            // was.
            when (repairstatus) {
                RepairWorkStatus.pending_confirm_date -> statusText.text = "待预约"
                RepairWorkStatus.date_confirmed -> statusText.text = "待确认"
                RepairWorkStatus.repair_out_of_date -> statusText.text = "预计 ${model.expctDt}上门"
                RepairWorkStatus.repair_stoped -> statusText.text =
                    "维修中止 ${model.operateDt}"
                RepairWorkStatus.pending_audit -> statusText.text =
                    "待验收 ${model.operateDt}"
                RepairWorkStatus.pending_out_of_date -> statusText.text = "预约超时"
                RepairWorkStatus.audited -> {
                    passIcon.visibility = View.VISIBLE
                    // A reviewResult of 1 shows the passed text and icon_pass; any other value
                    // shows the failed text and task_fail.
                    if (model.reviewResult == 1) {
                        statusText.text = "验收合格 ${model.reviewDt}"
                        passIcon.setImageResource(R.drawable.icon_pass)
                    } else {
                        statusText.text = "验收不合格 ${model.reviewDt}"
                        passIcon.setImageResource(R.drawable.task_fail)
                    }
                }
                RepairWorkStatus.pending_confirm_repair_date -> statusText.text =
                    "预计 ${model.expctDt}上门"
                RepairWorkStatus.pending_confirm_repair_out_of_date -> statusText.text =
                    "确认超时"
                else -> {
                }
            }
        }
    }
}
