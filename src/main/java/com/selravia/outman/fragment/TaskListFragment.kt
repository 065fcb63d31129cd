/*
 * Shows a list of arbitrary task objects in a RecyclerView, with an empty-state label whose text
 * depends on the hosting activity. Tasks can be seeded through newInstance before the view exists.
 * onActivityCreated then builds the adapter helper and manager, maps card types onto the manager
 * and pushes the current tasks. After that, updateTasks replaces the list contents in place and
 * refreshes both the adapter and the empty label.
 */
package com.selravia.outman.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.business_manager.R
import com.selravia.business_manager.base_classes.BaseFragment
import com.selravia.outman.activity.ReportReadDetailedListActivity
import com.selravia.outman.activity.TaskCheckDetailedListActivity
import com.selravia.outman.activity.WorkDetailedListActivity
import com.selravia.outman.adapter.LastAdapterHelper
import com.selravia.outman.adapter.LastAdapterManager

class TaskListFragment : BaseFragment() {
    companion object {
        /**
         * A null list leaves tasks empty. The items are copied into the fragment's own ArrayList,
         * so later changes to the caller's list do not show here.
         */
        fun newInstance(taskList: List<Any>? = null): TaskListFragment {
            val taskListFragment = TaskListFragment()
            if (taskList != null) {
                taskListFragment.tasks.addAll(taskList)
            }
            return taskListFragment
        }
    }

    /**
     * This same instance is handed to notifyDataChange. updateTasks mutates it and never replaces
     * it.
     */
    val tasks = ArrayList<Any>()

    private var adapterHelper: LastAdapterHelper? = null
    private var adapterManager: LastAdapterManager? = null

    private fun initAdapters() {
        // Needs both the host activity and the inflated view, so it runs from onActivityCreated. A
        // null baseActivity throws here.
        adapterHelper = LastAdapterHelper(baseActivity ?: throw NullPointerException())
        adapterManager = LastAdapterManager(requireView().findViewById<RecyclerView>(R.id.rlv_work_list))

        // Registers the helper's card type mappings on the manager before the first data push.
        adapterHelper?.mapCardListType(adapterManager!!)
        adapterManager?.notifyDataChange(tasks)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initAdapters()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.selravia.outman.saas.R.layout.fragment_work_task_list, container, false)
    }

    /**
     * If this is called before onActivityCreated, adapterManager and view are still null, so only
     * the list changes; initAdapters later pushes it.
     */
    fun updateTasks(taskList: List<Any>) {
        tasks.clear()
        tasks.addAll(taskList)
        adapterManager?.notifyDataChange(tasks)

        // The empty text is chosen by host type. For example, a WorkDetailedListActivity host gets
        // the no-work-today message, and any unlisted host gets the generic one.
        if (tasks.isEmpty()) {
            view?.findViewById<TextView>(R.id.iv_empty)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.iv_empty)?.text = when (baseActivity) {
                is WorkDetailedListActivity -> "今日暂无工作"
                is TaskCheckDetailedListActivity -> "今日暂无任务审核"
                is ReportReadDetailedListActivity -> "今日暂无汇报查阅"
                else -> "今日暂无查看"
            }
        } else {
            view?.findViewById<TextView>(R.id.iv_empty)?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
