/*
 * Turns repair work orders into list rows for a RecyclerView built on LoadMoreAdapter.
 * createContentViewHolder inflates item_shop_repair. bindContentViewHolder passes the item at the
 * position to ViewHolder.bindData. bindData sets the status line, its color and the review icon
 * from workStatus and reviewResult, and fills in the device, problem and repair person. It also
 * makes the row open RepaireActivity for that order's id.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView

import com.selravia.business_manager.ui.custom_view.LoadMoreAdapter
import com.selravia.business_manager.ui.personal_center.TRepairWork
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.saas.R

import kotlinx.android.synthetic.main.item_shop_repair.view.*
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColor

/**
 * description: 门店维修界面展示
 */
class ShopRepairAdapter : LoadMoreAdapter<TRepairWork>() {

    /**
     * Wraps one row view; the synthetic accessors on mView look up children of that row.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        fun bindData(model : TRepairWork) {

            val expctDt = model.expctDt
            val mImageStatus = mView.mImageStatus
            // Hidden first because rows are reused, so an icon from an earlier item never lingers;
            // only status 5 with a known review result shows it again.
            mImageStatus.visibility = View.GONE
            val status = model.workStatus
            // Statuses 1 to 5 each set a status text ending in the shop name in parentheses, plus
            // a color. Only status 1 leaves out expctDt. Any other workStatus value changes
            // neither the text nor the color.
            when (status) {
                1 -> {
                    mView.mStatus.text = "待确定维修日期" + " (${model.shopName})"
                    mView.mStatus.textColor = getColor(mView.context, R.color.color_ff4646)
                }

                2 -> {
                    mView.mStatus.text = "$expctDt 待维修" + " (${model.shopName})"
                    mView.mStatus.textColor = getColor(mView.context, R.color.color_202235_50)
                }
                3 -> {
                    mView.mStatus.text = "$expctDt 已超时" + " (${model.shopName})"
                    mView.mStatus.textColor = getColor(mView.context, R.color.color_ff4646)
                }
                4 -> {
                    mView.mStatus.text = "$expctDt 待验收" + " (${model.shopName})"
                    mView.mStatus.textColor = getColor(mView.context, R.color.color_22a2e4)
                }
                5 -> {
                    mView.mImageStatus.visibility = View.VISIBLE
                    mView.mStatus.text = expctDt+" 已维修" + " (${model.shopName})"
                    mView.mStatus.textColor = getColor(mView.context, R.color.color_202235_50)
                    if(model.reviewResult == 1) {
                        mView.mImageStatus.setImageResource(R.drawable.icon_repair_yanshou)
                    } else if(model.reviewResult == 2){
                        mView.mImageStatus.setImageResource(R.drawable.icon_repair_meiyanshou)
                    }else {
                        mView.mImageStatus.visibility = View.GONE
                    }

                }

            }


            // Setting the listener on every bind replaces the one from the row's previous item, so
            // a click always opens the order bound last.
            mView.onClick {
                val intent = Intent(mView.context, RepaireActivity::class.java)
                intent.putExtra(RepaireActivity.getParamIdKey(), model.id)
                mView.context.startActivity(intent)
            }
            mView.mTitle.text = model.deviceTitle
            mView.mDescription.text = model.problemName
            // Both the avatar URL and the name are passed, so AvatarHelper can decide how to show
            // the head image.
            AvatarHelper.loadAvatarOrName(mView.mHeadImage, model.repairManAvatar, model.repairManName)
            mView.mName.text = model.repairManName
        }

    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_shop_repair, parent, false)
        return ViewHolder(view)
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types are skipped, so only rows made by createContentViewHolder receive
        // item data.
        if (holder is ViewHolder) {
            holder.bindData(items[position])
        }
    }
}
