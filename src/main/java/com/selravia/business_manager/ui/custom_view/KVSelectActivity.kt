/*
 * Shows a list of Selectable items and returns the chosen ones to the caller. The options for
 * multi-select, title, a select-all row and search come as intent extras in onCreate. The items
 * arrive later as a sticky EventBus KeyValueData, which builds the adapter. The overridden
 * finish() puts the selected items in the result under RETURN_KEY: a parcelable list in
 * multi-select mode, otherwise a single parcelable.
 */
package com.selravia.business_manager.ui.custom_view

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.business_manager.utils.ErrorLogger
import com.selravia.business_manager.utils.ExecuteImgMapper
import com.selravia.business_manager.utils.Selectable
import com.selravia.outman.saas.R
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_remind.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.sdk25.coroutines.onClick
import java.util.concurrent.TimeUnit
import com.selravia.business_manager.utils.AvatarHelper

class KVSelectActivity : BaseActivity() {

    /**
     * Stays null until receiveData runs, so the handlers that use !! on it depend on the sticky
     * event having arrived first.
     */
    var adapter: KVAdapter<*>? = null
    private var multipleSelect = false
    private var title: String? = null
    /**
     * Starts false, so the first tap on the select-all row selects every item.
     */
    var allSelected = false
    private var showAllSelect = false
    private var showSearch = false

    companion object {
        /**
         * Only public key: the name of the extra the result is stored under.
         */
        val RETURN_KEY = "kv_item_return"

        private val MULTIPLE_SELECT_KEY = "kv_item_multiple_select"

        private val TITLE_KEY = "param_activity_title"

        private val SHOW_ALL_KEY = "param_show_all_select"

        private val SHOW_SEARCH_KEY = "param_show_search"
    }

    /**
     * In multi-select mode with nothing selected, this shows a toast and returns without calling
     * super.finish(), so the screen stays open.
     */
    override fun finish() {
        if (multipleSelect) {
            val selectedItem = adapter!!.items.filter { (it as Selectable).selected }
            if (!selectedItem.isEmpty()) {
                val intent = Intent()
                // Example: items A (selected), B, C (selected) give the list [A, C].
                intent.putParcelableArrayListExtra(RETURN_KEY, adapter!!.items.filter { (it as Selectable).selected } as ArrayList<Parcelable>)
                // Result code 500 is used in both the multi-select and single-select branches.
                setResult(500, intent)
            } else {
                Toast.makeText(this, title + "未选择数据！", Toast.LENGTH_SHORT).show()
                return
            }
        } else {
            // Safe calls let a null adapter fall through with no result set. If no item is
            // selected, the screen also finishes without a result.
            val selectedItem = adapter?.items?.filter { (it as Selectable).selected }
            if (selectedItem != null && selectedItem.size == 1) {
                val intent = Intent()
                intent.putExtra(RETURN_KEY, selectedItem!![0] as Parcelable)
                setResult(500, intent)
            } else if (selectedItem != null && selectedItem.size > 1) {
                ErrorLogger.logError("提醒应该是单选，但是选中或返回的数据大于1")
            }
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remind)
        // Absent extras default to false, and a null or blank title leaves the toolbar title
        // unchanged.
        multipleSelect = intent.getBooleanExtra(MULTIPLE_SELECT_KEY, false)
        showAllSelect = intent.getBooleanExtra(SHOW_ALL_KEY, false)
        title = intent.getStringExtra(TITLE_KEY)
        showSearch = intent.getBooleanExtra(SHOW_SEARCH_KEY, false)
        if (!title.isNullOrBlank()) toolbar.setTitle(title)
        if (showSearch) {
            rl_search_bar.setVisibility(View.VISIBLE)
            // 改变内容的时候延迟搜索
            et_search.textChanges().debounce(400, TimeUnit.MILLISECONDS )
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ charSequence ->
                        adapter!!.filterData(charSequence.trim().toString())
                        // 搜索结果为空时提示
                        if (adapter!!.items.isEmpty()) Toast.makeText(this@KVSelectActivity, "未搜索到结果", Toast.LENGTH_SHORT).show()
                    })
            // 取消搜索
            search_cancel.onClick {
                ExecuteImgMapper.hideKeyboard(this@KVSelectActivity)
                // Clearing the text emits a text change, so filterData runs with an empty query
                // after the 400 ms debounce.
                et_search.setText("")
            }
        }

        toolbar.setLeftOnClickListener(View.OnClickListener {
            // Calling the base finish skips the override, so back closes with no result and no
            // empty-selection toast.
            super@KVSelectActivity.finish() })
        // Registering here delivers the sticky KeyValueData posted before this screen existed.
        EventBus.getDefault().register(this)
        AvatarHelper.setStatusBarDefaultColor(this)
        mBtn.onClick { finish() }
        list.setLayoutManager(LinearLayoutManager(this))
        if (!multipleSelect){
            layoutAll.visibility= View.GONE
        }

        // Both branches set visibility, so showAllSelect decides the final state of the select-all
        // row.
        if(showAllSelect){
            layoutAll.visibility = View.VISIBLE
        } else {
            layoutAll.visibility = View.GONE
        }


        layoutAll.onClick {
            // Each tap flips the flag, updates the icon, copies the flag onto every adapter item,
            // then redraws the list.
            allSelected = !allSelected
            if (allSelected) {
                ivAll.imageResource = R.drawable.icon_multiselect_selected
            } else {
                ivAll.imageResource = R.drawable.icon_multiselect_unselect
            }
            adapter!!.items.forEach {
                (it as Selectable).selected = allSelected
            }
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        // Balances the registration in onCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Sticky delivery calls this on registration, and valueProperty must be non-null.
     */
    @Subscribe(sticky = true)
    fun <T : Selectable> receiveData(data: KeyValueData<T>) {
        adapter = KVAdapter(data.valueProperty!!, multipleSelect)
        adapter?.setMultiSelect(false)
        (adapter as KVAdapter<T>).onDataRefreshed(data.data, false)
        list.setAdapter(adapter)
        //如果能搜索，就把adapter的数据清空，等字符变化再去筛选数据
        if (showSearch) (adapter as KVAdapter<T>).clear()
    }
}
