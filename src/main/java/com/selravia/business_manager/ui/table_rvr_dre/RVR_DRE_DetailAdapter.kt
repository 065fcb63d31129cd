/*
 * Shows a checklist form in a RecyclerView as three kinds of rows built from SelectItem data:
 * header rows that work out and show a score, option rows drawn by SelectItemView, and result rows
 * of tappable choice chips. Each refresh flattens the list into pageInfoMap, which maps every
 * adapter position to an entry whose first part is the view type, second an index and third the
 * SelectItem to bind. Item count, view types and binding all read from that map, so it must be
 * rebuilt before the rows are asked for. Tapping a chip updates isPick on the models and can
 * mirror the choice into another row and rebind it.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import com.selravia.business_manager.ui.custom_view.AuditImageHelper
import com.selravia.business_manager.ui.custom_view.LoadMoreAdapter
import com.selravia.business_manager.ui.table_xuanxiang.SelectItem
import com.selravia.business_manager.ui.table_xuanxiang.ViewPool
import com.selravia.business_manager.ui.table_xuanxiang.getViewPositionMapWithOutSum
import com.selravia.business_manager.ui.table_xuanxiang.view.SelectItemView
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.business_manager.utils.GridLayoutImageHelper
import com.selravia.outman.saas.R
import com.selravia.outman.utils.HtmlLinkHelper
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColor

/**
 * The TextView pool and image helper given here are shared by every SelectItemView and result row,
 * so chips and images are reused across rows.
 */
class RVR_DRE_DetailAdapter(
    private val auditLayoutDataManager: AuditImageHelper,
    val viewContainer: ViewPool<TextView>,
    val gridLayoutImageHelper: GridLayoutImageHelper<String>
) : LoadMoreAdapter<SelectItem>() {


    /**
     * The base class handles the list first; the position map is rebuilt afterwards, and only from
     * the list passed in this call.
     */
    override fun onDataRefreshed(list: List<SelectItem>?, toAppend: Boolean) {
        super.onDataRefreshed(list, toAppend)
        list?.let {
            // A null list leaves the old map untouched; otherwise stale positions are cleared so
            // no row outlives a refresh.
            pageInfoMap.clear()
            pageInfoMap.putAll(it.getViewPositionMapWithOutSum())
        }
    }

    /**
     * View type 0 is a header, 1 an option row and 2 a result row; any other value also falls back
     * to a result row.
     */
    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.check_header, parent, false)
                holder = HeaderViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_form_check_result2, parent, false)
                holder = SumResultViewHolder(view)
            }
            1 -> {
                // The option view gets the audit helper, TextView pool and image helper before
                // use, so it draws with the same shared resources as the other rows.
                val view = SelectItemView(parent.context).apply {
                    setAuditManager(auditLayoutDataManager)
                    setViewContainer(this@RVR_DRE_DetailAdapter.viewContainer)
                    setGridLayoutImage(this@RVR_DRE_DetailAdapter.gridLayoutImageHelper)
                }
                holder = ItemViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_form_check_result2, parent, false)
                holder = SumResultViewHolder(view)
            }
        }
        return holder
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // The !! throws if the position has no map entry, so the map must cover every
                // position up to getDataSize.
                val selectItem = pageInfoMap[position]!!.third
                // A second part of -1 marks the last row, which is drawn nested.
                val isLast = pageInfoMap[position]!!.second == -1
                holder.bindData(selectItem, isLast)
            }
            is HeaderViewHolder -> {
                val headItem = pageInfoMap[position]!!.third
                holder.bindData(headItem)
            }
            is SumResultViewHolder -> {
                val headItem = pageInfoMap[position]!!.third
                val headerIndex = pageInfoMap[position]!!.second
                holder.bindData(headItem, headerIndex)
            }

        }
    }

    /**
     * The row count is the number of map entries, not the number of SelectItems, because one item
     * can expand into several rows.
     */
    override fun getDataSize(): Int {
        return pageInfoMap.size
    }


    override fun getContentItemViewType(position: Int): Int {
        return pageInfoMap[position]!!.first
    }


    inner class HeaderViewHolder(private val mView: View) : RecyclerView.ViewHolder(mView) {
        private val tvTitle = mView.findViewById<TextView>(R.id.tv_title)
        private val tvStatus = mView.findViewById<TextView>(R.id.tv_status)
        private val tvExplain = mView.findViewById<TextView>(R.id.tv_explain)
        private val gridlayout = mView.findViewById<GridLayout>(R.id.gridlayout)
        private val ivStart = mView.findViewById<ImageView>(R.id.iv_star)

        fun bindData(model: SelectItem) {
            tvTitle.text = model.title

            if (model.isImportant) {
                ivStart.visibility = View.VISIBLE
            } else {
                ivStart.visibility = View.GONE
            }

            // Sums, over the sub-items, a value that is then taken from totalScore; a sub-item
            // with any picked option also marks the whole model done.
            val countSum = model.subItems.fold(0) { acc1, subItem ->
                val subCount = subItem.showItem.let { if (it.isEmpty()) 0 else it.filter { item -> item.isPick }.count() }

                // With nothing picked, the sub-item counts its totalScore minus the chanceValue of
                // its default options.
                if (subCount == 0) {
                    val totalScore = subItem.totalScore
                    val defaultScoreTotal = subItem.showItem
                        .filter { it.isDefault }
                        .fold(0) { acc2, item -> acc2 + item.chanceValue }
                    acc1 + totalScore - defaultScoreTotal

                } else {
                    // If a picked option is not available, the whole totalScore of that sub-item
                    // is counted; otherwise totalScore minus the sub-item's own score.
                    val quXiaoCount = subItem.showItem.let { if (it.isEmpty()) 0 else it.filter { item -> item.isPick && item.isNotAvailable() }.count() }
                    val isQuXiao = quXiaoCount > 0
                    if (isQuXiao) {
                        model.isDone = true
                        val totalScore = subItem.totalScore
                        acc1 + totalScore
                    } else {
                        model.isDone = true
                        val totalScore = subItem.totalScore
                        val defaultScoreTotal = subItem.score
                        acc1 + totalScore - defaultScoreTotal
                    }
                }
            }
            // Example: totalScore 10, sub-item A (total 5, nothing picked, one default worth 5)
            // adds 0 and sub-item B (total 5, picked, score 3) adds 2, so the score shown is 8.
            model.score = model.totalScore - countSum


            // A zero score shows N/A when the picked unavailable options match all unavailable
            // options in count; with no unavailable options at all both counts are 0, so N/A is
            // shown too.
            if (model.score == 0) {
                val quXiaoTotalCount = model.subItems.fold(0) { acc, subItem ->
                    val subCount = subItem.showItem.let { if (it.isEmpty()) 0 else it.filter { item -> item.isNotAvailable() && item.isPick }.count() }
                    acc + subCount
                }
                val isAllQuXiao = quXiaoTotalCount == model.subItems.fold(0) { acc, subItem ->
                    val subCount = subItem.showItem.let { if (it.isEmpty()) 0 else it.filter { item -> item.isNotAvailable() }.count() }
                    acc + subCount
                }
                if (isAllQuXiao) {
                    tvStatus.text = "N/A"
                } else {
                    tvStatus.text = StringBuilder().append(model.score).append("分")
                }

            } else {
                tvStatus.text = StringBuilder().append(model.score).append("分")
            }

            if (model.subTitle.isBlank()) {
                tvExplain.visibility = View.GONE
            } else {
                tvExplain.visibility = View.VISIBLE
                // 说明 结果也变为支持点击url
                if (model.subTitle.contains("<selravia-attach")) {
                    val spanned: Spanned = Html.fromHtml(model.subTitle.replace("selravia-attach", "a").replace("\n", "<br />"))
                    HtmlLinkHelper.setLinkText(spanned, tvExplain)
                } else {
                    tvExplain.text = model.subTitle
                }
            }

            if (model.explainImageItem.size == 0) {
                gridlayout.visibility = View.GONE
            } else {
                gridlayout.visibility = View.VISIBLE
                // Only the image URLs are passed on; the grid is hidden when the model has no
                // explain images.
                gridLayoutImageHelper.fillImages(mView.context, gridlayout,
                    model.explainImageItem.map { it.url }, "OK")
            }
        }

    }


    inner class SumResultViewHolder(private val mView: View) : RecyclerView.ViewHolder(mView) {

        private val tvTitle = mView.findViewById<TextView>(R.id.tv_title)
        val container = mView.findViewById<ViewGroup>(R.id.ll_result_container)

        fun bindData(model: SelectItem, headIndex: Int) {
            // The previous chips go back to the pool first, so rebinding a reused holder does not
            // stack old chips.
            viewContainer.recycleChildren(container)

            // One pooled TextView is made per option, blue when picked and gray when not.
            model.showItem.forEach { chanceModel ->
                val tv = viewContainer.obtain().apply {
                    setPadding(DisplayUtils.dpToPx(18f), DisplayUtils.dpToPx(5f), DisplayUtils.dpToPx(18f), DisplayUtils.dpToPx(5f))
                    if (chanceModel.isPick) {
                        backgroundResource = R.drawable.rect_blue_fill_round
                    } else {
                        backgroundResource = R.drawable.rect_gray
                    }
                    textColor = 0xFF202235.toInt()
                    text = chanceModel.chanceName
                    // Resets every child in the container, not only this model's options, then
                    // highlights the tapped one; the other options of this model lose isPick so only
                    // the tapped one stays picked.
                    onClick {
                        //reset
                        val lastIndex = container.childCount - 1

                        if (lastIndex >= 0) {
                            for (i in 0..lastIndex) {
                                container.getChildAt(i).backgroundResource = R.drawable.rect_gray
                            }
                        }

                        this@apply.backgroundResource = R.drawable.rect_blue_fill_round
                        model.showItem.forEach { it.isPick = false }
                        chanceModel.isPick = true

                        // The model is marked done only if an item with the same itemId is in the
                        // adapter's items.
                        items.forEach { item ->
                            if (model.itemId == item.itemId) {
                                model.isDone = true
                            }
                        }

                        // For items with sub-items the chosen chanceID is mirrored onto the
                        // showItems of the row at the stored index, which is then rebound so its
                        // text reflects the pick.
                        if (model.hasSubItem) {
                            pageInfoMap[headIndex]?.third?.let { it ->
                                it.showItem?.forEach { showItem ->
                                    showItem.isPick = false
                                    if (showItem.chanceID == chanceModel.chanceID) {
                                        showItem.isPick = true
                                    }
                                }
                            }
                            notifyItemChanged(headIndex)
                        }
                    }
                }

                // Each chip wraps its text and sits 5 dp below the one before it.
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.topMargin = DisplayUtils.dpToPx(5f)

                container.addView(tv, params)
            }


        }
    }

    inner class ItemViewHolder(private val mSItemView: SelectItemView) : RecyclerView.ViewHolder(mSItemView) {

        fun bindData(model: SelectItem, isLast: Boolean) {
            // Any change reported by the option view rebinds the whole list, since it may change
            // scores shown on other rows.
            mSItemView.set(model, isNested = isLast) {
                notifyDataSetChanged()
            }
        }

    }

}
