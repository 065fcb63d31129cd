/*
 * Lets the user pick shops or forms from lists loaded from the server, narrowed by a search box,
 * in one of four modes chosen by the activity_type extra. onCreate wires the views and registers
 * the adapter row types in initView, then requestData loads the rows for the mode into allItems
 * and copies them into filteredItems. Checkbox clicks set isChecked on the row objects, update the
 * shared selectedItems list and redraw the rows that match the search. Mode 1 and the default mode
 * return the selection to the caller through the toolbar button; mode 2 picks one shop and
 * relaunches this activity in mode 3, which picks one form, saves a check plan and opens the form.
 */
package com.selravia.outman.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.FormSummaryItemBinding2
import com.selravia.business_manager.databinding.ShopItemBaseBinding
import com.selravia.business_manager.models.FormType
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.adapter.LastAdapterManager
import com.selravia.outman.models.CheckFormModel
import com.selravia.outman.models.FormListItemSubmit
import com.selravia.outman.models.FormSummaryItem
import com.selravia.outman.models.SaveCheckPlanModel
import com.selravia.outman.models.SelfShopModel
import com.selravia.outman.models.ShopItem
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.github.nitrico.lastadapter.Type
import kotlinx.android.synthetic.main.activity_pick_shop_list.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity

/**
 * 选择门店或表单activity
 */
class ShopListAndFormPickerActivity : BaseActivity() {

    /**
     * Assigned in initView, which must run before requestData because every load callback passes
     * its rows to this manager.
     */
    private lateinit var lastAdapterManager: LastAdapterManager
    /**
     * Set to true only in modes 2 and 3; it decides whether a form click replaces the selection or
     * toggles the form in and out of it.
     */
    private var singleSelect: Boolean = false
    /**
     * The same row objects that sit in allItems, so a row's isChecked flag and its membership here
     * are kept in step by the select methods.
     */
    private var selectedItems: ArrayList<Any> = arrayListOf()
    /**
     * Rows currently given to the adapter; the search watcher trims it for a moment and then
     * refills it from filteredItems.
     */
    private val allItems = arrayListOf<Any>()
    /**
     * Every row loaded for the mode, after already chosen forms are dropped; this is the full set
     * the search resets allItems from.
     */
    private val filteredItems = arrayListOf<Any>()

    /**
     * Multi-select: a click flips the form's flag and adds the form to or removes it from
     * selectedItems to match.
     */
    private fun toggleForm(item: FormSummaryItem) {
        if (item.isChecked) {
            item.isChecked = false
            selectedItems.remove(item)
        } else {
            item.isChecked = true
            selectedItems.add(item)
        }
    }


    /**
     * Builds a new list on each call and leaves allItems untouched. An empty query keeps every
     * row, since any name contains "". Rows of other types are always kept.
     */
    private fun visibleItems(): ArrayList<Any> {
        val query = et_search.text.toString().trim().toLowerCase()
        val result = arrayListOf<Any>()
        allItems.filterTo(result) {
            when (it) {
                is ShopItem -> it.dptName.toLowerCase().contains(query)
                is FormSummaryItem -> it.name.toLowerCase().contains(query)
                else -> true
            }
        }
        return result
    }

    /**
     * The loop unchecks every form in allItems, including this one, so the flip always leaves the
     * clicked form checked, and the selection ends up holding only that form.
     */
    private fun selectSingleForm(item: FormSummaryItem) {
        allItems.forEach { if (it is FormSummaryItem) it.isChecked = false }
        item.isChecked = !item.isChecked
        selectedItems.clear()
        selectedItems.add(item)
    }

    private fun initView() {
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {

                // Filters in place: typing "nor" over rows "North" and "South" leaves only "North"
                // in allItems while it is handed to the adapter.
                allItems.removeAll {
                    when {
                        it is ShopItem -> !it.dptName.toLowerCase().contains(editable.toString().trim().toLowerCase())
                        it is FormSummaryItem -> !it.name.toLowerCase().contains(editable.toString().trim().toLowerCase())
                        else -> false
                    }
                }
                lastAdapterManager.notifyDataChange(allItems)
                // After this restore, allItems again holds every row; checkbox clicks re-render
                // only the rows matching the current search text.
                allItems.clear()
                allItems.addAll(filteredItems)
            }
        })
        iv_delete.setOnClickListener { et_search.setText("") }
        // A toolbar click with nothing selected just closes the screen without setting a result.
        toolbar.setRightOnClickListener {
            LogUtils.logError("ddd", selectedItems.size.toString())
            if (selectedItems.isEmpty()) {
                finish()
                return@setRightOnClickListener
            }
            val intent = Intent()
            // ArrayList is Serializable, so the list goes in as a Serializable extra under
            // selected_list, returned with result code 6666.
            intent.putExtra("selected_list", selectedItems)
            setResult(6666, intent)
            finish()
        }

        //adapter
        lastAdapterManager = LastAdapterManager(rlv_shop_list)
        val shopType = Type<ShopItemBaseBinding>(R.layout.shop_item)
        // Each bind sets the checkbox from the row's own isChecked, so a reused view never shows
        // the state of the row it showed before.
        shopType.onBind { holder ->
            val item = holder.binding.item!!
            holder.binding.cbContactsExt.isSelected = item.isChecked
            holder.binding.cbContactsExt.setOnClickListener {
                // Shops are always single-select, whatever singleSelect holds.
                selectShop(item)
                lastAdapterManager.notifyDataChange(visibleItems())
            }
        }
        lastAdapterManager.registerType(ShopItem::class.java, shopType)
        val formType = Type<FormSummaryItemBinding2>(R.layout.form_summary_item)
        formType.onBind { holder ->
            val item = holder.binding.item!!
            holder.binding.cbContactsExt.isSelected = item.isChecked
            holder.binding.cbContactsExt.setOnClickListener {
                if (singleSelect)
                    selectSingleForm(item)
                else
                    toggleForm(item)

                lastAdapterManager.notifyDataChange(visibleItems())
            }
        }
        lastAdapterManager.registerType(FormSummaryItem::class.java, formType)
    }

    /**
     * Leaves exactly one shop checked by comparing each row with == and replaces the whole
     * selection with it; clicking the same shop again keeps it selected.
     */
    private fun selectShop(item: ShopItem) {
        allItems.forEach { if (it is ShopItem) it.isChecked = (it == item) }
        selectedItems.clear()
        selectedItems.add(item)
    }

    private fun requestData() {
        // A missing extra gives -1, which falls through to the default branch and loads the form
        // summary list.
        val activityType = intent.getIntExtra("activity_type", -1)
        toolbar.setTitle("添加${if (activityType == 1) "门店" else "表单"}")
        // The as? cast gives null when the extra is absent, and then no form is excluded.
        val formListTem = intent.getSerializableExtra("selected_form_list") as? List<FormListItemSubmit>

        when {
            ////////////已有的
            activityType == 1 -> {
                val dptId = intent.getLongExtra("dptId", -1)
                RetrofitClient.getApiService()
                        .shopList(mapOf("dptId" to dptId))
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(object : RequestObserver<List<ShopItem>>(this) {
                            override fun onNext(t: List<ShopItem>) {
                                super.onNext(t)

                                allItems.addAll(t)

                                lastAdapterManager.notifyDataChange(allItems)
                                // Taken only after the rows are loaded, so a search typed before
                                // the reply arrives restores allItems to an empty list.
                                filteredItems.addAll(allItems)
                            }
                        })
            }
            ///////选择门店
            activityType == 2 -> {
                toolbar.setTitle("选择门店")
                // Hides the toolbar button that returns selected_list; this mode moves on through
                // tv_submit instead.
                singleSelect = true
                RetrofitClient.getApiService().selfShopList()
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(object : RequestObserver<SelfShopModel>(this) {
                            override fun onNext(t: SelfShopModel) {
                                super.onNext(t)
                                allItems.addAll(t.shopArray)
                                lastAdapterManager.notifyDataChange(allItems)
                                filteredItems.addAll(allItems)
                            }
                        })
                toolbar.setRightInVisible()
                tv_submit.visibility = View.VISIBLE
                tv_submit.text = "下一步"
                tv_submit.setOnClickListener {
                    if (selectedItems.isEmpty()) {
                        Toast.makeText(this, "请选择门店！", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }

                    // The cast gives null if the first selected row is not a ShopItem, so the same
                    // prompt is shown again.
                    val item = selectedItems.first() as? ShopItem
                    if (item != null) {

                        // Starts a fresh instance in mode 3 with the chosen shop's id and closes
                        // this one, so going back from the form picker skips the shop picker.
                        startActivity<ShopListAndFormPickerActivity>(
                                "activity_type" to 3,
                                "shopId" to item.id
                        )
                        finish()
                    } else
                        Toast.makeText(this, "请选择门店！", Toast.LENGTH_SHORT).show()
                }
            }
            ///////选择表单
            activityType == 3 -> {
                toolbar.setTitle("选择表单")
                singleSelect = true
                // -1 is the default when the caller passes no shopId; it is sent as a string in
                // the form request.
                val shopId = intent.getLongExtra("shopId", -1)
                RetrofitClient.getApiService()
                        .checkForm(mapOf("dptId" to shopId.toString()))
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(object : RequestObserver<CheckFormModel>(this) {
                            override fun onNext(t: CheckFormModel) {
                                super.onNext(t)
                                allItems.addAll(t.checkFormList)

                                // Drops each loaded form whose id matches a formMainId in the
                                // passed list, e.g. an entry with formMainId 7 removes the form
                                // row with id 7.
                                if (formListTem != null) for (flis in formListTem) {
                                    allItems.removeAll { it is FormSummaryItem && it.id == flis.formMainId }
                                }
                                lastAdapterManager.notifyDataChange(allItems)
                                filteredItems.addAll(allItems)
                            }
                        })
                toolbar.setRightInVisible()
                tv_submit.visibility = View.VISIBLE
                tv_submit.text = "立即开始"
                tv_submit.setOnClickListener {

                    if (selectedItems.isEmpty()) {
                        Toast.makeText(this, "请选择表单！", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    val item = selectedItems.first() as? FormSummaryItem

                    // Missing form values fall back to 0L, so the request always carries all three
                    // keys.
                    val params = mapOf(
                            "dptId" to shopId,
                            "formDptId" to (item?.dptId ?: 0L),
                            "formId" to (item?.id ?: 0L))

                    RetrofitClient.getApiService()
                            .saveCheckPlan(params)
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(object : RequestObserver<SaveCheckPlanModel>(this) {
                                override fun onNext(t: SaveCheckPlanModel) {
                                    super.onNext(t)

                                    // The form's formType code chooses how the form opens; it
                                    // receives the saved plan's id from the response, the shop id,
                                    // the form id and the form name.
                                    FormType.fromCode(item?.formType!!)
                                            .openForm(this@ShopListAndFormPickerActivity,
                                                    t.id.toString(),
                                                    shopId.toString(),
                                                    item?.id.toString(),
                                                    null,
                                                    item?.name ?: "")

                                    // Posted on the default bus only after the plan is saved and
                                    // the form has been opened; finishing this screen means going
                                    // back from the form skips the picker.
                                    EventBus.getDefault().post(RefreshEvent())
                                    finish()
                                }
                            })
                }
            }

            else -> {

                val dptId = intent.getLongExtra("dptId", -1)
                RetrofitClient.getApiService()
                        .formSummaryList(mapOf("name" to "", "dptId" to dptId.toString()))
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(object : RequestObserver<List<FormSummaryItem>>(this) {
                            override fun onNext(t: List<FormSummaryItem>) {
                                super.onNext(t)

                                allItems.addAll(t)

                                // Drops forms the caller already holds, matching form id against
                                // formMainId, the same way mode 3 does.
                                if (formListTem != null) for (flis in formListTem) {
                                    allItems.removeAll { it is FormSummaryItem && it.id == flis.formMainId }
                                }

                                lastAdapterManager.notifyDataChange(allItems)
                                filteredItems.addAll(allItems)
                            }
                        })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pick_shop_list)
        AvatarHelper.setStatusBarDefaultColor(this)
        // initView must come before requestData so the adapter and its row types exist before any
        // load callback hands over rows.
        initView()
        requestData()
    }

}
