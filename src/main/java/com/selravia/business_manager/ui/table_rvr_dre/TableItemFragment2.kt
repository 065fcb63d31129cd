/*
 * Shows a kind model's problem entries as a list of selectable items. newInstance puts the model
 * in the arguments, onCreate reads it back, and onCreateView inflates the list.
 * setAuditLayoutDataManager waits on a worker thread for the model, then on the UI thread builds,
 * fills and attaches the adapter that getSelectItems reads from.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.selravia.business_manager.base_classes.BaseFragment
import com.selravia.business_manager.ui.custom_view.AuditImageHelper
import com.selravia.business_manager.ui.custom_view.RxLoadMoreLinearRecycleView
import com.selravia.business_manager.ui.table_xuanxiang.SelectItem
import com.selravia.business_manager.ui.table_xuanxiang.ViewPool
import com.selravia.business_manager.utils.GridLayoutImageHelper
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.saas.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.concurrent.thread

class TableItemFragment2 : BaseFragment() {

    /**
     * Null until onCreate copies it from the arguments; the worker thread in
     * setAuditLayoutDataManager polls this field.
     */
    private var kindModel: KindModel? = null
    private lateinit var mList: RxLoadMoreLinearRecycleView
    /**
     * Null until the UI-thread block in setAuditLayoutDataManager runs; onCreateView reattaches it
     * if it already exists.
     */
    private var adapter: RVR_DRE_DetailAdapter? = null

    val TAG = "TableItemFragment"

    companion object {
        private const val PARAM_TABLE_KIND_MODEL = "param_kind_model"

        fun newInstance(tableModel: KindModel) = TableItemFragment2().apply {
            LogUtils.logError("TableItemFragment", "newInstance")
            arguments = Bundle().apply {
                putParcelable(PARAM_TABLE_KIND_MODEL, tableModel)
            }
        }
    }

    fun getSelectItems(): ArrayList<SelectItem> {
        // The !! throws a NullPointerException if the adapter has not been built yet.
        return adapter!!.items
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        arguments?.let {
            kindModel = it.getParcelable(PARAM_TABLE_KIND_MODEL)
        }
    }

    @Subscribe
    fun notifyAdapter(signal: Pair<String, Long>) {
        LogUtils.logError(TAG, "notifyAdapter-------------------------------------")
        if (signal.first == "EVENT_BUS_NOTIFY_TABLE_ITEM_RECYCLE_ADAPTER") {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        LogUtils.logError(TAG, "onCreateView~~~~~" + kindModel?.kindName)
        // The layout's root view must be a RxLoadMoreLinearRecycleView, or this cast throws.
        mList = inflater.inflate(R.layout.fragment_tableitem_list, container, false) as RxLoadMoreLinearRecycleView
        mList.layoutManager = LinearLayoutManager(context)
        if (adapter != null) {
            mList.adapter = adapter
        }
        return mList
    }

    override fun onDestroy() {
        LogUtils.logError(TAG, "onDestroy~~~~~~")
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun setAuditLayoutDataManager(
        auditLayoutDataManager: AuditImageHelper,
        viewContainer: ViewPool<TextView>,
        gridLayoutImageHelper: GridLayoutImageHelper<String>
    )
    {
        LogUtils.logError(TAG, "setAuditLayoutDataManager")
        // Polls every 100 ms off the main thread, so the caller is not blocked while onCreate has
        // not yet run.
        thread {
            // Wait until the kind model has been read from the arguments
            while (kindModel == null)
            {
                Thread.sleep(100);
            }
            // Access the Main thread
            activity?.runOnUiThread {

                LogUtils.logError(TAG, "run ~~  setAuditLayoutDataManager~~~~~~~~~")
                adapter = RVR_DRE_DetailAdapter(
                    auditLayoutDataManager, viewContainer,
                    gridLayoutImageHelper
                )
                adapter?.onDataRefreshed(kindModel!!.problemArray.map { it.asSelectModel() }, false)
                // mList is lateinit, so this relies on onCreateView having run before this block.
                mList.adapter = adapter
                adapter?.notifyDataSetChanged()
            }
        }
    }
}
