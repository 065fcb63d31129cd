/*
 * Lays out TDeviceType items as buttons three to a row and keeps a single selection. The selection
 * lives in each model's mLocalSelect flag, so bindData restyles every button from that flag on
 * each bind. Tapping an unselected button clears the flag on all other items, sets it on the
 * tapped one, redraws the list and then calls onItemClickListener. Tapping the button that is
 * already selected does nothing.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selravia.business_manager.ui.custom_view.LoadMoreAdapter
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.item_chose_devices.view.*
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColorResource

class ChoseDevicesAdapter : LoadMoreAdapter<TDeviceType>() {

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chose_devices, parent, false))
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChoseDevicesAdapter.ViewHolder -> holder.bindData(items[position],position)
        }
    }

    /**
     * Screen width less 72dp, split three ways. On a 1080px screen at density 3 that is (1080 -
     * 216) / 3 = 288px. It is read once, when the adapter is built.
     */
    val itemWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(72.0f)) / 3


    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, model: TDeviceType, position: Int)
    }

    fun setOnItemClickLitener(itemClickListener: OnItemClickListener) {
        this.onItemClickListener = itemClickListener
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {

        fun bindData(model: TDeviceType, position: Int) {
            // The handler is set again on every bind so that it captures this bind's model and
            // position.
            mView.mBtn.onClick {
              if(!model.mLocalSelect){
                  // single selection: only the tapped item stays selected
                  for (index in items.indices) {
                      items[index].mLocalSelect=index==position
                  }
                  // Rebinds all rows, not just this one, so the button that was selected before
                  // turns back to gray.
                  notifyDataSetChanged()
                  onItemClickListener?.onItemClick(mView,model,position)
              }
            }
            mView.mBtn.text = model.name
            Log.e("alexmorgan","$position${model.mLocalSelect}")
            if (model.mLocalSelect) {
                mView.mBtn.textColorResource = R.color.color_22a2e4
                mView.mBtn.background = ContextCompat.getDrawable(mView.context, R.drawable.rect_solid_blue_round_with_blue_background)
            } else {
                mView.mBtn.textColorResource = R.color.color_202235_70
                mView.mBtn.background = ContextCompat.getDrawable(mView.context, R.drawable.rect_solid_gray_round)
            }
            val relLp = LinearLayout.LayoutParams(itemWidth, DisplayUtils.dpToPx(30.0f)
            )
            mView.mBtn.layoutParams = relLp
        }
    }

}
