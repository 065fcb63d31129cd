/*
 * Shows a paged, optionally searchable list of key-value rows for the user to pick from, and
 * returns the picks as Parcelables in the result intent. Launcher.start packs every setting into
 * intent extras. onCreate reads them back under the same keys, builds the request-parameter
 * objects by reflection, and gives one mapper to the list for both the normal request and the
 * search request. The mapper reads the shared state field to choose the normal or the search
 * converter, and it marks rows that match the preselected models. finishWithSelection merges the
 * rows checked in the adapter with preselected models that no loaded page matched.
 */
package com.selravia.business_manager.ui.custom_view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selravia.outman.saas.R
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.base_classes.SelraviaToolBar
import com.selravia.business_manager.models.SelraviaPageInfo
import com.selravia.business_manager.ui.comment.AlertDialogs
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.LogUtils
import com.selravia.business_manager.utils.Selectable
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import java.io.Serializable
import java.util.Comparator
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.kvselect_plus_plus.*
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivityForResult

/**
 * Open so that subclasses can override finishWithSelection. As written here, the result goes back
 * with result code 100 under the key KVSelectPlusPlusActivity_return_items.
 */
open class KVSelectPlusPlusActivity : BaseActivity() {
    /**
     * Pairs of declared field name and value, copied by reflection onto the normal request object
     * in onCreate.
     */
    lateinit var requestParamList: ArrayList<Pair<String, Any>>

    private var multiSelect: Boolean = false
    private var allowSearch: Boolean = false
    lateinit var tvSelectAll: TextView
    lateinit var adapter: SelectableAdapter2<KVPPModel>
    /**
     * Built from the converter class extra. If it is null, the mapper cannot turn normal-state
     * data into rows and throws IllegalStateException.
     */
    var converter: RxLoadMoreLinearRecycleView.DataMapper<Any, KvppConvertible>? = null
    /**
     * A compare result of 0 means a loaded row and a preselected model count as the same item.
     */
    private var comparatorClazz: Class<Comparator<Any>>? = null
    var comparator: Comparator<Any>? = null
    /**
     * Preselected models still waiting for a matching row. The mapper removes each one it matches,
     * so what remains is the part of the preselection that no row loaded since the last first page
     * has matched. finishWithSelection returns that remainder as well.
     */
    var selectedModels: ArrayList<Parcelable>? = null
    // The preselection as passed in; every first page is matched against it again.
    private var initialSelectedModels: List<Parcelable>? = null
    private var converterClazz: Class<RxLoadMoreLinearRecycleView.DataMapper<Any, KvppConvertible>>? =
        null
    private var searchConverterClazz: Class<Any>? = null
    private var searchRequestParamsClazz: Class<Any>? = null
    private var searchRequestParamsList: ArrayList<Pair<String, Any>>? = null
    private var searchRequestParams: SelraviaPageInfo? = null
    var searchConverter: RxLoadMoreLinearRecycleView.DataMapper<Any, KvppConvertible>? = null
    /**
     * True only when the add-all title extra is present and not blank. Together with multiSelect,
     * it decides whether the select-all row and the add-all button are shown.
     */
    private var hasAddAllTitle: Boolean = false
    private var adapterLayoutId: Int = 0

    /**
     * Each search text sets this to search, and the clear button sets it back to normal. The
     * mapper reads it when a response is mapped, so the converter used is the one for the mode in
     * effect at that moment.
     */
    var state = State.normal
    val logTag = "KVSelectPlusPlusActivity"

    //存储所有数据列表
    val selectedItems = CopyOnWriteArrayList<Any>()

    lateinit var requestMethod: String
    lateinit var requestParamsModel: SelraviaPageInfo
    lateinit var requestParamsClazz: Class<Any>
    var searchRequestMethod: String? = null
    lateinit var addAllTitle: String
    var searchField: String? = null

    enum class State {
        normal, search
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.kvselect_plus_plus)
        AvatarHelper.setStatusBarDefaultColor(this)
        tvSelectAll = findViewById(R.id.ib_confirm);
        // After confirmation, returns every row currently in the adapter, checked or not, because
        // the predicate accepts all rows.
        tvSelectAll.setOnClickListener {
            val dialog = AlertDialogs(this);
            dialog.setContentText("是否添加所有门店");
            dialog.setLeftText("取消");
            dialog.setLeftClickListener { dialog, which ->
                dialog.dismiss();
            }
            dialog.setRightText("添加");
            dialog.setRightClickListener { _, _ ->
                finishWithSelection({ true });
                dialog.dismiss();
            };
            dialog.show();
        }
        // The icon follows toggleSelectAll's return value: checked when it returns true, unchecked
        // otherwise.
        findViewById<RelativeLayout>(R.id.rl_select_all_root).onClick {
            if (adapter.toggleSelectAll()) {
                iv.setImageResource(R.drawable.icon_multi_select_checked)
            } else {
                iv.setImageResource(R.drawable.icon_multi_select_uncheck)
            }
        }


        // Each extra key read here is written under the same name by Launcher.start. Renaming a
        // key on only one side leaves that value unread.
        requestMethod = intent.getStringExtra("KVSelectPlusPlusActivity_request_name")
        requestParamsClazz =
            intent.getSerializableExtra("KVSelectPlusPlusActivity_request_params_clazz") as Class<Any>
        requestParamList =
            intent.getSerializableExtra("KVSelectPlusPlusActivity_request_params_list") as ArrayList<Pair<String, Any>>
        converterClazz =
            intent.getSerializableExtra("KVSelectPlusPlusActivity_converter") as Class<RxLoadMoreLinearRecycleView.DataMapper<Any, KvppConvertible>>?
        selectedModels =
            intent.getParcelableArrayListExtra("KVSelectPlusPlusActivity_selected_models")
        // The copy is taken before any page is mapped, because the mapper removes matched entries
        // from selectedModels itself.
        initialSelectedModels = selectedModels?.toList()
        comparatorClazz =
            intent.getSerializableExtra("KVSelectPlusPlusActivity_compator") as Class<Comparator<Any>>?

        adapterLayoutId = intent.getIntExtra(
            "KVSelectPlusPlusActivity_adapter_layout_id",
            R.layout.item_key_value_plus_plus
        )


        if (intent.hasExtra("KVSelectPlusPlusActivity_add_all_title")) {
            addAllTitle = intent.getStringExtra("KVSelectPlusPlusActivity_add_all_title")
            if (addAllTitle.isBlank()) {
                hasAddAllTitle = false
            } else {
                hasAddAllTitle = true
                tvSelectAll.text = addAllTitle
            }
        } else {
            hasAddAllTitle = false
        }

        // newInstance needs an accessible no-argument constructor on the comparator class; the
        // same holds for every class created by newInstance below.
        comparator = if (comparatorClazz == null) {
            null
        } else {
            comparatorClazz!!.newInstance()
        }

        multiSelect = intent.getBooleanExtra("KVSelectPlusPlusActivity_multi_select", false)
        allowSearch = intent.getBooleanExtra("KVSelectPlusPlusActivity_allow_search", false)

        // The select-all row starts hidden and becomes visible only with multi select and a
        // non-blank add-all title. In every other case the add-all button is hidden.
        findViewById<RelativeLayout>(R.id.rl_select_all_root).visibility = View.GONE;
        if (multiSelect) {
            if (hasAddAllTitle) {
                findViewById<RelativeLayout>(R.id.rl_select_all_root).visibility = View.VISIBLE;
            } else {
                tvSelectAll.visibility = View.GONE;
            }
        } else {
            tvSelectAll.visibility = View.GONE;
        }

        // Search settings are read only when search is allowed. Otherwise the search fields stay
        // null and the search bar is hidden.
        if (allowSearch) {
            findViewById<RelativeLayout>(R.id.rl_search_bar).visibility = View.VISIBLE
            searchRequestMethod =
                intent.getStringExtra("KVSelectPlusPlusActivity_search_request_method")
            searchRequestParamsClazz =
                intent.getSerializableExtra("KVSelectPlusPlusActivity_search_request_params_clazz") as Class<Any>
            searchRequestParamsList =
                intent.getSerializableExtra("KVSelectPlusPlusActivity_search_request_param_list") as ArrayList<Pair<String, Any>>
            searchField = intent.getStringExtra("KVSelectPlusPlusActivity_search_field")
            searchConverterClazz =
                intent.getSerializableExtra("KVSelectPlusPlusActivity_search_converter") as Class<Any>

            // The search params are built and filled here. Search requests in onNext use
            // searchRequestParams and searchRequestParamsClazz.
            searchRequestParams = searchRequestParamsClazz!!.newInstance() as SelraviaPageInfo
            // getDeclaredField finds only fields declared on the class itself, not inherited ones.
            // Each pair's name must therefore be declared on the search params class, or
            // NoSuchFieldException is thrown.
            searchRequestParamsList?.forEach { pair ->
                val field = searchRequestParamsClazz!!.getDeclaredField(pair.first)
                field.isAccessible = true
                field[searchRequestParams] =
                    pair.second
            }

            searchConverter =
                searchConverterClazz?.newInstance() as RxLoadMoreLinearRecycleView.DataMapper<Any, KvppConvertible>
        } else {
            findViewById<RelativeLayout>(R.id.rl_search_bar).visibility = View.GONE
        }

        requestParamsModel = requestParamsClazz.newInstance() as SelraviaPageInfo
        converter = converterClazz?.newInstance()

        // Same reflective filling as for search. Each pair's name must be a field declared
        // directly on requestParamsClazz, and its value must fit that field's type, or the
        // assignment throws.
        requestParamList.forEach { pair ->
            val field = requestParamsClazz.getDeclaredField(pair.first)
            field.isAccessible = true
            field[requestParamsModel] = pair.second
        }
        // One mapper serves both requests. On null data it shows the no-data text and returns an
        // empty list. When the converter for the current state is missing, it throws.
        val mapper: RxLoadMoreLinearRecycleView.DataMapper<Any?, KVPPModel> = object :
            RxLoadMoreLinearRecycleView.DataMapper<Any?, KVPPModel> {
            override fun map(data: Any?): List<KVPPModel> {
                when (state) {
                    State.normal -> {
                        if (null == data) {
                            findViewById<TextView>(R.id.tv_no_data).text = "没有数据"
                            findViewById<TextView>(R.id.tv_no_data).visibility = View.VISIBLE
                            return mutableListOf()
                        }
                        if (null != converter) {
                            val list = converter!!.map(data)
                            // selectedItems ends up holding only the rows of the most recent
                            // normal-state page, because it is cleared before each add.
                            selectedItems.clear()
                            selectedItems.addAll(list)
                            // A first page (refresh, cleared search) replaces every row, so the
                            // matches removed for the old rows are restored to be matched again.
                            if (findViewById<RxLoadMoreLinearRecycleView>(R.id.list).offSet == 1) {
                                selectedModels = initialSelectedModels?.let { ArrayList(it) }
                            }
                            // Matching needs a comparator and a non-empty preselection. Without
                            // them, rows keep whatever selected flag the converter gave them.
                            if (null != selectedModels && selectedModels!!.size > 0 && comparator != null) {
                                // mark previously selected models and drop them from the pending selection
                                for (item in list) {
                                    // For example, with preselection [A, B] and a first page [A,
                                    // C], A is marked selected and removed, leaving [B] pending.
                                    // If page 2 then brings B, it is marked as well and nothing is
                                    // left pending.
                                    val selecteds = selectedModels
                                    if (selecteds != null) {
                                        val iterator = selecteds.iterator()
                                        while (iterator.hasNext()) {
                                            val selected = iterator.next()
                                            // Only Selectable rows can be matched. A row that
                                            // compares equal but is not Selectable leaves the
                                            // preselected model pending.
                                            if (comparator!!.compare(item, selected) == 0 && item is Selectable) {
                                                item.selected = true
                                                iterator.remove()
                                            }
                                        }
                                    }
                                }
                            }
                            if (list.size > 0) {
                                findViewById<TextView>(R.id.tv_no_data).visibility = View.GONE
                            } else {
                                findViewById<TextView>(R.id.tv_no_data).text = "没有数据"
                                findViewById<TextView>(R.id.tv_no_data).visibility = View.VISIBLE
                            }
                            // The selected flag is copied onto the KVPPModel, so matches made
                            // above appear as checked rows in the adapter.
                            return list.map {
                                return@map it.asKVPPmodel().apply { if (it is Selectable) selected = it.selected }
                            }
                        }
                    }
                    // Search results skip preselection matching, and no selected flag is copied
                    // from the converted rows here.
                    State.search -> {
                        if (null == data) {
                            findViewById<TextView>(R.id.tv_no_data).text = "无搜索结果"
                            findViewById<TextView>(R.id.tv_no_data).visibility = View.VISIBLE
                            return mutableListOf()
                        }
                        if (null != searchConverter) {
                            LogUtils.logError(logTag, "convert -->>>> " + searchConverter)
                            val list = searchConverter!!.map(data)
                            if (list != null && list.size > 0) {
                                findViewById<TextView>(R.id.tv_no_data).visibility = View.GONE
                                return list.map {
                                    return@map it.asKVPPmodel()
                                }
                            } else {
                                findViewById<TextView>(R.id.tv_no_data).text = "无搜索结果"
                                findViewById<TextView>(R.id.tv_no_data).visibility = View.VISIBLE
                                return mutableListOf()
                            }
                        }
                    }
                }
                // Reached only when the converter for the current state is null.
                throw IllegalStateException("can not find converter!")
            }
        }

        findViewById<SelraviaToolBar>(R.id.toolbar).setTitle(
            intent.getStringExtra("KVSelectPlusPlusActivity_title"))
        // Returns only the checked rows, merged with the pending preselection as
        // finishWithSelection describes.
        findViewById<SelraviaToolBar>(R.id.toolbar).setRightOnClickListener {
            finishWithSelection({ it.selected })
        }



        val manager = LinearLayoutManager(this);
        list.layoutManager = manager;
        list.setPullToRefreshView(swiperefresh);
        list.addItemDecoration(DividerItemDecoration(list.context, manager.orientation).apply {
            setDrawable(resources.getDrawable(R.drawable.divider_line));
        });

        // The clear button and each search call setRequest again, always with this same mapper.
        list.setRequest(
            subscriptions,
            requestMethod,
            requestParamsModel,
            mapper
        );

        adapter = SelectableAdapter2(multiSelect, adapterLayoutId);
        findViewById<RecyclerView>(R.id.list).adapter = adapter;

        // The state is reset before the text is emptied. SearchTextFilter drops the blank text, so
        // only the normal request below reloads the list.
        iv_delete.setOnClickListener {
            state = State.normal
            updateSelectAllVisibility()
            et_search.setText("")
            iv_delete.visibility = View.GONE
            list.setRequest(subscriptions, requestMethod, requestParamsModel, mapper);
        }

        // Text changes are debounced by 400 ms. Debounce emits on a background scheduler, so
        // results are moved back to the main thread before views are touched. The subscription is
        // added to subscriptions so it is disposed with the others.
        RxTextView.textChanges(findViewById(R.id.et_search))
            .filter(SearchTextFilter.INSTANCE)
            .debounce(400, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CharSequence> {
                override fun onSubscribe(d: Disposable) {
                    subscriptions.add(d)
                }

                // Each debounced non-blank text is written into the searchField field of the
                // search params, and a new search request starts with it.
                override fun onNext(charSequence: CharSequence) {
                    state = State.search
                    iv_delete.visibility = View.VISIBLE
                    // searchField must name a field declared on searchRequestParamsClazz. The `!!`
                    // throws if no search field was passed.
                    val field = searchRequestParamsClazz!!.getDeclaredField(searchField!!)
                    field.isAccessible = true
                    field[searchRequestParams] =
                        charSequence.toString()
                    list.setRequest(subscriptions, searchRequestMethod!!, searchRequestParams!!, mapper)
                    if (charSequence.isEmpty()) {
                        state = State.normal
                    }
                    updateSelectAllVisibility()
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            })

    }

    /**
     * The predicate runs over adapter.items only, so rows from pages never loaded cannot appear in
     * the adapter part of the result.
     */
    open fun finishWithSelection(predicate: (selectable: Selectable) -> Boolean) {
        val returnIntent = Intent()
        val resultModels = arrayListOf<Parcelable>()
        val adapterSelectedModels = adapter.items.filter(predicate)

        // In single select, the adapter's checked rows take priority, and the pending preselection
        // is returned only when none is checked. Multi select returns both. For example, with [B]
        // pending and C checked, multi select returns [C, B] and single select returns [C].
        if (!multiSelect) {
            if (adapterSelectedModels.isNotEmpty()) {
                resultModels.addAll(adapterSelectedModels)
            } else {
                resultModels.addAll(selectedModels ?: emptyList())
            }
        } else {
            resultModels.addAll(adapterSelectedModels)
            resultModels.addAll(selectedModels ?: emptyList())
        }
        returnIntent.putParcelableArrayListExtra(
            "KVSelectPlusPlusActivity_return_items",
            resultModels
        )
        // Callers read the result for code 100 under the key
        // KVSelectPlusPlusActivity_return_items.
        setResult(100, returnIntent)
        finish()
    }


    /**
     * The add-all button is shown only in normal state, with a non-blank add-all title and multi
     * select. Search state always hides it.
     */
    fun updateSelectAllVisibility() {
        if (state == State.search) {
            tvSelectAll.visibility = View.GONE
            return
        }
        if (hasAddAllTitle) {
            if (multiSelect) {
                tvSelectAll.visibility = View.VISIBLE
                return;
            }
        }
        tvSelectAll.visibility = View.GONE
    }

    companion object Launcher {
        /**
         * The type parameters tie each class argument to its role: C must be a DataMapper and P a
         * Comparator over the Selectable preselection type. The where-clause requires the
         * converted type to be Serializable, Parcelable and KvppConvertible. Because Class is
         * invariant, the search params class must be the same T as requestParamsClazz, and the
         * search converter the same C.
         */
        fun <FROM, TO, T : SelraviaPageInfo, C : RxLoadMoreLinearRecycleView.DataMapper<FROM, TO>, S : Selectable, P : Comparator<S>> start(
            context: Activity,
            requestCode: Int,
            title: String,
            requestMethod: String,
            requestParamsClazz: Class<T>,
            requestParamsList: ArrayList<Pair<String, Any?>>,
            converterClazz: Class<C>,
            multiSelect: Boolean,
            allowSearch: Boolean,
            searchRequestMethod: String? = null,
            searchRequestParamsClazz: Class<T>? = null,
            searchRequestParamList: ArrayList<Pair<String, Any?>>? = null,
            searchField: String? = null,
            searchConverterClazz: Class<C>? = null,
            selectedModels: ArrayList<S>? = null,
            comparatorClazz: Class<P>? = null,
            addAllTitle: String? = null,
            adapterLayoutId: Int = R.layout.item_key_value_plus_plus
        )
                where TO : Serializable, TO : Parcelable, TO : KvppConvertible {//返回的参数类型：只有滞于KvppConvertible且可序列化才能返回

            // These extras are the only settings onCreate reads. Each key must match the one read
            // there, including the spelling compator.
            context.startActivityForResult<KVSelectPlusPlusActivity>(requestCode,
                "KVSelectPlusPlusActivity_title" to title,
                "KVSelectPlusPlusActivity_request_name" to requestMethod,
                "KVSelectPlusPlusActivity_request_params_clazz" to requestParamsClazz,
                "KVSelectPlusPlusActivity_request_params_list" to requestParamsList,
                "KVSelectPlusPlusActivity_converter" to converterClazz,
                "KVSelectPlusPlusActivity_search_request_method" to searchRequestMethod,
                "KVSelectPlusPlusActivity_search_request_params_clazz" to searchRequestParamsClazz,
                "KVSelectPlusPlusActivity_search_field" to searchField,
                "KVSelectPlusPlusActivity_search_converter" to searchConverterClazz,
                "KVSelectPlusPlusActivity_search_request_param_list" to searchRequestParamList,
                "KVSelectPlusPlusActivity_multi_select" to multiSelect,
                "KVSelectPlusPlusActivity_allow_search" to allowSearch,//是否可以搜索
                "KVSelectPlusPlusActivity_compator" to comparatorClazz,
                "KVSelectPlusPlusActivity_selected_models" to selectedModels,
                "KVSelectPlusPlusActivity_add_all_title" to addAllTitle,
                "KVSelectPlusPlusActivity_adapter_layout_id" to adapterLayoutId
            )
        }

    }//Launcher


    /**
     * Only non-blank text passes this filter.
     */
    class SearchTextFilter private constructor() : Predicate<CharSequence> {

        /**
         * Blank means empty or whitespace only, so clearing the field or typing only spaces never
         * starts a search.
         */
        override fun test(CharSequence: CharSequence): Boolean {
            return !CharSequence.isBlank()
        }

        companion object {
            val INSTANCE = SearchTextFilter()
        }

    }
}
