/*
 * Shows a paged, selectable list loaded by a named request and returns the chosen rows to the
 * caller as Parcelables. launch packs the request method, the parameter class with field values,
 * the converter and comparator classes, the display fields and a preselection into intent extras.
 * onCreate rebuilds these by reflection, filling the parameter object's declared fields from the
 * name/value pairs. Every page passes through a wrapping DataMapper that converts it and, in
 * normal state, marks rows that match the preselection and removes those matches from
 * selectedModels. A debounced search box swaps in a separate request and converter, the delete
 * icon swaps back, and the toolbar's right button builds the result.
 */
package com.selravia.business_manager.ui.custom_view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.models.SelraviaPageInfo
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.Selectable
import com.selravia.outman.saas.R
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.util.Comparator
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.kvselect_plus.*
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivityForResult

class KVSelectPlusActivity : BaseActivity() {
    private var allowSearch: Boolean = false
    /**
     * Preselected models not yet matched to a loaded row; the mapper removes each match, so what
     * remains here is what the result adds besides the checked rows.
     */
    var selectedModels: ArrayList<Parcelable>? = null
    // The preselection as passed in; every first page is matched against it again.
    private var initialSelectedModels: List<Parcelable>? = null
    lateinit var mRequestParamModel: SelraviaPageInfo
    lateinit var mRequestParamClazz: Class<Any>
    private var converterClazz: Class<Any>? = null
    /**
     * Built from converterClazz through its no-argument constructor; maps a raw page response to
     * rows while in normal state.
     */
    var converter: RxLoadMoreLinearRecycleView.DataMapper<Any, Any>? = null
    lateinit var mRequestParamList: ArrayList<Pair<String, Any>>

    var mSearchFieldName:String? = null
    var searchRequestMethod: String? = null
    private var mSearchRequestParamsClazz: Class<Any>? = null
    private var searchRequestParamList: ArrayList<Pair<String, Any>>?=null
    private var searchConverterClazz: Class<Any>? = null
    private var searchParamModel: SelraviaPageInfo? = null
     var searchConverter: RxLoadMoreLinearRecycleView.DataMapper<Any, Any>? = null



    lateinit var mRequestMethod: String
    lateinit var mDisplayFieldName: String
    private var headpicFieldName: String? = null
    var multiSelect: Boolean = false
    // 用于列表比较
    private var comparatorClazz: Class<Comparator<Any>>? = null
    /**
     * A result of 0 for a loaded row and a preselected model means they are the same item; with no
     * comparator, no row is ever preselected.
     */
    var comparator: Comparator<Any>? = null

    /**
     * Chooses which converter the wrapping mapper applies; only the normal state runs preselection
     * matching.
     */
    enum class State {
        normal, search
    }

     var state: State = State.normal
    lateinit var mAdapter: SelectableAdapter<Selectable>

    companion object {
        /**
         *
         * @param T RequestParam
         * @param C Converter Class
         * @param S Selectable
         */
        @Suppress("UNCHECKED_CAST")
        fun <FROM, TO,
                T : SelraviaPageInfo,
                C : RxLoadMoreLinearRecycleView.DataMapper<FROM, TO>,
                S : Selectable, P : Comparator<S>> launch(
            context: Activity,
            requestCode: Int,
            title: String,
            requestMethod: String,
            requestParamsClazz: Class<T>,
            requestParamsList: ArrayList<Pair<String, Any?>>,
            displayFieldName: String,
            headpicFieldName: String?,
            converterClazz: Class<C>,
             multiSelect: Boolean,
            selectedModels: ArrayList<S>?,
            comparatorClazz: Class<P>?
        ) where TO : Selectable, TO : Serializable, TO : Parcelable {
            // Search is always switched off from this entry point, so the search extras read in
            // onCreate are not supplied here. Every value travels as an intent extra, which is why
            // classes are passed instead of instances, and why the converter's output type must be
            // Serializable and Parcelable.
            context.startActivityForResult<KVSelectPlusActivity>(requestCode,
                "KVSelectPlusActivity_title" to title,
                "KVSelectPlusActivity_request_name" to requestMethod,
                "KVSelectPlusActivity_request_params_clazz" to requestParamsClazz,
                "KVSelectPlusActivity_request_params_list" to requestParamsList,
                "KVSelectPlusActivity_showField" to displayFieldName,
                "KVSelectPlusActivity_headpic_field_name" to headpicFieldName,
                "KVSelectPlusActivity_converter" to converterClazz,
                "KVSelectPlusActivity_multi_select" to multiSelect,
                "KVSelectPlusActivity_allow_search" to false,
                "KVSelectPlusActivity_compator" to comparatorClazz,
                "KVSelectPlusActivity_selected_models" to selectedModels
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.kvselect_plus)
        AvatarHelper.setStatusBarDefaultColor(this)
        // The flag returned by toggleSelectAll picks the checked or unchecked icon; mAdapter is
        // assigned further down, and a click is only delivered after onCreate has returned.
        rl_select_all_root.onClick {
            if (mAdapter.toggleSelectAll()) {
                iv.setImageResource(R.drawable.icon_multi_select_checked)
            } else {
                iv.setImageResource(R.drawable.icon_multi_select_uncheck)
            }
        }

        mRequestMethod = intent.getStringExtra("KVSelectPlusActivity_request_name")
        mRequestParamClazz = intent.getSerializableExtra("KVSelectPlusActivity_request_params_clazz") as Class<Any>
        mRequestParamList = intent.getSerializableExtra("KVSelectPlusActivity_request_params_list") as ArrayList<Pair<String, Any>>
        mDisplayFieldName = intent.getStringExtra("KVSelectPlusActivity_showField")
        headpicFieldName = intent.getStringExtra("KVSelectPlusActivity_headpic_field_name")
        converterClazz = intent.getSerializableExtra("KVSelectPlusActivity_converter") as Class<Any>?
        selectedModels = intent.getParcelableArrayListExtra("KVSelectPlusActivity_selected_models")
        initialSelectedModels = selectedModels?.toList()
        //比较器
        comparatorClazz = intent.getSerializableExtra("KVSelectPlusActivity_compator") as Class<Comparator<Any>>?
        comparator = comparatorClazz?.newInstance()
        multiSelect = intent.getBooleanExtra("KVSelectPlusActivity_multi_select", false)//处理是否多选框的显示
        allowSearch = intent.getBooleanExtra("KVSelectPlusActivity_allow_search", false)
        rl_select_all_root.visibility = View.GONE
        if (multiSelect) {
            rl_select_all_root.visibility = View.VISIBLE
        }
        if (allowSearch) {
            rl_search_bar.visibility = View.VISIBLE
            searchRequestMethod = intent.getStringExtra("KVSelectPlusActivity_search_request_method")
            mSearchRequestParamsClazz = intent.getSerializableExtra("KVSelectPlusActivity_search_request_params_clazz") as Class<Any>
            searchRequestParamList = intent.getSerializableExtra("KVSelectPlusActivity_search_request_param_list") as ArrayList<Pair<String, Any>>
            mSearchFieldName = intent.getStringExtra("KVSelectPlusActivity_search_field")
            searchConverterClazz = intent.getSerializableExtra("KVSelectPlusActivity_search_converter") as Class<Any>
            // The search parameter object is built once and kept, so the fixed pairs set here
            // carry over to every query; only the search field is overwritten per query.
            searchParamModel = mSearchRequestParamsClazz!!.newInstance() as SelraviaPageInfo?
            searchRequestParamList?.forEach { pair ->
                val declaredField = mSearchRequestParamsClazz!!.getDeclaredField(pair.first)
                declaredField.isAccessible=true
                declaredField.set(searchParamModel, pair.second)
            }
            searchConverter = searchConverterClazz?.newInstance() as RxLoadMoreLinearRecycleView.DataMapper<Any, Any>
        }else{
            rl_search_bar.visibility=View.GONE
        }


        // The class needs an accessible no-argument constructor. Each pair then sets one field by
        // name; getDeclaredField sees only fields declared directly on this class, not inherited
        // ones, and an unknown name throws NoSuchFieldException.
        mRequestParamModel = mRequestParamClazz!!.newInstance() as SelraviaPageInfo
        converter = converterClazz?.newInstance() as RxLoadMoreLinearRecycleView.DataMapper<Any, Any>?


         mRequestParamList?.forEach { pair ->
            val declaredField = mRequestParamClazz.getDeclaredField(pair.first)
            declaredField.isAccessible=true
             declaredField.set(mRequestParamModel, pair.second)
        }



        // The list calls this for every loaded page, the first and later ones alike, so the
        // preselection matching runs as each page arrives.
        val converterTodata: RxLoadMoreLinearRecycleView.DataMapper<Any, Any> =
            object : RxLoadMoreLinearRecycleView.DataMapper<Any, Any> {
                @Suppress("UNCHECKED_CAST")
                override fun map(from: Any?): List<Any> {
                    when (state) {
                        State.normal ->
                            if (converter != null) {
                                val convertedList = converter!!.map(from)
                                // A first page (refresh) replaces every row, so the matches removed
                                // for the old rows are restored to be matched again.
                                if (list.offSet == 1) selectedModels = initialSelectedModels?.let { ArrayList(it) }
                                // Worked example: preselection [A, B, C] and a first page with
                                // rows A and B; both rows are marked selected and A and B are
                                // removed, leaving [C]. A later page holding C then empties the
                                // list. Every preselected model equal to a row is removed, so
                                // duplicates of one item are all consumed by that row.
                                if (null != selectedModels && selectedModels!!.size > 0 && comparator != null) {
                                    convertedList.forEach { data ->
                                        selectedModels?.iterator()?.also {
                                            while (it.hasNext()) {
                                                val next = it.next()
                                                if (comparator!!.compare(data, next) == 0) {
                                                    // A match only counts when the row implements
                                                    // Selectable; otherwise the model stays in
                                                    // selectedModels.
                                                    if (data is Selectable) {
                                                        data.selected = true
                                                        it.remove() //   选择之后就从就代表从selectedModels中取出来，后面就可以除去没取出来的额
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                                return convertedList
                            } else {
                                throw IllegalStateException("can not find converter!")
                            }
                        State.search -> {
                            // Search pages are mapped as they come, so preselected models are
                            // neither marked nor removed for search results.
                            searchConverter?.let { return it.map(from) }
                            throw IllegalStateException("can not find converter!")
                        }
                    }

                }
            }

        toolbar.setTitle(intent.getStringExtra("KVSelectPlusActivity_title"))
        toolbar.setRightOnClickListener(View.OnClickListener {
            val intent = Intent()
            val arrayList = arrayListOf<Parcelable>()
            // Only rows the adapter holds, that is pages loaded so far, can contribute checked
            // entries.
            val checkeds = mAdapter.items.filter { (it as Selectable).selected }
            // With none checked, the preselection not yet matched to a loaded row is returned
            // instead.
            if (!multiSelect) {    //不是多选框时候
                //只需要选择的
                if (checkeds.size > 0) {
                    arrayList.addAll(checkeds as List<Parcelable>)
                } else {    //没有选择的就全部返回
                    selectedModels?.let { arrayList.addAll(it) }
                }
            } else { //多选框
                // Checked rows come first, then the unmatched preselection: checked [A, D] with
                // selectedModels [C] gives [A, D, C]. A matched preselection that the user
                // unchecked is dropped, since it already left selectedModels.
                arrayList.addAll(checkeds as List<Parcelable>)
                selectedModels?.let { arrayList.addAll(it) }
            }


            intent.putParcelableArrayListExtra("KVSelectPlusActivity_return_items", arrayList)
            // The result code is 100, not RESULT_OK, so the caller must test for 100 and read
            // KVSelectPlusActivity_return_items.
            setResult(100, intent)
            finish()
        })

        (list.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        // Starts with the normal request; the delete icon repeats this same call to return from a
        // search.
        list.setRequest(
            subscriptions, mRequestMethod, mRequestParamModel,
            converterTodata
        )
        list.setLayoutManager(
            LinearLayoutManager(this)
        )
       list
            .setPullToRefreshView(
                swiperefresh)

        mAdapter = SelectableAdapter<Selectable>(mDisplayFieldName, headpicFieldName, multiSelect)
        list.setAdapter(mAdapter)

        iv_delete.setOnClickListener {

                // The state must be normal before setRequest so that the next pages use the normal
                // converter and matching. Clearing the text starts no search, because blank text
                // is filtered out below.
                state = State.normal
                et_search.setText("")
                iv_delete.visibility = View.GONE
                list
                    .setRequest(
                        subscriptions, mRequestMethod, mRequestParamModel,
                        converterTodata
                    )

        }




      // Blank text is dropped and typing is debounced by 400 ms, so a search fires only after a
      // pause with non-blank text, and emptying the field by keyboard leaves the last search
      // showing. debounce emits on RxJava's computation scheduler, hence the switch to the main
      // thread before views are touched.
      et_search.textChanges().filter { it.isNotBlank() }.debounce(400, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<CharSequence> {
          override fun onComplete() {

          }

          // Puts this stream in the same subscriptions container that the list requests are given.
          override fun onSubscribe(d: Disposable) {
              subscriptions.add(d)
          }

          override fun onNext(t: CharSequence) {
              // The state is set before the request so the wrapping mapper picks the search
              // converter for incoming pages.
              state = State.search
              iv_delete.visibility = View.VISIBLE
      
              // Writes the query into the named field of the shared search parameter object and
              // reissues the request with it. The search fields used here are only read when
              // allowSearch is true.
              val declaredField = mSearchRequestParamsClazz!!.getDeclaredField(mSearchFieldName!!)
              declaredField.isAccessible=true
              declaredField.set(searchParamModel, t.toString())
              list.setRequest(
                  subscriptions,
                  searchRequestMethod!!,
                  searchParamModel!!,
                  converterTodata
              )

          }

          override fun onError(e: Throwable) {
              // The error is only printed; after onError the stream ends, so later typing no
              // longer triggers searches.
              e.printStackTrace()
          }
      })

    }
}
