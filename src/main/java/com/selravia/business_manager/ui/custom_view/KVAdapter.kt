/*
 * A LoadMoreAdapter that shows each Selectable item's text, read through the valueProperty getter,
 * next to a check icon, in either single-select or multi-select mode. A row click flips that
 * item's selected flag, first clearing every flag in items when in single-select mode, then
 * refreshes the whole list. Icons and colors are therefore redrawn from the flags on the next
 * bind. filterData searches mDatas, which must be assigned before the call, and passes the matches
 * on to onDataRefreshed.
 */
package com.selravia.business_manager.ui.custom_view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selravia.business_manager.utils.Selectable
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.item_key_value.view.*
import org.jetbrains.anko.sdk25.coroutines.onClick
import kotlin.reflect.KProperty1

class KVAdapter<T : Selectable>(
    private val valueProperty: KProperty1<T, String>,
    private var multiSelect: Boolean
) : LoadMoreAdapter<T>() {

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_key_value, parent, false),
            valueProperty
        ).apply {
            // In single-select mode bindData only shows or hides this check mark and never swaps
            // its image, so the image chosen here is the one shown on the selected row.
            if (multiSelect) {
                itemView.iv.setImageResource(R.drawable.icon_multiselect_unselect)
            } else {
                itemView.iv.setImageResource(R.drawable.icon_single_check)
            }
        }
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as KVAdapter<T>.ViewHolder).bindData(items[position])
    }

    lateinit var mDatas: ArrayList<T>

    fun isMultiSelect(): Boolean = multiSelect

    /**
     * This only stores the flag; rows take on the new mode the next time they are bound.
     */
    fun setMultiSelect(multiSelect: Boolean) {
        this.multiSelect = multiSelect
    }

    inner class ViewHolder(private val mView: View, private val valueProperty: KProperty1<T, String>) : RecyclerView.ViewHolder(mView) {
        fun bindData(model: T) {
            if (isMultiSelect()) {
                mView.iv.visibility = View.VISIBLE
                if (model.selected)
                    mView.iv.setImageResource(R.drawable.icon_multiselect_selected)
                else
                    mView.iv.setImageResource(R.drawable.icon_multiselect_unselect)

            } else {
                // In single-select mode the chosen row is marked by a highlight text color plus a
                // visible check, and every other row gets the plain color with the icon removed
                // from the layout.
                if (model.selected) {
                    mView.tv.setTextColor(0xff22a2e4.toInt())
                    mView.iv.visibility = View.VISIBLE
                } else {
                    mView.tv.setTextColor(0xff202235.toInt())
                    mView.iv.visibility = View.GONE
                }
            }
            mView.tv.text = valueProperty(model)
            // Each bind sets a new listener over the old one, so the click acts on the item bound
            // last.
            mView.onClick {
                // single-select mode: clear every other selection first
                if (!isMultiSelect()) {
                    items.forEach {
                        it.selected = false
                    }
                }
                model.selected = !model.selected
                // A full refresh is needed because in single-select mode other rows may have been
                // cleared as well.
                notifyDataSetChanged()
            }
        }
    }

    fun clear() {

    }

    /**
     * The match is a case-insensitive substring test on the displayed text; for example "an"
     * matches both "Bank" and "ANNA", and an empty str keeps every item.
     */
    fun filterData(str: String) {
        val tempList = ArrayList<T>()
        for (item in mDatas) {
            if (valueProperty(item).contains(str, ignoreCase = true)) {
                tempList.add(item)
            }
        }
        onDataRefreshed(tempList, false)
    }
}
