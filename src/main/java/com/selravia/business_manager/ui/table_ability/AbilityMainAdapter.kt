/*
 * Feeds a load-more list in which each row is a SubFormModel showing its name, a done/total
 * problem count and one child view per kind inside ll_container. Child views are pooled in
 * recycledViews, which every holder of this adapter shares: binding a row first moves its old
 * children into the pool, then takes views from the pool before inflating new ones. On a usable
 * sub-form, tapping a kind opens FromOneActivity at that kind's index. Tapping the status icon of
 * a finished kind offers a two-option choice, saves it through recordStore and asks the host
 * activity to redisplay. Unusable rows get their listeners cleared and are dimmed.
 */
package com.selravia.business_manager.ui.table_ability

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.custom_view.LoadMoreAdapter
import com.selravia.business_manager.ui.custom_view.SelectDialog
import com.selravia.outman.saas.R

import kotlinx.android.synthetic.main.ability_main_container.view.*
import kotlinx.android.synthetic.main.ability_main_item.view.*
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class AbilityMainAdapter(val mActivity: BaseActivity, val mFileName: String) : LoadMoreAdapter<Any>() {
    override fun onDataRefreshed(datas: List<Any>?, hasNext: Boolean) {
        super.onDataRefreshed(datas, hasNext)
    }


    /**
     * Pool shared by all holders, so a view taken from one row may be reused in any other row.
     */
    val recycledViews = mutableListOf<View>()
    /**
     * Persists the sub-form kinds for the file named mFileName; the status dialog writes through
     * it after each change.
     */
    val recordStore = AbilityFileHelper(mFileName)
    /**
     * Only assigned at the end of bindData, so it holds whichever model was bound most recently.
     */
    var selectedSubForm: SubFormModel? = null

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ability_main_container, parent, false)
        return AbilityViewHolder(view)
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AbilityViewHolder) {
            // The cast relies on every content item being a SubFormModel.
            holder.bindData(items[position] as SubFormModel)
        }
    }

    inner class AbilityViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        private val rootView = mView
        private val tvStatus = itemView.tv_status
        private val llContainer = rootView.ll_container
        private val tvProblemCount = rootView.tv_problem_count

        fun bindData(model: SubFormModel) {
            tvStatus.text = model.subFormName

            // move the previous kind views into the recycle pool
            for (i in 0..(llContainer.childCount) - 1) {
                // Always index 0, because each removal shifts the remaining children down; with 3
                // children the loop takes child 0 three times.
                recycledViews.add(llContainer.getChildAt(0))
                llContainer.removeViewAt(0)
            }
            var finishItem = 0
            var totalItem = 0
            for (kind in model.subFormKindArray) {

                // Example: kinds with 2 of 3 and 1 of 4 problems done give finishItem 3 and
                // totalItem 7, shown as "3 / 7".
                val count = kind.problemArray.filter { it.isDone }.count()
                finishItem += count
                totalItem += kind.problemArray.size
            }

            tvProblemCount.text = "问题项 " + finishItem.toString() + " / " + totalItem.toString()



            model.subFormKindArray.forEachIndexed { index, subKindModel ->
                var view: View? = null
                // Reuses the oldest pooled view and inflates only when the pool is empty.
                if (recycledViews.size > 0) view = recycledViews.removeAt(0)
                if (view == null) view = LayoutInflater.from(rootView.context).inflate(R.layout.ability_main_item, llContainer, false)
                view!!.tv_title.text = subKindModel.kindName
                // Three icon states: pass or fail once the kind is done, otherwise not selected.
                if (subKindModel.isDone) {
                    if (subKindModel.isPass) view.iv_status.imageResource = R.drawable.icon_ability_pass
                    else view.iv_status.imageResource = R.drawable.icon_ability_fail
                } else view.iv_status.imageResource = R.drawable.icon_ability_not_selected


                if (model.isUsable) {
                    view.onClick {
                        // Passes the whole kind array plus this kind's index, so the opened page
                        // can start at the tapped kind.
                        it?.context?.startActivity<FromOneActivity>("AbilityCheckFromOneActivity_problem_models" to model.subFormKindArray, "AbilityCheckFromOneActivity_subform_id" to model.subFormID, "FromOneActivity_file_name" to mFileName, "FromOneActivity_page_index" to index)
                    }

                    val iv_status = view.iv_status
                    iv_status.onClick {
                        // An unfinished kind only gets an informational alert and cannot be
                        // marked.
                        if (!subKindModel.isDone) {
                            val builder = AlertDialog.Builder(view.context)
                            builder.setTitle("提示")
                            builder.setMessage("请先完成该类别所有题目")
                            builder.setPositiveButton("确定", null)
                            builder.show()
                        } else {
                            val itemList = listOf("是", "否")
                            val dialog = SelectDialog(mActivity, R.style.transparentFrameWindowStyle, object : SelectDialog.OnOptionSelectedListener {
                                override fun onItemClick(parent: AdapterView<*>?, view: View?, index: Int, id: Long) {
                                    // Option 0 calls setYes and option 1 calls setNo; any other
                                    // index changes nothing. In both cases the whole kind array is
                                    // saved, and then the activity is cast to AbilityMainActivity,
                                    // which throws ClassCastException for any other host.
                                    if (index == 0) {
                                        subKindModel.setYes()
                                        subKindModel.isChangeByHumanBeing = (true)
                                        recordStore.updateSubFormKinds(model.subFormID, model.subFormKindArray)
                                        (mActivity as AbilityMainActivity).displayLocalModel()
                                    }
                                    if (index == 1) {
                                        subKindModel.setNo()
                                        subKindModel.isChangeByHumanBeing = (true)
                                        recordStore.updateSubFormKinds(model.subFormID, model.subFormKindArray)
                                        (mActivity as AbilityMainActivity).displayLocalModel()
                                    }
                                }
                            }, itemList)
                            dialog.show()
                        }
                    }
                    // Alpha is set on the whole row in both branches, because a recycled holder
                    // keeps the alpha from its earlier binding.
                    rootView.alpha = 1f
                } else {
                    // Pooled views may still carry listeners from a usable row, so they are
                    // cleared here.
                    view.setOnClickListener(null)
                    view.iv_status.setOnClickListener(null)
                    rootView.setAlpha(0.3f)
                }
                llContainer.addView(view)
            }
            selectedSubForm = model
        }
    }


}
