/*
 * Shows a paged list of choice items by keeping pageInfoMap, a map from adapter position to a
 * triple of view type, an index and the SelectItem to show. onDataRefreshed rebuilds that map, and
 * getDataSize, getContentItemViewType and bindContentViewHolder all read it, so it has to be
 * rebuilt before those are called. The three view holders share the view pool and image helpers
 * passed to the constructor. Tapping an option writes isPick back into the shared SelectItem
 * models; for items with sub items it also copies the choice into the row at the stored index and
 * redraws that row.
 */
package com.selravia.business_manager.ui.table_xuanxiang

import android.text.Html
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
import com.selravia.business_manager.ui.table_xuanxiang.view.SelectItemView
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.business_manager.utils.GridLayoutImageHelper
import com.selravia.outman.saas.R
import com.selravia.outman.utils.HtmlLinkHelper
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.forEachChild
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColor

/**
 * The view pool and both helpers are shared by every row this adapter creates, so TextViews go
 * back to one pool and images load through one helper.
 */
class SelectItemDetailAdapter(
    private val auditLayoutDataManager: AuditImageHelper,
    val viewContainer: ViewPool<TextView>,
    val gridLayoutImageHelper: GridLayoutImageHelper<String>
) : LoadMoreAdapter<SelectItem>() {

    /**
     * A null list leaves pageInfoMap as it was; a non-null list, even an empty one, replaces it
     * completely with the map built by getViewPositionMapWithSum.
     */
    override fun onDataRefreshed(list: List<SelectItem>?, isAdd: Boolean) {
        super.onDataRefreshed(list, isAdd)
        list?.let {
            pageInfoMap.clear()
            pageInfoMap.putAll(it.getViewPositionMapWithSum())
        }
    }

    /**
     * View type 0 inflates the header layout and 1 builds a SelectItemView. Type 2 and any other
     * value fall through to the option-result layout.
     */
    override  fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                HeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.check_header,
                        parent,
                        false
                    )
                )
            }
            1 -> {
                // The custom view receives the audit helper, the TextView pool and the image
                // helper before binding, so its set call can use them.
                SelectItemViewHolder(
                    SelectItemView(parent.context).also { view ->
                        view.setAuditManager(auditLayoutDataManager)
                        view.setViewContainer(viewContainer)
                        view.setGridLayoutImage(gridLayoutImageHelper)
                    }
                )
            }

            2 -> {
                SumResultViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.layout_form_check_result2,
                        parent,
                        false
                    )
                )
            }
            else -> {
                SumResultViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.layout_form_check_result2,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Every bound position must have an entry in pageInfoMap, because each branch reads it with a
     * non-null assertion.
     */
    override  fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SelectItemViewHolder -> {
                // An index of -1 in the triple's second slot is passed on as isStandard, so only
                // those rows bind in standard mode.
                holder.bindData(
                    pageInfoMap[position]!!.third,
                    pageInfoMap[position]!!.second == -1
                )
            }
            is HeaderViewHolder -> {
                holder.bindData(pageInfoMap[position]!!.third)
            }
            is SumResultViewHolder -> {
                // The second slot is passed as headIndex, the position of the row that mirrors
                // this item's choice when it has sub items.
                holder.bindData(pageInfoMap[position]!!.third, pageInfoMap[position]!!.second)
            }
        }
    }

    override fun getContentItemViewType(position: Int): Int {
        return pageInfoMap[position]!!.first
    }

    override fun getDataSize(): Int {
        // The row count comes from pageInfoMap, not from the raw list, so it includes every header
        // and result row the map adds.
        return pageInfoMap.size
    }


    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
        private val tvStatus = itemView.findViewById<TextView>(R.id.tv_status)
        private val tvExplain = itemView.findViewById<TextView>(R.id.tv_explain)
        private val gridLayout = itemView.findViewById<GridLayout>(R.id.gridlayout)
        private val ivStar = itemView.findViewById<ImageView>(R.id.iv_star)
        fun bindData(model: SelectItem) {
            tvTitle.text = model.title
            // The status shows the names of picked options joined by commas, for example "Yes" or
            // "A,B". A null isPick counts as not picked.
            tvStatus.text = model.showItem.filter { it.isPick == true }.joinToString(",") {
                it.chanceName
            }
            if (model.isImportant == true) {
                ivStar.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the star's space, so titles stay aligned
                // whether or not the item is important.
                ivStar.visibility = View.INVISIBLE
            }
            if (model.subTitle.isBlank()) {
                tvExplain.visibility = View.GONE
            } else {
                tvExplain.visibility = View.VISIBLE
                // Subtitles that contain the attach tag have it renamed to an anchor tag and
                // newlines turned into <br />. They are then parsed as HTML so HtmlLinkHelper can
                // make the links tappable. Other subtitles are shown as plain text.
                if (model.subTitle.contains("<selravia-attach")) {
                    HtmlLinkHelper.setLinkText(
                        Html.fromHtml(model.subTitle.replace("selravia-attach", "a").replace("\n", "<br />")),
                        tvExplain
                    )
                } else
                    tvExplain.text = model.subTitle
            }
            if (model.explainImageItem.size == 0)
                gridLayout.visibility = View.GONE
            else {
                gridLayout.visibility = View.VISIBLE
                // The explanation images are passed to the shared grid helper as a list of URL
                // strings.
                gridLayoutImageHelper.fillImages(
                    itemView.context, gridLayout, model.explainImageItem.map {
                        it.url
                    }, "OK"
                )
            }
        }
    }

    inner class SumResultViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
        val container = itemView.findViewById<ViewGroup>(R.id.ll_result_container)
        fun bindData(model: SelectItem, headIndex: Int) {
            // Recycling the old children first returns reused TextViews to the pool, so rebinding
            // does not stack a second set of options.
            viewContainer.recycleChildren(container)
            model.showItem.forEach { model1 ->
                val tvItem = viewContainer.obtain()
                tvItem.setPadding(
                    DisplayUtils.dpToPx(18f),
                    DisplayUtils.dpToPx(5f),
                    DisplayUtils.dpToPx(18f),
                    DisplayUtils.dpToPx(5f)
                )
                if (model1.isPick == true)
                    tvItem.backgroundResource = R.drawable.rect_blue_fill_round
                else
                    tvItem.backgroundResource = R.drawable.rect_gray
                // The text colour is set on every bind because pooled TextViews may still carry
                // the styling of an earlier use.
                tvItem.textColor = 0xFF202235.toInt()
                tvItem.text = model1.chanceName
                // The click handler first greys every option in this container, then highlights
                // only the tapped one, so one option shows as selected at a time.
                tvItem.onClick {
                    container.forEachChild {
                        it.setBackgroundResource(R.drawable.rect_gray)
                    }
                    tvItem.setBackgroundResource(R.drawable.rect_blue_fill_round)
                    // Marks the tapped option as picked in the model and clears isPick on its
                    // sibling options.
                    model.showItem.forEach { it.isPick = false }
                    model1.isPick = true
                    //检测子项完成
                    items.forEach {
                        // The item is marked done if any entry in items has the same itemId.
                        if (model.itemId == it.itemId)
                            model.isDone = true
                    }
                    if (model.hasSubItem == true) {
                        // For items with sub items, the row at headIndex gets its options
                        // re-picked by matching chanceID. If no entry exists at headIndex, the
                        // safe calls do nothing.
                        pageInfoMap[headIndex]?.third?.showItem?.forEach { chance ->
                            chance.isPick = false
                            if (chance.chanceID == model1.chanceID)
                                chance.isPick = true
                        }
                        // Rebinding the row at headIndex refreshes its display with the choice
                        // just copied in, for example its status text changing to the tapped
                        // option's name.
                        notifyItemChanged(headIndex)
                    }
                }
                container.addView(
                    tvItem,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = DisplayUtils.dpToPx(5f)
                    }
                )
            }
        }
    }

    inner class SelectItemViewHolder(private val selectItemView: SelectItemView) :
        RecyclerView.ViewHolder(selectItemView) {
        fun bindData(model: SelectItem, isStandard: Boolean) {
            // All binding for this row type is left to SelectItemView.set.
            selectItemView.set(model, isStandard)
        }
    }


}
