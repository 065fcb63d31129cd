/*
 * Shows a report form as one scrolling list and lets the user fill in, save or submit it, or view
 * it read-only. onCreate reads one of four intent extras. loadFormData then fetches the form from
 * the server or a local ObjectBox draft and flattens its components into the shared `items` list
 * of row models. Row types registered in initView turn those models into views. Row clicks change
 * the models, and submitOrSave copies their state back into `formDetailItems`, checks it, and
 * sends it or stores it. initView must run before loadFormData, because every load path refreshes
 * the adapter it creates.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.databinding.ViewDataBinding

import com.selravia.App
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.IndexTitleBinding
import com.selravia.business_manager.databinding.AcciRepOptionBinding
import com.selravia.business_manager.databinding.TaskProcessButtonBinding
import com.selravia.business_manager.databinding.AcciRepTitleItemBinding
import com.selravia.business_manager.databinding.AcciRepImageBinding
import com.selravia.business_manager.databinding.ReportEvalBinding2
import com.selravia.business_manager.databinding.OpinionsBaseBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.task_changgui.UploadStatus
import com.selravia.core.session.UserSession
import com.selravia.outman.adapter.LastAdapterManager
import com.selravia.outman.adapter.SetImageLoad
import com.selravia.outman.adapter.SetImagePickAdapter
import com.selravia.outman.models.IndexDividerItem
import com.selravia.outman.models.IndexTitle
import com.selravia.outman.models.RCLDividerItem
import com.selravia.outman.models.TaskProcessButtonModel
import com.selravia.outman.models.acci_rep.ARSData
import com.selravia.outman.models.acci_rep.AcciRepImage
import com.selravia.outman.models.acci_rep.AcciRepInput
import com.selravia.outman.models.acci_rep.AcciRepOption
import com.selravia.outman.models.acci_rep.AcciRepSelect
import com.selravia.outman.models.acci_rep.AcciRepTitle
import com.selravia.outman.models.acci_rep.ReportContentItem
import com.selravia.outman.models.report_form_list.CommonFormData
import com.selravia.outman.models.report_form_list.CommonFormDataBox
import com.selravia.outman.models.report_form_list.CommonFormDataBox_
import com.selravia.outman.models.report_form_list.CommonFormItem
import com.selravia.outman.models.report_form_list.OpinionsModel
import com.selravia.outman.models.report_form_list.ReportEvalModel
import com.selravia.outman.models.report_form_list.ReportFormData
import com.selravia.outman.models.report_form_list.ReportFormDetailItem
import com.selravia.outman.models.report_form_list.ReportFormListItem
import com.selravia.outman.models.report_form_list.ReportFormUserBasic
import com.selravia.outman.models.report_form_list.ReportListItem
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.selravia.outman.view.BarTextTab
import com.selravia.outman.view.AcciRepIntroDialog
import com.github.nitrico.lastadapter.Type
import com.jakewharton.rxbinding2.view.RxView

import io.objectbox.Box

import kotlinx.android.synthetic.main.activity_accident_report.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.alert

import java.util.concurrent.TimeUnit
import com.selravia.business_manager.utils.AvatarHelper
import android.content.DialogInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.selravia.business_manager.databinding.AcciRepSelectBinding
import com.selravia.outman.utils.DatePickerHelper
import com.github.nitrico.lastadapter.Holder
import com.lzy.imagepicker.bean.ImageItem
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.toast

class AccidentReportActivity : BaseActivity() {
    /**
     * Created in initView; every load path and every click handler calls notifyDataChange on it,
     * so it must exist before loadFormData runs.
     */
    private lateinit var mLastAdapterManager: LastAdapterManager
    /**
     * At most one of these four sources drives a screen: loadFormData tests them in this order and
     * the first match wins, so a form list item beats a report list item even when both extras are
     * present.
     */
    private var reportFormListItem: ReportFormListItem? = null
    private var reportListItem: ReportListItem? = null
    private var commonFormItem: CommonFormItem? = null
    /**
     * Filled from getLongExtra with a default of 0, so after onCreate it is never null; the `> 0`
     * test in loadFormData is what actually selects this source.
     */
    private var commonFormReportId: Long? = null
    /**
     * ObjectBox box holding local drafts of common forms; queried by unionId on load, written by
     * action 3 and cleared after a successful common-form submit.
     */
    lateinit var formBox: Box<CommonFormDataBox>
    /**
     * Draft found on load or written by the last local save; its id turns the next save into an
     * update and lets submit remove it.
     */
    private var savedFormBox: CommonFormDataBox? = null
    /**
     * Set to true only in the two load branches that put a save action on the toolbar; while true,
     * back press asks for confirmation before leaving.
     */
    private var editable = false
    /**
     * The single list behind the adapter: each reload clears and refills it in place, and the
     * option, expand and validation logic all search it by type and componentId.
     */
    val items: ArrayList<Any> = ArrayList()
    /**
     * Raw form components as received; submitOrSave writes row values and option selections back
     * into these objects, and they are the payload that is saved or submitted.
     */
    private var formDetailItems: ArrayList<ReportFormDetailItem> = ArrayList()
    /**
     * Holds only the form rows of a finished report, excluding dividers and headers, so they can
     * be removed and re-inserted as one block.
     */
    private val contentItems: ArrayList<Any> = ArrayList()

    /**
     * Registers one row type per model class. Bind callbacks look up their model through
     * `binding.item`, so every registered model must be bound as the layout's `item` variable.
     */
    private fun initView() {
        toolbar.setLeftOnClickListener {
            onBackPressedSupport()
        }
        // Falls back from the form list item to the report list item to the common form item; the
        // report and common-report branches later replace this title with server data.
        toolbar.setTitle(reportFormListItem?.name ?: (reportListItem?.name ?: commonFormItem?.name))

        mLastAdapterManager = LastAdapterManager(rcl_report_list)
        // With no animator, rows that are added, removed or rebound by notifyDataChange change at
        // once, without any animation.
        rcl_report_list.itemAnimator = null
        val titleType = Type<AcciRepTitleItemBinding>(R.layout.acci_rep_item_title)
        val inputType = Type<ViewDataBinding>(R.layout.acci_rep_item_input)
        val headerType = Type<ViewDataBinding>(R.layout.acci_rep_item_header)
        val opinionsType = Type<OpinionsBaseBinding>(R.layout.acci_rep_item_opinions)
        val indexDividerType = Type<ViewDataBinding>(R.layout.index_item_divider)
        val indexTitleType = Type<IndexTitleBinding>(R.layout.item_index_title)
        val dividerType = Type<ViewDataBinding>(R.layout.rcl_item_divider)

        titleType.onBind { holder ->
            val clickListener = View.OnClickListener {
                AcciRepIntroDialog(this@AccidentReportActivity, holder.binding.item!!).show()
            }
            holder.binding.thirdIcon.setOnClickListener(clickListener)
            holder.binding.secondIcon.setOnClickListener(clickListener)
        }
        mLastAdapterManager.registerType(AcciRepTitle::class.java, titleType)
        mLastAdapterManager.registerType(AcciRepInput::class.java, inputType)
        mLastAdapterManager.registerType(ReportFormUserBasic::class.java, headerType)

        opinionsType.onBind { holder ->
            val binding = holder.binding

            // The loader is cached on the grid's tag, so a recycled view reuses its loader instead
            // of building a new one. It keeps the layout position it was created with.
            val loader = binding.rvGrid.tag as? SetImageLoad ?: SetImageLoad(holder.layoutPosition, binding.rvGrid, this@AccidentReportActivity).apply {
                binding.rvGrid.tag = this
            }

            loader.setImagesFromPaths(binding.item!!.imgUrl)
        }
        mLastAdapterManager.registerType(OpinionsModel::class.java, opinionsType)
        mLastAdapterManager.registerType(IndexDividerItem::class.java, indexDividerType)

        indexTitleType.onBind { holder ->
            val binding = holder.binding

            binding.ivExp.setOnClickListener {
                // A selected arrow means the section is collapsed, so clicking it re-inserts the
                // content rows; an unselected one removes them. Dividers are not in contentItems,
                // so they stay in place while the section is collapsed.
                if (binding.ivExp.isSelected) {
                    binding.ivExp.isSelected = false
                    // the form content follows the basic info title, the user info, the divider and the detail title
                    items.addAll(4, contentItems)
                } else {
                    binding.ivExp.isSelected = true
                    items.removeAll(contentItems)
                }
                mLastAdapterManager.notifyDataChange(items)
            }
        }
        mLastAdapterManager.registerType(IndexTitle::class.java, indexTitleType)

        val optionType = Type<AcciRepOptionBinding>(R.layout.acci_rep_item_option)
        optionType.onBind { holder ->
            val binding = holder.binding

            val item = binding.item!!
            // Type 3 is single-choice and drives the single-choice views; every other option type
            // drives the three multi-choice views. Each view mirrors the option's checked flag,
            // with a null flag shown as unchecked.
            if (item.type == 3) {
                binding.ivDanSelect.isSelected = item.isChecked.get() ?: false
                binding.cbDanxuan.isSelected = item.isChecked.get() ?: false
            } else {
                binding.ivDuoSelect.isSelected = item.isChecked.get() ?: false
                binding.cbDuoxuan.isSelected = item.isChecked.get() ?: false
                binding.rlDuoxuan.isSelected = item.isChecked.get() ?: false
            }

            // Click handlers are attached only to editable options; old listeners are cleared
            // first, so a rebound view never keeps a handler from its previous model.
            if (item.statusUnComplete) {
                val clickLister: View.OnClickListener = View.OnClickListener {
                    if (item.type == 3) {
                        selectRadioOption(item)
                    } else {
                        toggleOption(item)
                    }
                }
                binding.cbDanxuan.setOnClickListener(null)
                binding.cbDuoxuan.setOnClickListener(null)
                binding.cbDanxuan.setOnClickListener(clickLister)
                binding.cbDuoxuan.setOnClickListener(clickLister)
            }
        }
        mLastAdapterManager.registerType(AcciRepOption::class.java, optionType)

        val selectType = Type<AcciRepSelectBinding>(R.layout.acci_rep_item_select)
        // The select row is clickable only when the row is editable; see BindClickListener.
        selectType.onBind(BindClickListener())
        mLastAdapterManager.registerType(AcciRepSelect::class.java, selectType)

        val imageType = Type<AcciRepImageBinding>(R.layout.acci_rep_image)
        imageType.onBind { holder ->
            val binding = holder.binding
            val repImage = binding.item!!
            // Editable image rows get a picker grid whose callback writes picked images back into
            // the model. Read-only rows only display the stored images through a loader cached on
            // the same tag.
            if (binding.item!!.statusUnComplete) {
                val picker = binding.rvGrid.tag as? SetImagePickAdapter ?: SetImagePickAdapter(binding.rvGrid, this@AccidentReportActivity, mLastAdapterManager).apply {
                    binding.rvGrid.tag = this
                }
                // Two columns when album picking is enabled, three otherwise.
                picker.spanCount = (if (repImage.imgUseAlbumEnable) 2 else 3)
                picker.maxCount = (holder.layoutPosition)
                picker.setImages(repImage.image, ImagesCallback(holder, repImage))
            } else {
                val loader = binding.rvGrid.tag as? SetImageLoad ?: SetImageLoad(holder.layoutPosition, binding.rvGrid, this@AccidentReportActivity).apply {
                    binding.rvGrid.tag = this
                }
                loader.setImages(repImage.image)
            }
        }
        mLastAdapterManager.registerType(AcciRepImage::class.java, imageType)

        val evalType = Type<ReportEvalBinding2>(R.layout.acci_rep_item_eval)
        // Tabs are added once, when the view holder is created, from the item's operate labels.
        // The bind step below only chooses which tab is current.
        evalType.onCreate { holder ->
            val binding = holder.binding
            binding.item!!.operateLabelList?.forEach {
                binding.bottomBar.addTextTab(BarTextTab(this@AccidentReportActivity, it.labelName))
            }
        }
        evalType.onBind { holder ->
            val binding = holder.binding
            val model = binding.item!!
            val imgUrls = model.imgUrls
            // The image grid is shown only when the evaluation has image URLs; otherwise it is
            // hidden, and a recycled grid keeps whatever loader it already had.
            if (imgUrls.isNullOrEmpty().not()) {
                binding.rvGrid.visibility = View.VISIBLE
                val loader = binding.rvGrid.tag as? SetImageLoad ?: SetImageLoad(holder.layoutPosition, binding.rvGrid, this@AccidentReportActivity).apply {
                    binding.rvGrid.tag = this
                }
                loader.setImagesFromPaths(model.imgUrls)
            } else {
                binding.rvGrid.visibility = View.GONE
            }

            if (model.operateLabelList.isNullOrEmpty().not()) {
                // Picks the tab whose label id matches the model's labelId and falls back to the
                // first tab. For labels with ids [5, 9], labelId 9 selects index 1 and labelId 7
                // selects index 0.
                val curIndex = model.operateLabelList!!.indexOfFirst { it.id == model.labelId }.let {
                    if (it >= 0) it else 0
                }
                binding.bottomBar.setCurrentItem(curIndex)
            } else {
                binding.bottomBar.visibility = View.GONE
            }
        }
        mLastAdapterManager.registerType(ReportEvalModel::class.java, evalType)

        val buttonType = Type<TaskProcessButtonBinding>(R.layout.item_task_process_bottom_button)
        buttonType.onBind { holder ->
            subscriptions.add(RxView.clicks(holder.binding.secondButton).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe {
                        if (commonFormItem == null) {
                            submitOrSave(1)
                        } else {
                            submitOrSave(4)
                        }
                    })
        }
        mLastAdapterManager.registerType(TaskProcessButtonModel::class.java, buttonType)
        mLastAdapterManager.registerType(RCLDividerItem::class.java, dividerType)
    }

    /**
     * Flattens components into rows. Each component becomes a title row (unless its type is 8),
     * then either one row per option (types 3 and 4) or a single content row, then a divider. `z`
     * marks rows editable and adds the submit button. A component with two options therefore adds
     * four rows: title, option, option, divider.
     */
    private fun buildFormItems(data: CommonFormData, z: Boolean = true) {
        val factory = ReportItemFactory()
        data.formComponents?.forEach { item ->
            var title: AcciRepTitle? = null

            // Type 8 components get no title row. Types 3 and 4 later dereference `title`, so they
            // must never be type 8.
            if (item.componentType != 8) {
                val isV = item.isValidate ?: false
                val note = if (TextUtils.isEmpty(item.prompt)) null else "题目：${item.title!!}\n\n${item.prompt}"
                title = AcciRepTitle(item.title!!, 1, isV, note)
                items.add(title)
            }
            val component = factory.createContentItem(item)
            component.statusUnComplete = z
            if (item.componentType == 3 || item.componentType == 4) {
                title!!.options = item.options
                // Each option inherits its parent's validation flag, type and componentId; the
                // click handlers and submitOrSave match options to their component through these
                // fields.
                item.options?.forEach {
                    it.isValidate = item.isValidate
                    it.componentType = item.componentType
                    it.componentId = item.componentId
                    val itemOption = factory.createContentItem(it)
                    itemOption.statusUnComplete = z
                    items.add(itemOption)
                }
            } else if (item.componentType == 5) {
                // Select rows (type 5) carry the full option list so the picker can show option
                // titles.
                val select = component as AcciRepSelect
                select.t.addAll(item.options!!)
                items.add(select)
            } else {
                items.add(component)
            }
            items.add(RCLDividerItem())
        }
        if (z) {
            items.add(TaskProcessButtonModel(false))
        }
        mLastAdapterManager.notifyDataChange(items)
    }

    /**
     * Single-choice click: the clicked option toggles, and every other option of the same
     * component is cleared. With A checked, clicking B gives A false and B true; clicking B again
     * leaves nothing checked.
     */
    private fun selectRadioOption(option: AcciRepOption) {
        items.forEach {
            if (it is AcciRepOption
                    && it.componentId == option.componentId) {
                if (it.optionId == option.optionId) {
                    it.isChecked.apply { set(!(get() ?: false)) }
                } else {
                    it.isChecked.set(false)
                }
            }
        }
        mLastAdapterManager.notifyDataChange(items)
    }

    /**
     * Multi-choice click: only the matching option flips, and its checked flag must be non-null
     * here. Other options of the component are untouched.
     */
    private fun toggleOption(option: AcciRepOption) {
        items.forEach {
            if (it is AcciRepOption
                    && it.componentId == option.componentId
                    && it.optionId == option.optionId) {
                it.isChecked.apply { set(!get()!!) }
            }
        }
        mLastAdapterManager.notifyDataChange(items)
    }

    private fun loadFormData() {
        when {
            // Fills a new report from a form template. The toolbar saves as action 0, and the list
            // ends with a submit button that sends action 1.
            reportFormListItem != null -> {
                toolbar.setRightText("保存")
                toolbar.setRightOnClickListener {
                    submitOrSave(0)
                }
                editable = true
                RetrofitClient.getApiService()
                        .writeFormList(mapOf("formMainId" to reportFormListItem!!.formMainId))
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(object : RequestObserver<List<ReportFormDetailItem>>(this) {
                            override fun onNext(t: List<ReportFormDetailItem>) {
                                super.onNext(t)
                                formDetailItems.clear()
                                items.clear()
                                formDetailItems.addAll(t)
                                // build data for LastAdapterManager
                                val factory = ReportItemFactory()
                                // Rows are built as in buildFormItems, but the editable flag is
                                // not set, so each row keeps the value the factory gives it.
                                t.forEach { item ->
                                    var title: AcciRepTitle? = null
                                    if (item.componentType != 8) {
                                        val isV = item.isValidate ?: false
                                        val note = if (TextUtils.isEmpty(item.prompt)) null else "题目：${item.title!!}\n\n${item.prompt}"
                                        title = AcciRepTitle(item.title!!, 1, isV, note)
                                        items.add(title)
                                    }
                                    val component = factory.createContentItem(item)
                                    if (item.componentType == 3 || item.componentType == 4) {
                                        title!!.options = item.options
                                        item.options?.forEach {
                                            it.isValidate = item.isValidate
                                            it.componentType = item.componentType
                                            it.componentId = item.componentId
                                            items.add(factory.createContentItem(it))
                                        }
                                    } else if (item.componentType == 5) {
                                        val select = component as AcciRepSelect
                                        select.t.addAll(item.options!!)
                                        items.add(select)
                                    } else {
                                        items.add(component)
                                    }
                                    items.add(RCLDividerItem())
                                }
                                // create and add submit item
                                items.add(TaskProcessButtonModel(false))
                                mLastAdapterManager.notifyDataChange(items)
                            }
                        })
            }
            // Opens an existing report. Status 0 means it is still a draft and stays editable; any
            // other status shows a read-only header, the form content and the handling sections
            // below it.
            reportListItem != null -> {
                RetrofitClient.getApiService()
                        .reportingDetail(mapOf("id" to reportListItem!!.id))
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(object : RequestObserver<ReportFormData>(this) {
                            override fun onNext(t: ReportFormData) {
                                super.onNext(t)
                                formDetailItems.clear()
                                items.clear()
                                t.formDetail?.let { formDetailItems.addAll(it) }
                                contentItems.clear()
                                bindToolbarForReport(t)
                                reportListItem!!.status = t.userBasic.status
                                // The four header rows are added only for finished reports; the
                                // expand toggle re-inserts content at index 4 because content
                                // starts right after them.
                                if (t.userBasic.status != 0) {
                                    items.add(IndexTitle("基本信息", 666, showArrow = false, statusDesc = reportListItem!!.statusSpStr))
                                    items.add(t.userBasic)
                                    items.add(IndexDividerItem())
                                    items.add(IndexTitle("表单详情", 777, showArrow = false))
                                }

                                // build data for LastAdapterManager
                                val factory = ReportItemFactory()
                                t.formDetail?.forEach { item ->
                                    if (item.componentType != 8) {
                                        val isV = item.isValidate ?: false
                                        val note = if (TextUtils.isEmpty(item.prompt)) null else "题目：${item.title!!}\n\n${item.prompt}"
                                        val title = AcciRepTitle(item.title!!, 1, isV, note)
                                        items.add(title)
                                        // contentItems mirrors only the form rows so the expand
                                        // toggle can remove and re-insert them as a block; it is
                                        // cleared before each reload.
                                        contentItems.add(title)
                                    }
                                    val component = factory.createContentItem(item)
                                    // Every row of a report is editable exactly when the report
                                    // status is 0.
                                    component.statusUnComplete = t.userBasic.status == 0
                                    if (item.componentType == 3 || item.componentType == 4) {
                                        item.options?.forEach {
                                            it.isValidate = item.isValidate
                                            it.componentType = item.componentType
                                            it.componentId = item.componentId
                                            val itemOption = factory.createContentItem(it)
                                            itemOption.statusUnComplete = t.userBasic.status == 0
                                            // For read-only reports the checked state comes from
                                            // the server's `selected` flag, which must be non-null
                                            // in that case.
                                            if (!itemOption.statusUnComplete) {
                                                (itemOption as AcciRepOption).isChecked.set(it.selected!!)
                                            }
                                            items.add(itemOption)
                                            contentItems.add(itemOption)
                                        }
                                    } else if (item.componentType == 5) {
                                        val select = component as AcciRepSelect
                                        select.t.addAll(item.options!!)
                                        items.add(select)
                                        contentItems.add(select)
                                    } else if (item.componentType == 7) {
                                        val image = component as AcciRepImage
                                        image.contentValue = item.componentValue
                                        items.add(image)
                                        contentItems.add(image)
                                    } else {
                                        items.add(component)
                                        contentItems.add(component)
                                    }
                                    items.add(RCLDividerItem())
                                }

                                // Drafts end with the submit button. Finished reports instead get
                                // opinion sections chosen by operateType: 1 adds review only, 2
                                // adds handling and result, 3 adds all three.
                                if (t.userBasic.status == 0) {
                                    items.add(TaskProcessButtonModel(false))
                                } else {
                                    val handleOption = t.handleOption
                                    if (handleOption.operateType == 1 || handleOption.operateType == 3) {
                                        items.add(IndexDividerItem())
                                        items.add(IndexTitle("审阅意见", 666, showArrow = false,
                                                statusDesc = AvatarHelper.createColoredText(handleOption.reviewLabelName ?: "")))
                                        // Missing opinion text falls back to a placeholder, and
                                        // each attached image contributes its file URL.
                                        val reviewModel = OpinionsModel(handleOption.reviewOpinion ?: "暂无")
                                        handleOption.reviewImgId?.forEach {
                                            reviewModel.opinionsImgs.add(it.fileUrl)
                                        }
                                        items.add(reviewModel)
                                    }
                                    if (handleOption.operateType == 2 || handleOption.operateType == 3) {
                                        items.add(IndexDividerItem())
                                        items.add(IndexTitle("处理意见", 666, showArrow = false,
                                                statusDesc = AvatarHelper.createColoredText(handleOption.handlingLabelName ?: "")))
                                        val handlingModel = OpinionsModel(handleOption.handlingOpinion ?: "暂无")
                                        handleOption.handlingImgId?.forEach {
                                            handlingModel.opinionsImgs.add(it.fileUrl)
                                        }
                                        items.add(handlingModel)
                                        items.add(IndexDividerItem())
                                        items.add(IndexTitle("处理结果", 666, showArrow = false,
                                                statusDesc = AvatarHelper.createColoredText(handleOption.handleResultLabelName ?: "")))
                                        val resultModel = OpinionsModel(handleOption.handleResultOpinion ?: "暂无")
                                        handleOption.handleResultImgId?.forEach {
                                            resultModel.opinionsImgs.add(it.fileUrl)
                                        }
                                        items.add(resultModel)
                                    }
                                    val reportEval = handleOption.reportEval
                                    // The satisfaction evaluation section appears only once an
                                    // evaluation exists; the model is flagged inRlV before it is
                                    // added.
                                    if (reportEval != null) {
                                        items.add(IndexDividerItem())
                                        items.add(IndexTitle("满意度评价", 771, showArrow = false))
                                        reportEval.inRlV = true
                                        items.add(reportEval)
                                    }
                                }
                                mLastAdapterManager.notifyDataChange(items)
                            }
                        })
            }
            // Common form: a local draft with the same unionId is used if one exists; otherwise
            // the form template is fetched. Either way the rows are built editable, and the
            // toolbar saves locally as action 3.
            commonFormItem != null -> {
                toolbar.setRightText("保存")
                toolbar.setRightOnClickListener {
                    submitOrSave(3)
                }
                editable = true
                val box = formBox
                val builder = box.query()
                builder.equal(CommonFormDataBox_.unionId, commonFormItem!!.unionId)
                val query = builder.build()
                val result = query.find()
                if (result.isEmpty()) {
                    RetrofitClient.getApiService()
                            .getCommonFormInfo(mapOf("formId" to commonFormItem!!.formMainId))
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(object : RequestObserver<CommonFormData>(this) {
                                override fun onNext(t: CommonFormData) {
                                    super.onNext(t)
                                    formDetailItems.clear()
                                    items.clear()
                                    t.formComponents?.let { formDetailItems.addAll(it) }
                                    buildFormItems(t)
                                }
                            })
                } else {
                    formDetailItems.clear()
                    items.clear()
                    // Only the first match is used, and it is remembered so later saves update
                    // this draft and a submit removes it.
                    savedFormBox = result.first()
                    val data = savedFormBox?.asCommonFormData()
                    data?.formComponents?.let { formDetailItems.addAll(it) }
                    data?.let { t -> buildFormItems(t) }
                }
            }

            // Read-only view of a submitted common form: a header built from the response, then
            // the form rows with editing off and no submit button.
            commonFormReportId != null && commonFormReportId!! > 0 -> {
                RetrofitClient.getApiService()
                        .findCommonReportById(mapOf("reportId" to commonFormReportId!!))
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(object : RequestObserver<CommonFormData>(this) {
                            override fun onNext(t: CommonFormData) {
                                super.onNext(t)
                                formDetailItems.clear()
                                items.clear()
                                t.formComponents?.let { formDetailItems.addAll(it) }
                                toolbar.setTitle(t.formName)
                                // build data for LastAdapterManager
                                items.apply {
                                    add(IndexTitle("基本信息", 0, showArrow = false))
                                    add(t.asReportFormUserBasic())
                                    add(IndexDividerItem())
                                }
                                items.add(IndexTitle("表单详情", 771, showArrow = false))
                                buildFormItems(t, false)
                            }
                        })
            }
        }
    }

    /**
     * Actions 0 and 3 save: they copy row state into formDetailItems and block only while an image
     * is still uploading. Actions 1 and 4 submit: they also enforce required fields. The second
     * `when` then sends or stores the data: 0 saves the report, 1 confirms and submits it, 3
     * writes the local draft and 4 confirms and submits the common form.
     */
    private fun submitOrSave(action: Int) {
        when (action) {
            0, 1, 3, 4 -> {
                if (!(action == 0 || action == 3)) {
                    // Submit path: for each component, every row with the same componentId is
                    // copied back and checked; the first failing check shows a toast and returns
                    // before anything is sent.
                    formDetailItems.forEach { detail ->
                        this@AccidentReportActivity.items.forEachIndexed { index, option ->
                            if (option is ReportContentItem) {
                                if (detail.componentId == option.componentId) {
                                    if (option is AcciRepOption) {
                                        detail.options?.forEach { rawOption ->
                                            if (rawOption.optionId == option.optionId) {
                                                rawOption.selected = option.isChecked.get()
                                            }
                                        }
                                    } else if (option is AcciRepSelect) {
                                        detail.componentValue = option.defaultValue.get() ?: ""
                                        // A required select or input must have a non-empty value,
                                        // and isValidate must be non-null here.
                                        if (detail.isValidate!! && TextUtils.isEmpty(detail.componentValue)) {
                                            Toast.makeText(this@AccidentReportActivity, "${detail.title}的内容不能为空！", Toast.LENGTH_SHORT).show()
                                            return
                                        }
                                    } else if (option is AcciRepImage) {
                                        // The title is read from the row just before the image
                                        // row; this relies on every image component being laid out
                                        // as title, then image.
                                        val title = items[index - 1] as AcciRepTitle
                                        if (title.isValidate) {
                                            if (option.image.size == 0
                                                    || option.image.count { it.url.isNullOrBlank() } != 0
                                                    || option.image.count {
                                                        it.url.isNullOrBlank()
                                                                || (!it.url!!.toLowerCase().startsWith("http://")
                                                                && !it.url!!.toLowerCase().startsWith("https://"))
                                                    } > 0) {
                                                Toast.makeText(this, "请完成${detail.title}照片上传", Toast.LENGTH_SHORT).show()
                                                return
                                            }
                                        } else {
                                            // An optional image field only has to wait until no
                                            // image is still uploading.
                                            if (option.image
                                                            .count { it.uploadStatus == UploadStatus.UPLOADING.status } != 0) {
                                                Toast.makeText(this, "请完成${detail.title}照片上传", Toast.LENGTH_SHORT).show()
                                                return
                                            }
                                        }
                                        detail.componentValue = option.imgUrl
                                    } else if (option is AcciRepInput) {
                                        detail.componentValue = option.defaultValue.get() ?: ""
                                        if (detail.isValidate!! && TextUtils.isEmpty(detail.componentValue)) {
                                            Toast.makeText(this@AccidentReportActivity, "${detail.title}的内容不能为空！", Toast.LENGTH_SHORT).show()
                                            return
                                        }
                                    }
                                }
                            }
                        }

                        // Required choice components need at least one selected option. With three
                        // options all false, the count is 3 >= 3 and submit stops. Options whose
                        // selected value is null are not counted as false.
                        if (detail.componentType == 3 || detail.componentType == 4) {
                            if (detail.isValidate!! && detail.options!!.count { it.selected == false } >= detail.options!!.size) {
                                Toast.makeText(this@AccidentReportActivity, "${detail.title}请至少选择一项", Toast.LENGTH_SHORT).show()
                                return
                            }
                        }
                    }
                } else {
                    // Save path: the same copy-back with the loops swapped, and no required-field
                    // checks, so incomplete drafts can be saved.
                    this@AccidentReportActivity.items.forEach { option ->
                        if (option is ReportContentItem) {
                            formDetailItems.forEach { detail ->
                                if (detail.componentId == option.componentId) {
                                    if (option is AcciRepOption) {
                                        detail.options?.forEach { rawOption ->
                                            if (rawOption.optionId == option.optionId) {
                                                rawOption.selected = option.isChecked.get()
                                            }
                                        }
                                    } else if (option is AcciRepSelect) {
                                        detail.componentValue = option.defaultValue.get() ?: ""
                                    } else if (option is AcciRepImage) {
                                        if (option.image
                                                        .count { it.uploadStatus == UploadStatus.UPLOADING.status } != 0) {
                                            Toast.makeText(this, "请完成${detail.title}照片上传", Toast.LENGTH_SHORT).show()
                                            return
                                        }
                                        detail.componentValue = option.imgUrl
                                    } else if (option is AcciRepInput) {
                                        detail.componentValue = option.defaultValue.get() ?: ""
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // save or submit
        when (action) {
            0 -> {
                // A missing unionMenuId reads as 0 and is sent as null through takeIf.
                val itemId = intent.getLongExtra("unionMenuId", 0)
                // When a form list item exists its operate id is used even if null; only otherwise
                // is the report list item's id used.
                val operateId = if (reportFormListItem != null) reportFormListItem?.reportingFormOperateId
                else reportListItem?.reportingFormOperateId
                val ars = ARSData(operateId, reportListItem?.id, reportListItem?.formResultId,
                        itemId.takeIf { it != 0L }, formDetailItems, action)
                RetrofitClient.getApiService()
                        .saveSubmit(ars)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(object : RequestObserver<ReportFormData>(this) {
                            override fun onNext(t: ReportFormData) {
                                super.onNext(t)
                                if (action != 0) {
                                    Toast.makeText(this@AccidentReportActivity, "提交成功！", Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(this@AccidentReportActivity, "保存成功！", Toast.LENGTH_SHORT).show()
                                }
                                // Other screens listening for RefreshEvent reload before this one
                                // closes.
                                EventBus.getDefault().post(RefreshEvent())
                                finish()
                            }
                        })
            }

            // Report submit asks for confirmation first and sends the same payload as save, with
            // status 1.
            1 -> alert {
                title = "警告！"
                message = "确定提交？确定提交？"
                positiveButton("确认") {
                    val itemId = intent.getLongExtra("unionMenuId", 0)
                    val operateId = if (reportFormListItem != null) reportFormListItem?.reportingFormOperateId
                    else reportListItem?.reportingFormOperateId
                    val ars = ARSData(operateId, reportListItem?.id, reportListItem?.formResultId,
                            itemId.takeIf { it != 0L }, formDetailItems, action)
                    RetrofitClient.getApiService()
                            .saveSubmit(ars)
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(object : RequestObserver<ReportFormData>(this@AccidentReportActivity) {
                                override fun onNext(t: ReportFormData) {
                                    super.onNext(t)
                                    Toast.makeText(this@AccidentReportActivity, "提交成功！", Toast.LENGTH_SHORT).show()
                                    EventBus.getDefault().post(RefreshEvent())
                                    finish()
                                }
                            })
                }
                negativeButton("取消") {}
            }.show()

            3 -> {
                // Local draft save: reusing the stored draft's id makes ObjectBox update it, while
                // id 0 makes put insert a new record.
                val formResult = CommonFormData(commonFormItem!!.formMainId, formDetailItems,
                        unionId = commonFormItem!!.unionId,
                        unionType = commonFormItem!!.unionType)
                formResult.id = savedFormBox?.id ?: 0L
                val box = formResult.asCommonFormDataBox()
                formBox.put(box)
                // Keeping the stored object means the next save updates the same record instead of
                // adding a second one.
                savedFormBox = box
                Toast.makeText(this, "保存成功！", Toast.LENGTH_SHORT).show()
            }

            // Common-form submit is built by SubmitDialogBuilder, which sends the data only after
            // confirmation.
            4 -> alert { SubmitDialogBuilder(this@AccidentReportActivity).buildSubmitDialog(this) }.show()
        }
    }

    /**
     * Lets the nested dialog builders leave the screen through the base class, skipping the
     * confirmation in onBackPressedSupport below.
     */
    fun callSuperBackPressed() = super.onBackPressedSupport()

    /**
     * Editable screens ask before leaving; confirming calls the base implementation directly so
     * the dialog is not shown again.
     */
    override fun onBackPressedSupport() {
        if (editable) {
            alert {
                title = "警告！"
                message = "确定退出？草稿将删除！"
                positiveButton("确认") { super@AccidentReportActivity.onBackPressedSupport() }
                negativeButton("取消") {}
            }.show()
        } else {
            super.onBackPressedSupport()
        }
    }

    /**
     * Sets the toolbar for an existing report: draft reports get a save action, and some finished
     * reports get an evaluate action.
     */
    private fun bindToolbarForReport(data: ReportFormData) {
        toolbar.setTitle(data.userBasic.name)
        if (data.userBasic.status == 0) {
            toolbar.setRightText("保存")
            toolbar.setRightOnClickListener {
                submitOrSave(0)
            }
        } else if (data.handleOption.reportEval == null && data.userBasic.hasEvaluation && data.userBasic.createUserId == UserSession.getCurrentUser().userId && data.evaluationStaus) {
            toolbar.setRightText("去评价")
            toolbar.setRightOnClickListener(DecEvalNavigateListener(data))
        } else {
            toolbar.setRightInVisible()
        }
    }

    /**
     * Extras must be read before initView, which titles the toolbar from them, and formBox must be
     * ready before loadFormData queries it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accident_report)

        AvatarHelper.setStatusBarDefaultColor(this)

        // Registered here and unregistered in onDestroy so the activity can receive EmptyEvent and
        // does not stay referenced by the bus after it is destroyed.
        EventBus.getDefault().register(this)
        reportFormListItem = intent.getSerializableExtra("ReportFormListItem") as? ReportFormListItem
        reportListItem = intent.getSerializableExtra("ReportListItem") as? ReportListItem
        commonFormItem = intent.getSerializableExtra("CommonFormData") as? CommonFormItem
        commonFormReportId = intent.getLongExtra("CommonFormReportId", 0L)

        formBox = App.getInstance().boxStore.boxFor(CommonFormDataBox::class.java)

        initView()
        loadFormData()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun refresh(e: EmptyEvent) {
        loadFormData()
    }

    /**
     * Builds a plain exit confirmation; confirming dismisses the dialog and leaves through
     * callSuperBackPressed.
     */
    private class ExitDialogBuilder(val activity: AccidentReportActivity) {
        fun buildExitDialog(builder: AlertBuilder<DialogInterface>) = with(builder) {
            title = "提示"
            message = "确认退出？"
            negativeButton("取消") { dismissDialog(it) }
            positiveButton("确认", this@ExitDialogBuilder::onExitConfirmed)
        }

        private fun dismissDialog(dialog: DialogInterface) {
            dialog.dismiss()
        }

        private fun onExitConfirmed(dialog: DialogInterface) {
            dialog.dismiss()
            activity.callSuperBackPressed()
        }
    }

    /**
     * Builds a confirmation that, once accepted, sends the report with the given status through
     * saveSubmit.
     */
    private class SaveDialogBuilder(val activity: AccidentReportActivity, val status: Int) {
        fun buildSaveDialog(builder: AlertBuilder<DialogInterface>) = with(builder) {
            title = "提示"
            message = "确认提交？"
            negativeButton("取消") { dismissDialog(it) }
            positiveButton("确认", this@SaveDialogBuilder::onSaveConfirmed)
        }

        private fun dismissDialog(dialog: DialogInterface) {
            dialog.dismiss()
        }

        private fun onSaveConfirmed(dialog: DialogInterface) {
            dialog.dismiss()

            // Builds the same ARSData payload as actions 0 and 1 in submitOrSave, with a missing
            // unionMenuId sent as null.
            val reportingActId = activity.intent.getLongExtra("unionMenuId", 0)

            // a present form list item decides the operate id, even when its id is null
            val formListItem = activity.reportFormListItem
            val reportId = if (formListItem != null) formListItem.reportingFormOperateId
                    else activity.reportListItem?.reportingFormOperateId

            val submit = ARSData(reportId, activity.reportListItem?.id, activity.reportListItem?.formResultId,
                    if (reportingActId == 0L) null else reportingActId, activity.formDetailItems, status)
            val apiService = RetrofitClient.getApiService()
            val observable = apiService.saveSubmit(submit)

            observable.compose(RxSchedulers.applySchedulers()).subscribe(SaveSubmitObserver(this, activity))
        }

    }

    /**
     * Handles a successful save or submit: shows the matching toast, posts RefreshEvent and closes
     * the activity.
     */
    private class SaveSubmitObserver(val parent: SaveDialogBuilder, activity: BaseActivity) : RequestObserver<ReportFormData>(activity) {

        override fun onNext(t: ReportFormData) {
            super.onNext(t)

            // status 0 means the report was only saved
            if (parent.status != 0)
                parent.activity.toast("提交成功！")
            else
                parent.activity.toast("保存成功！")

            EventBus.getDefault().post(RefreshEvent())

            parent.activity.finish()
        }

    }


    /**
     * Builds the confirmation for a common-form submit.
     */
    private class SubmitDialogBuilder(val activity: AccidentReportActivity) {
        fun buildSubmitDialog(builder: AlertBuilder<DialogInterface>) = with(builder) {
            title = "提示"
            message = "确认提交？"
            negativeButton("取消") { dismissDialog(it) }
            positiveButton("确认", this@SubmitDialogBuilder::onSubmitConfirmed)
        }

        private fun dismissDialog(dialog: DialogInterface) {
            dialog.dismiss()
        }

        private fun onSubmitConfirmed(dialog: DialogInterface) {
            dialog.dismiss()

            // Unlike the local draft, the submitted form also carries parentFormId.
            val data = CommonFormData(activity.commonFormItem!!.formMainId, activity.formDetailItems,
                    unionType = activity.commonFormItem!!.unionType, unionId = activity.commonFormItem!!.unionId,
                    parentFormId = activity.commonFormItem!!.parentFormId)

            val apiService = RetrofitClient.getApiService()
            val observable = apiService.saveCommonForm(data)
            observable.compose(RxSchedulers.applySchedulers()).subscribe(CommonFormSubmitObserver(this, data, activity))
        }
    }

    /**
     * Handles a successful common-form submit. The response must contain a "reportID" entry, or
     * the `!!` throws.
     */
    private class CommonFormSubmitObserver(val parent: SubmitDialogBuilder, val data: CommonFormData, activity: BaseActivity) : RequestObserver<Map<String, Long>>(activity) {
        override fun onNext(t: Map<String, Long>) {
            super.onNext(t)

            val item = parent.activity.commonFormItem

            // union type 2 notifies with the union id, everything else with the checklist triple
            if (item != null && item.unionType == 2) {
                // Union type 2 posts the union id together with the new report id.
                EventBus.getDefault().post(TimeRange(data.unionId, t["reportID"]!!))
            } else {
                // The form id is passed through toString, so a missing id is posted as the text
                // "null".
                EventBus.getDefault().post(Triple("EVENT_BUS_NOTIFY_CHECKLIST_ID_FINISHED", parent.activity.commonFormItem?.formMainId.toString(), t["reportID"]!!.toString()))
            }

            // the locally kept draft is no longer needed once submitted
            parent.activity.savedFormBox?.let {
                parent.activity.formBox.remove(it.id)
            }

            parent.activity.finish()
        }
    }

    /**
     * Bind callback for select rows, passed to the row type as a function object.
     */
    open inner class BindClickListener: (Holder<AcciRepSelectBinding>) -> Unit {
        override fun invoke(holder: Holder<AcciRepSelectBinding>) {
            val select = holder.binding.item!!
            if(select.statusUnComplete)
                holder.binding.root.setOnClickListener(OptionClickListener(select, holder))
        }

    }

    /**
     * Type 5 opens an options picker listing the option titles; any other type opens a time picker
     * that writes its result into the row's status text, using the row's format string and flags.
     */
    open inner class OptionClickListener(val select: AcciRepSelect,
                                         private val holder: Holder<AcciRepSelectBinding>) : View.OnClickListener {


        override fun onClick(view: View) {
            // component type 5 picks one option, the others pick a date or time
            if(select.componentType == 5) {
                val options = select.t.map { it.optionTitle!! }

                DatePickerHelper.showOptionsPicker(this@AccidentReportActivity, options, OptionSelectCallback(this)).show()
            } else {
                DatePickerHelper.showTimePicker(holder.binding.statusText, select.dataFormatStr, select.boolArray).show()
            }
        }

    }

    /**
     * Stores the picked text as the row value, and marks only the picked option selected in the
     * matching raw component when both option lists have the same size. For three options and
     * index 1 this gives [false, true, false]; if the sizes differ, the raw options stay as they
     * were.
     */
    open inner class OptionSelectCallback(private val parent: OptionClickListener): (String, Int) -> Unit {
        override fun invoke(str: String, index: Int) {
            parent.select.defaultValue.set(str)
            formDetailItems.forEach {
                if(it.componentId == parent.select.componentId) {
                    if(parent.select.t.size == it.options?.size) {
                        it.options?.let {
                            it.forEachIndexed { i, it1 ->
                                it1.selected = i==index
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Image picker callback for one row. Results are applied only when the index matches the
     * holder's current position, so updates meant for another row are ignored.
     */
    open inner class ImagesCallback(private val holder: Holder<*>,
                                    private val item: AcciRepImage
    ): (ArrayList<ImageItem>, Int) -> Unit {
        override fun invoke(it: ArrayList<ImageItem>, index: Int) {
            if(holder.layoutPosition == index) {
                // The model's image list is replaced rather than appended to, so it always holds
                // exactly the picker's latest images.
                item.image.clear()
                item.image.addAll(it)
            }
        }
    }

    /**
     * Opens the evaluation screen with the report's operate id and result id; both must be
     * non-null, or the `!!` throws.
     */
    inner class DecEvalNavigateListener(private val data: ReportFormData): View.OnClickListener {
        override fun onClick(v: View) {
            ARouter.getInstance().build("/selravia/dec_eval_act")
                .withLong("reporting_form_operate_id", data.userBasic.reportingFormOperateId!!)
                .withLong("reporting_form_result_id", data.userBasic.id!!)
                .navigation()
        }
    }
}
