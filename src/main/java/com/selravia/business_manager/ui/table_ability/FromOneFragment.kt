/*
 * Shows a list of ProblemModel items in a load-more recycler view. newInstance packs the list into
 * the arguments, onCreate reads it back into problems, and onCreateView inflates the list.
 * setAuditLayoutDataManager waits on a background thread until problems is set, then builds the
 * adapter on the UI thread, attaches it and hands it the list.
 */
package com.selravia.business_manager.ui.table_ability

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.base_classes.BaseFragment
import com.selravia.business_manager.ui.custom_view.AuditImageHelper
import com.selravia.business_manager.ui.custom_view.RxLoadMoreLinearRecycleView
import com.selravia.outman.saas.R
import kotlin.concurrent.thread

class FromOneFragment : BaseFragment() {

    lateinit var mRecyclerView: RxLoadMoreLinearRecycleView
    var adapter: FormOneAdapter? = null
    var problems: List<ProblemModel>? = null
        private set

    companion object {

        /**
         * The argument keys here must match the ones read in onCreate.
         */
        fun newInstance(problemModels: ArrayList<ProblemModel>, kindId: Long): FromOneFragment {
            val fragment = FromOneFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("FromOneFragment_problem_models", problemModels)
            bundle.putLong("FromOneFragment_kindId", kindId)
            fragment.arguments = bundle
            return fragment
        }
    }

    interface AttachCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AttachCallback) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            problems = it.getParcelableArrayList("FromOneFragment_problem_models")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout's root must be an RxLoadMoreLinearRecycleView, or this cast throws.
        mRecyclerView = inflater.inflate(R.layout.fragment_formone_list, container, false) as RxLoadMoreLinearRecycleView
        mRecyclerView.layoutManager =  LinearLayoutManager(context)
        // The adapter exists only if setAuditLayoutDataManager has already finished, for example
        // when the view is recreated.
        adapter?.let {
            mRecyclerView.adapter = it
        }

        return mRecyclerView
    }


    override fun onDetach() {
        super.onDetach()
    }



    fun refreshAdapter(){
        // Does nothing until setAuditLayoutDataManager has created the adapter.
        adapter?.notifyDataSetChanged()
    }

    fun setAuditLayoutDataManager(auditLayoutDataManager: AuditImageHelper){
        // Polls every 100 ms off the main thread, so the caller is not blocked while onCreate has
        // not yet run.
        thread {
          // wait until the problem list has been read from the arguments
          while (problems==null){
              Thread.sleep(100)
          }
            activity?.runOnUiThread {
                // The host activity must be a BaseActivity, and the view must already be inflated
                // so that mRecyclerView is initialised.
                adapter = FormOneAdapter(activity as BaseActivity, auditLayoutDataManager)
                mRecyclerView.adapter = adapter
                adapter?.onDataRefreshed(problems, false)
            }
        }
    }
}
