/*
 * Shows a paged RecyclerView list of related forms, with an optional header row of selectable
 * options in front of it. getDataSize rebuilds pageInfoMap from items on every call, mapping each
 * adapter position to a triple of view type, item index and form. When options is non-empty,
 * position 0 becomes the header and every form shifts down by one. createContentViewHolder and
 * bindContentViewHolder choose the header or item holder from that view type. The header draws its
 * option buttons with TextViews taken from the shared ViewPool.
 */
package com.selravia.business_manager.ui.table_hui_zong

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selravia.business_manager.models.FormType
import com.selravia.business_manager.ui.custom_view.AuditImageHelper
import com.selravia.business_manager.ui.custom_view.AuditLayout
import com.selravia.business_manager.ui.custom_view.LoadMoreAdapter
import com.selravia.business_manager.ui.table_hui_zong.model.CHECKLIST_STATUS
import com.selravia.business_manager.ui.table_hui_zong.model.RelationForm
import com.selravia.business_manager.ui.table_xuanxiang.ViewPool
import com.selravia.business_manager.ui.table_xuanxiang.model.OptionModel
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.outman.saas.R

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColor

class HuiZongMainAdapter(
    val mViewContainer: ViewPool<TextView>,
    val mArrangeId: String,
    val mShopId: String,
    val mCheckListId: String,
    val mParentId: String,
    private val mAuditLayoutDataManager: AuditImageHelper
) : LoadMoreAdapter<RelationForm>() {

    /**
     * Controls whether the header shows the result input and audit layout; only setData changes
     * it.
     */
    var resultVisible = false
        private set
    /**
     * Options drawn as header buttons; a non-empty list adds the header row, and header clicks
     * change each option's isPick.
     */
    val options = mutableListOf<OptionModel>()
    /**
     * Header result title; a blank value falls back to the default title.
     */
    var tip = ""
        private set

    /**
     * Example: 3 items and 2 options give a map of size 4, where position 0 is the header and
     * positions 1..3 hold items 0..2. With no options the size is 3, and with options but no items
     * only the header (size 1) remains.
     */
    override fun getDataSize(): Int {
        pageInfoMap.clear()
        val itemViewType = 1
        val itemCount = items.size
        if (options.size == 0) {
            for (index in 0 until itemCount) {
                pageInfoMap[index] = Triple(itemViewType, index, items[index])
            }
        } else {
            val headerViewType = 0
            // The header entry holds a null form under an unchecked cast; only ItemViewHolder
            // reads third, so this null is never dereferenced.
            pageInfoMap[0] = Triple(headerViewType, 0, null) as Triple<Int, Int, RelationForm> //headerView
            for (index in 1..itemCount) {
                pageInfoMap[index] = Triple(itemViewType, index - 1, items[index - 1])
            }
        }
        return pageInfoMap.size
    }

    /**
     * Requires getDataSize to have filled pageInfoMap for this position, otherwise the !! throws.
     */
    override fun getContentItemViewType(position: Int): Int {
        val triple = pageInfoMap[position]
        return triple!!.first
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(options, position)
            is ItemViewHolder -> {
                // The form is taken from the triple itself; the stored item index is not read
                // here.
                val model = pageInfoMap[position]!!.third!!
                holder.bind(model)
            }
        }
    }

    /**
     * View type 0 creates the header, and any other value creates a form row.
     */
    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            0 -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_hui_zong_header, parent, false)
                val auditLayout = itemView.findViewById<AuditLayout>(R.id.auditLayout)
                // The audit helper is attached once, when the header is created; bind only passes
                // the model and position.
                auditLayout.setAuditDataManager(mAuditLayoutDataManager)
                holder = HeaderViewHolder(itemView)
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_hui_zong, parent, false)
                holder = ItemViewHolder(itemView)
            }
        }
        return holder
    }

    /**
     * Copies the list but shares the OptionModel objects, so picks made in the header change the
     * caller's models. The header appears or disappears at the next getDataSize call.
     */
    fun setData(options: List<OptionModel>, resultVisible: Boolean, tip: String) {
        this.options.clear()
        this.options.addAll(options)
        this.resultVisible = resultVisible
        this.tip = tip
    }


    inner class ItemViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        private val mTvTitle = mView.findViewById<TextView>(R.id.tv_title)
        private val mTvSubTitle = mView.findViewById<TextView>(R.id.tv_sub_title)
        private val mTvResult = mView.findViewById<TextView>(R.id.tv_result)

        @SuppressLint("SetTextI18n")
        fun bind(model: RelationForm) {
            mTvTitle.text = model.formName
            // Unfinished forms open the form for filling, keyed by checklistID; finished ones open
            // the report by reportID.
            if (model.checklistStatus == CHECKLIST_STATUS.notFinish.code) {
                mTvSubTitle.visibility = View.GONE
                mTvResult.text = "未完成"
                // The click listener is set again on every bind, so a recycled row never keeps the
                // previous form's target.
                mView.onClick {
                    FormType
                        .fromCode(model.formType).openForm(
                            mView.context,
                            mArrangeId,
                            mShopId,
                            model.checklistID.toString(),
                            mParentId,
                            model.formName
                        )
                }

            } else {
                mTvSubTitle.visibility = View.VISIBLE
                mTvSubTitle.text = model.checkFormTime.toString()
                // Finished text depends on formType: option forms list each option with its pick
                // count, common forms show a green label, and the rest show the score with a
                // rounded percentage, e.g. a scoreRate of 0.456 gives 46%.
                if (model.formType == FormType.XUAN_XIANG_TYPE.code) {
                    mTvResult.text =
                        OptionModel.joinOptions(model.kindOptionArray, "、") {
                            "${it.optionName} ${it.mPickCount}"
                        }
                } else if (model.formType == FormType.COMMON_TYPE.code) {
                    mTvResult.text = AvatarHelper.createColoredText("已完成", 0xff0aa70b.toInt())
                } else {
                    mTvResult.text = "得分：${model.score} (${Math.round(model.scoreRate * 100)}%)"
                }
                mView.onClick {
                    FormType.fromCode(model.formType).openReport(mView.context, model.reportID.toString())
                }
            }

        }
    }


    inner class HeaderViewHolder(private val mView: View) : RecyclerView.ViewHolder(mView) {
        val llResultContainer =
            mView.findViewById<LinearLayout>(R.id.ll_result_container)
        private val llResultInput = mView.findViewById<LinearLayout>(R.id.ll_result_input)
        private val tvResultTitle = mView.findViewById<TextView>(R.id.tv_result_title)
        private val auditLayout = mView.findViewById<AuditLayout>(R.id.auditLayout)

        fun bind(models: List<OptionModel>, position: Int) {
            // Returns the previous buttons to the pool before new ones are added, so rebinding
            // does not stack duplicates.
            mViewContainer.recycleChildren(llResultContainer)
            if (resultVisible) {
                llResultInput.visibility = View.VISIBLE
                auditLayout.visibility = View.VISIBLE
                if (tip.isNotBlank()) {
                    tvResultTitle.text = tip
                } else {
                    tvResultTitle.text = "最终结果："
                }
            } else {
                llResultInput.visibility = View.GONE
                auditLayout.visibility = View.GONE
            }

            // mCheckListId must parse as a Long, or toLong throws.
            auditLayout.setModel(mCheckListId.toLong(), position)

            models.forEach { model ->
                val button: TextView = mViewContainer.obtain()
                button.setPadding(
                    DisplayUtils.dpToPx(18f),
                    DisplayUtils.dpToPx(5f),
                    DisplayUtils.dpToPx(18f),
                    DisplayUtils.dpToPx(5f)
                )
                if (model.isPick) {
                    button.backgroundResource = R.drawable.rect_blue_fill_round
                } else {
                    button.backgroundResource = R.drawable.rect_gray
                }
                button.textColor = 0xff202235.toInt()
                button.text = model.optionName
                // Makes the choice single-select: the clicked option turns blue and every option
                // with a different optionID is unpicked and turned gray.
                button.onClick {
                    model.isPick = true
                    if (model.isPick)
                        button.backgroundResource = R.drawable.rect_blue_fill_round
                    else
                        button.backgroundResource = R.drawable.rect_gray

                    // Reaches each button by its index in models, which relies on the container's
                    // children having been added in the same order.
                    models.forEachIndexed { index, item ->
                        if (model.optionID != item.optionID) {
                            item.isPick = false
                            llResultContainer.getChildAt(index).setBackgroundResource(R.drawable.rect_gray)
                        }
                    }
                }
                val marginLayoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                // The 5dp top margin spaces the buttons apart inside the container.
                marginLayoutParams.topMargin = DisplayUtils.dpToPx(5f)
                llResultContainer.addView(button, marginLayoutParams)
            }
        }
    }

}
