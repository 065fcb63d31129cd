/*
 * Shows a list of problem cards. Each card holds either its own image grid or nested sub-problem
 * cards, followed by rectify-work cards. Items arrive through setTaskList, which replaces
 * taskItems and pushes them to the adapter. The adapter exists only after onLazyInitView, where
 * initView pushes whatever list was stored before then. The bind code uses view tags as caches:
 * rvGrid keeps its SetImageLoad, while llSubIssue and llContainer keep the item their child cards
 * were last inflated for, so rebinding the same item inflates nothing.
 */
package com.selravia.outman.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.selravia.business_manager.base_classes.BaseFragment
import com.selravia.business_manager.databinding.ProblemListItemBinding
import com.selravia.business_manager.databinding.RectifyWorkBinding
import com.selravia.business_manager.databinding.SubProblemBinding
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.outman.adapter.LastAdapterManager
import com.selravia.outman.adapter.SetImageLoad
import com.selravia.outman.models.ProblemListItem
import com.selravia.outman.saas.R
import com.github.nitrico.lastadapter.Type
import kotlinx.android.synthetic.main.fragment_work_task_list.*

class RectifyIssueFragment : BaseFragment() {

    // Null until onLazyInitView, so every ?. call on it before then is skipped.
    private var adapterManager: LastAdapterManager? = null

    // Owned by the fragment and replaced wholesale by setTaskList, and the adapter is handed this
    // same list each time.
    private val taskItems = ArrayList<Any>()

    private fun initView() {
        adapterManager?.registerType(ProblemListItem::class.java, Type<ProblemListItemBinding>(R.layout.rectif_item_issue_card).apply {
            onBind {
                val item = it.binding.item!!
                // A fresh listener on every bind ties the click to this holder's binding.
                it.binding.ivExp.setOnClickListener(
                    ItemExpandClickListener(
                        it
                    )
                )
                if (item.subProblemArray.isNullOrEmpty()) {
                    it.binding.llSubIssue.removeAllViews()
                    // Clearing the tag makes a later bind with sub problems inflate again, even
                    // for the same item.
                    it.binding.llSubIssue.tag = null
                    // The grid's loader is created once per view, kept in the grid's tag and
                    // reused by later binds of that view.
                    val loadImageTag = it.binding.rvGrid.tag as? SetImageLoad
                    val loadImage =
                        loadImageTag
                            ?: SetImageLoad(it.layoutPosition, it.binding.rvGrid, baseActivity!!).also { set ->
                                it.binding.rvGrid.tag = set
                            }
                    val imageItemList = item.asImageItemList()
                    loadImage.setImages(imageItemList)
                } else {
                    // the tag holds the item the sub issues were last inflated for
                    if (it.binding.llSubIssue.tag != item) {
                        // A recycled view may still hold cards from another item, so they are
                        // cleared before inflating.
                        it.binding.llSubIssue.removeAllViews()
                        item.subProblemArray.forEach { subItem ->
                            val binding = DataBindingUtil.inflate<SubProblemBinding>(
                                LayoutInflater.from(baseActivity), R.layout.rectif_item_sub_issue_card, null, false
                            )
                            binding.item = subItem

                            val parames = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            parames.topMargin = DisplayUtils.dpToPx(5f)
                            it.binding.llSubIssue.addView(binding.root, parames)

                            // Each sub card gets its own loader for its own grid, and these are
                            // not cached because the cards are inflated again whenever the item
                            // changes.
                            val imageLoad = SetImageLoad(it.layoutPosition, binding.rvGrid, baseActivity!!)
                            val subImageItemList = subItem.asImageItemList()
                            imageLoad.setImages(subImageItemList)
                        }
                        // Set only after all sub cards are added, so the guard above skips
                        // inflation on the next bind of this same item.
                        it.binding.llSubIssue.tag = item
                    }
                }
                // Same item guard as the sub issues: rectify cards are rebuilt only when the
                // view was last filled for a different item.
                if (it.binding.llContainer.tag != item) {
                    it.binding.llContainer.removeAllViews()
                    // A null rectifyWorkArray leaves the container empty, but the tag below is
                    // still set.
                    item.rectifyWorkArray?.forEach { rectifyWork ->
                        val binding = DataBindingUtil.inflate<RectifyWorkBinding>(
                            LayoutInflater.from(baseActivity), R.layout.rectify_card_item, null, false
                        )
                        binding.rectifyWork = rectifyWork

                        val parames = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        parames.topMargin = DisplayUtils.dpToPx(5f)
                        it.binding.llContainer.addView(binding.root, parames)
                    }
                    it.binding.llContainer.tag = item
                }
            }
        })
        // Pushes any list stored by setTaskList before the view existed.
        adapterManager?.notifyDataChange(taskItems)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // rlv_work_list exists only once the view is created, so the adapter is built here and
        // initView must follow it.
        adapterManager = LastAdapterManager(rlv_work_list)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_work_task_list, container, false)
    }

    fun setTaskList(taskList: List<Any>) {
        taskItems.clear()
        taskItems.addAll(taskList)
        adapterManager?.notifyDataChange(taskItems)
        // An empty list shows the iv_empty placeholder with its text, and any other list hides it.
        // The ?. calls skip this when the view is not found.
        if (taskItems.isEmpty()) {
            iv_empty?.visibility = View.VISIBLE
            iv_empty?.text = "暂无问题项"
        } else iv_empty?.visibility = View.GONE
    }

    companion object {
        /**
         * Passes an empty arguments bundle, because the fragment takes its data only through
         * setTaskList.
         */
        fun createInstance(): RectifyIssueFragment {
            val args = Bundle()
            val fragment = RectifyIssueFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
