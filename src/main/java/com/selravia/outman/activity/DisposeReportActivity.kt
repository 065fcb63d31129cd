/*
 * Shows one report record for handling in a RecyclerView, and lets the user step to the next
 * record, toggle its mark flag, or leave with a confirmation while unsavedChanges is set. onCreate
 * turns the intent extras into submitModel. initView registers one layout Type per model class
 * with LastAdapterManager. loadDetail then fetches a ReportFormData and rebuilds displayItems from
 * the user info, the form components, the handling option and an optional evaluation.
 * collapsibleItems keeps the form-detail rows so a title toggle can remove and reinsert them.
 * EventBus registration lasts from onCreate to onDestroy, so refresh reloads the current record
 * for each posted EmptyEvent.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.AcciRepImageBinding
import com.selravia.business_manager.databinding.AcciRepTitleItemBinding
import com.selravia.business_manager.databinding.IndexTitleBinding
import com.selravia.business_manager.databinding.ReportEvalBinding2
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.outman.adapter.LastAdapterManager
import com.selravia.outman.adapter.SetImageLoad
import com.selravia.outman.models.IndexDividerItem
import com.selravia.outman.models.IndexTitle
import com.selravia.outman.models.RCLDividerItem
import com.selravia.outman.models.acci_rep.AcciRepImage
import com.selravia.outman.models.acci_rep.AcciRepOption
import com.selravia.outman.models.acci_rep.AcciRepSelect
import com.selravia.outman.models.acci_rep.AcciRepTitle
import com.selravia.outman.models.acci_rep.AcciRepInput
import com.selravia.outman.models.report_form_list.DisposeListItem
import com.selravia.outman.models.report_form_list.DisposeListSubmitModel
import com.selravia.outman.models.report_form_list.HandleOption
import com.selravia.outman.models.report_form_list.HandleStatusSubmit
import com.selravia.outman.models.report_form_list.ItemTextView
import com.selravia.outman.models.report_form_list.ReportEvalModel
import com.selravia.outman.models.report_form_list.ReportFormData
import com.selravia.outman.models.report_form_list.ReportFormUserBasic
import com.selravia.outman.models.report_form_list.getStatusDesStr
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.selravia.outman.view.AcciRepIntroDialog
import com.selravia.outman.view.BarTextTab
import com.github.nitrico.lastadapter.Type
import com.selravia.business_manager.databinding.HandleOptionBaseBinding
import com.lzy.imagepicker.bean.ImageItem
import kotlinx.android.synthetic.main.activity_accident_report.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.alert
import org.jetbrains.anko.noButton
import org.jetbrains.anko.yesButton
import com.selravia.business_manager.utils.AvatarHelper

/**
 * Implements View.OnClickListener so tv_bac, tv_next and the toolbar's right button all route to
 * the single onClick below.
 */
class DisposeReportActivity : BaseActivity(), View.OnClickListener {
    var reportFormData: ReportFormData? = null
    /**
     * Reset to false on every successful loadDetail; while true, both the back action and the next
     * button ask for confirmation first.
     */
    var unsavedChanges = false        //是否存在未保存修改
    /**
     * Built in onCreate and reused for every request: loadDetail sends it whole to nextDetail or
     * sends only its id, and the mark toggle sends it after setting isMark.
     */
    private lateinit var submitModel: DisposeListSubmitModel

    //lastAdapter
    lateinit var lastAdapterManager: LastAdapterManager
    /**
     * Set back to 0 whenever the next record is loaded.
     */
    var pageIndex = 0
    /**
     * The exact list handed to the adapter, in this order: the basic-info block (only when status
     * is not 0), a title, content row(s) and divider per component, the handling section, then the
     * evaluation section.
     */
    private val displayItems = ArrayList<Any>()
    /**
     * Holds only AcciRepTitle and content rows, never the RCLDividerItem separators, so hiding the
     * details leaves those dividers in displayItems.
     */
    private val collapsibleItems = ArrayList<Any>()  // form items hidden and restored by the section toggle
    /**
     * Cleared to null each time a record loads.
     */
    var handleStatusSubmit: HandleStatusSubmit? = null
    // set once the evaluation bar tabs are built for the current report
    private var labelTag: Any? = null

    /**
     * The intent must carry a DisposeListItem under "DisposeListItem", because its id is read with
     * !!; unionMenuId and completeStatus fall back to 0 when absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accident_report)
        AvatarHelper.setStatusBarDefaultColor(this)
        // Registration is what lets refresh receive EmptyEvent, and it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
        //初始化数据
        val item = intent.getSerializableExtra("DisposeListItem") as? DisposeListItem
        val menuId = intent.getLongExtra("unionMenuId", 0)
        val completeStatus = intent.getIntExtra("completeStatus", 0)
        // submitModel has to exist before loadDetail runs, since loadDetail reads submitModel.id.
        submitModel = DisposeListSubmitModel(unionMenuId = menuId, completeStatus = completeStatus, id = item!!.id)
        //初始化布局
        initView()
        //加载审核详情
        loadDetail(false)
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no EmptyEvent reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun initView() {
        // A one-element list passed, together with the activity, to HandleOptionBinder for the
        // handling row.
        val flag = (arrayListOf(1))
        toolbar.setLeftOnClickListener(View.OnClickListener { onBackPressedSupport() })
        ll_button.visibility = View.VISIBLE
        tv_bac.setOnClickListener(this)
        tv_next.setOnClickListener(this)
        toolbar.setRightOnClickListener(this)
        //初始化RecycleView
        lastAdapterManager = LastAdapterManager(rcl_report_list)
        // With no item animator, the whole-list refreshes and the toggle's bulk removals and
        // insertions appear at once, without change animations.
        rcl_report_list.itemAnimator = null

        //初始化类别展示的Type

        val acciRepTitle = Type<AcciRepTitleItemBinding>(R.layout.acci_rep_item_title).onBind { holder ->
            val click = View.OnClickListener { AcciRepIntroDialog(this@DisposeReportActivity, holder.binding.item!!).show() }
            // Both icons open the same AcciRepIntroDialog built from the bound AcciRepTitle.
            holder.binding.secondIcon.setOnClickListener(click)
            holder.binding.thirdIcon.setOnClickListener(click)
        }

        val acciRepInput = Type<ViewDataBinding>(R.layout.acci_rep_item_input)

        val reportFormUser = Type<ViewDataBinding>(R.layout.acci_rep_item_header)

        val indexItemHeader = Type<ViewDataBinding>(R.layout.index_item_divider)

        // Every IndexTitle row, including the handling and evaluation titles, binds this listener,
        // so the icon on any title hides or restores the same form-detail rows.
        val indexTitle = Type<IndexTitleBinding>(R.layout.item_index_title).onBind {
            it.binding.ivExp.setOnClickListener { _ ->
                val selectIv = it.binding.ivExp

                // With no collapsible rows, the icon simply flips. Otherwise the section counts as
                // expanded only when every collapsible row is currently in displayItems.
                val expanded = if (collapsibleItems.isEmpty()) !selectIv.isSelected
                else displayItems.containsAll(collapsibleItems)
                if (expanded) {
                    selectIv.isSelected = true

                    //隐藏表单详情
                    displayItems.removeAll(collapsibleItems)

                } else {
                    selectIv.isSelected = false

                    //显示被隐藏的表单详情
                    displayItems.addAll(if (reportFormData?.userBasic?.status == 0) 0 else 4, collapsibleItems)

                }
                //刷新数据
                lastAdapterManager.notifyDataChange(displayItems)
            }
        }

        val rclItemHeader = Type<ViewDataBinding>(R.layout.rcl_item_divider)

        //event
        val acciRepEvent = Type<ViewDataBinding>(R.layout.acci_rep_item_option).onBind { holder ->
            holder.binding.executePendingBindings()
        }

        val acciRepSelect = Type<ViewDataBinding>(R.layout.acci_rep_item_select)

        //image
        val acciRepImage = Type<AcciRepImageBinding>(R.layout.acci_rep_image).onBind { holder ->
            val image = holder.binding.item!!
            var setImageLoad = holder.binding.rvGrid.getTag() as? SetImageLoad
            if (setImageLoad == null) {
                setImageLoad = SetImageLoad(holder.layoutPosition, holder.binding.rvGrid, this@DisposeReportActivity)
                holder.binding.rvGrid.setTag(setImageLoad)
            }
            setImageLoad.setImages(image.image)
        }

        //评价bar
        val evalItem = Type<ReportEvalBinding2>(R.layout.acci_rep_item_eval).onBind { holder ->
            val model = holder.binding.item!!
            // Tabs are rebuilt only once per loaded report: labelTag becomes non-null after the
            // first bind, and loadDetail resets it to null. Later binds therefore only change
            // visibility, images and the selected tab.
            if (labelTag == null) {
                holder.binding.bottomBar.clear()
                model.operateLabelList?.forEach { label ->
                    holder.binding.bottomBar.addTextTab(BarTextTab(this@DisposeReportActivity, label.labelName))
                }
                labelTag = Any()
            }

            //展示图片
            if (model.imgUrls.isNullOrEmpty()) {
                holder.binding.rvGrid.visibility = View.GONE
            } else {
                holder.binding.rvGrid.visibility = View.VISIBLE
                var setImageLoad = holder.binding.rvGrid.getTag() as? SetImageLoad
                if (setImageLoad == null) {
                    setImageLoad = SetImageLoad(holder.layoutPosition, holder.binding.rvGrid, this@DisposeReportActivity)
                    holder.binding.rvGrid.setTag(setImageLoad)
                }
                setImageLoad!!.setImagesFromPaths(model.imgUrls)
            }
            //显示评价
            if (!model.operateLabelList.isNullOrEmpty()) {
                // Selects the tab whose label id matches labelId. indexOfFirst returns -1 when
                // nothing matches, which falls back to the first tab.
                var currentItem = model.operateLabelList!!.indexOfFirst { it.id == model.labelId }
                if (currentItem < 0) currentItem = 0
                holder.binding.bottomBar.setCurrentItem(currentItem)
            } else holder.binding.bottomBar.visibility = View.GONE

        }

        //report handle item
        val itemHandleOption = Type<HandleOptionBaseBinding>(R.layout.acci_report_dispose).onBind(HandleOptionBinder(this, flag))

        val textItem = Type<ViewDataBinding>(R.layout.text_view_item)

        // Each model class placed in displayItems is mapped to its layout here, so loadDetail can
        // add any of these classes directly.
        lastAdapterManager.registerType(AcciRepTitle::class.java, acciRepTitle)
        lastAdapterManager.registerType(AcciRepInput::class.java, acciRepInput)
        lastAdapterManager.registerType(ReportFormUserBasic::class.java, reportFormUser)
        lastAdapterManager.registerType(IndexDividerItem::class.java, indexItemHeader)
        lastAdapterManager.registerType(IndexTitle::class.java, indexTitle)
        lastAdapterManager.registerType(AcciRepOption::class.java, acciRepEvent)
        lastAdapterManager.registerType(AcciRepSelect::class.java, acciRepSelect)
        lastAdapterManager.registerType(AcciRepImage::class.java, acciRepImage)
        lastAdapterManager.registerType(ReportEvalModel::class.java, evalItem)
        lastAdapterManager.registerType(RCLDividerItem::class.java, rclItemHeader)
        lastAdapterManager.registerType(HandleOption::class.java, itemHandleOption)
        lastAdapterManager.registerType(ItemTextView::class.java, textItem)
    }

    fun validateImages(imageItems: List<ImageItem>): Boolean {
        // Check for empty URLs
        val hasEmptyUrl = imageItems.any { it.url.isNullOrBlank() }
        if (hasEmptyUrl) {
            Toast.makeText(this, "请完成照片上传", Toast.LENGTH_SHORT).show()
            return false
        }

        // Check for invalid URLs
        val hasInvalidUrl = imageItems.any {
            it.url.isNullOrBlank() ||
            !(it.url!!.toLowerCase().startsWith("http://") ||
              it.url.toLowerCase().startsWith("https://"))
        }
        if (hasInvalidUrl) {
            Toast.makeText(this, "请完成照片上传", Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

    /**
     * loadNext true posts the whole submitModel to nextDetail; false requests the current record
     * by id only. Both go through the same rebuild.
     */
    fun loadDetail(loadNext: Boolean) {
        val request = if (loadNext) RetrofitClient.getApiService().nextDetail(submitModel)
        else RetrofitClient.getApiService().reportingHandelDetail(mapOf("id" to submitModel.id))
        request.compose(RxSchedulers.applySchedulers()).subscribe(object : RequestObserver<ReportFormData>(this) {
            override fun onNext(t: ReportFormData) {
                super.onNext(t)
                // A response with no formDetail only shows the no-next toast and returns before
                // any state is reset, so the record on screen stays as it was. This applies to a
                // plain reload too.
                if (t.formDetail == null) {
                    Toast.makeText(this@DisposeReportActivity, "暂无下一条！", Toast.LENGTH_SHORT).show()
                    return
                }
                reportFormData = t
                handleStatusSubmit = null
                labelTag = null
                // Per-record state is cleared before rebuilding, so evaluation tabs are rebuilt
                // and the new record starts with no pending changes.
                unsavedChanges = false

                if (loadNext) pageIndex = 0

                // 清空所有
                displayItems.clear()
                collapsibleItems.clear()
                // UserBasic 处单信息
                updateToolbar(t)

                // For status 0 no basic-info block is added and submitModel.id stays as it was.
                // For any other status, four rows are added and the id becomes userBasic.id, or 0
                // when that is null, so later requests use it.
                if (t.userBasic.status != 0) {
                    displayItems.add(IndexTitle("基本信息", 666, "", false, getStatusDesStr(t.userBasic.status, t.userBasic.operateType)))
                    displayItems.add(t.userBasic)
                    displayItems.add(IndexDividerItem())
                    displayItems.add(IndexTitle("表单详情", 777, "", false))
                    submitModel.id = t.userBasic.id ?: 0L
                }

                val itemFactor = ReportItemFactory()
                //事故填写
                t.formDetail?.forEach { item ->
                    // title 评论项 描述项不需要
                    if (item.componentType == 8) {/*不添加头部*/
                    } else {
                        // The intro text is only set when prompt is non-empty, and then it
                        // combines the title and the prompt; otherwise _ruleStr is null.
                        displayItems.add(AcciRepTitle(item.title!!, isValidate = item.isValidate
                                ?: false, _ruleStr =
                        if (TextUtils.isEmpty(item.prompt)) null
                        else "题目：${item.title!!}\n\n${item.prompt}",
                                type = 1).also {
                            collapsibleItems.add(it)
                        })
                    }

                    val contentItem = itemFactor.createContentItem(item)
                    // statusUnComplete is true exactly when the record's status is 0, and it is
                    // set on every generated content row.
                    contentItem.statusUnComplete = t.userBasic.status == 0
                    when (item.componentType) {

                        //选择列表 options 多个
                        3, 4 -> {
                            // For types 3 and 4 only one row per option is added, not the
                            // component's own contentItem. Each option first copies the
                            // component's isValidate, componentType and componentId.
                            item.options?.forEachIndexed { _, optionItem ->
                                optionItem.isValidate = item.isValidate
                                optionItem.componentType = item.componentType
                                optionItem.componentId = item.componentId
                                val contentItemOption = itemFactor.createContentItem(optionItem)
                                // is  completed
                                contentItemOption.statusUnComplete = t.userBasic.status == 0
                                // On a completed record the option is cast to AcciRepOption, and
                                // its checked state comes from selected, which must be non-null
                                // here.
                                if (!contentItemOption.statusUnComplete) (contentItemOption as AcciRepOption).apply {
                                    isChecked.set(optionItem.selected!!)
                                }
                                displayItems.add(contentItemOption)
                                collapsibleItems.add(contentItemOption)
                            }
                        }
                        // 选择框 单个
                        5 -> {
                            (contentItem as AcciRepSelect).t.addAll(item.options!!)
                            // The single select row receives all of the component's options;
                            // options must be non-null for type 5.
                            displayItems.add(contentItem)
                            collapsibleItems.add(contentItem)
                        }
                        // 图片
                        7 -> {
                            (contentItem as AcciRepImage).contentValue = item.componentValue
                            // The image row takes the component's componentValue before it is
                            // shown.
                            displayItems.add(contentItem)
                            collapsibleItems.add(contentItem)
                        }
                        else -> {
                            displayItems.add(contentItem)
                            collapsibleItems.add(contentItem)
                        }
                    }
                    // 需要增加分隔符
                    displayItems.add(RCLDividerItem())
                }
                // This drops the trailing RCLDividerItem added after the last component. It
                // is skipped when formDetail produced no entry.
                if (displayItems.lastOrNull() is RCLDividerItem) displayItems.removeAt(displayItems.size - 1)
                // The handling section is added for every record, after the form details.
                displayItems.add(IndexDividerItem())
                displayItems.add(IndexTitle("单据处理", 888, "", false))

                displayItems.add(t.handleOption)

                // The evaluation section appears only when hasEvaluation is set. It shows
                // reportEval, flagged inRlV, or the placeholder "暂未评价" when there is none.
                if (t.userBasic.hasEvaluation) {
                    // 分隔符
                    displayItems.add(IndexDividerItem())
                    displayItems.add(IndexTitle("满意度评价", 771, "", false))
                    if (t.handleOption.reportEval != null) {
                        t.handleOption.reportEval!!.inRlV = true
                        displayItems.add(t.handleOption.reportEval!!)
                    } else displayItems.add(ItemTextView("暂未评价", 1))
                }

                // 刷新整个布局
                lastAdapterManager.notifyDataChange(displayItems)
                // Only a newly loaded next record jumps back to the top; a reload keeps the scroll
                // position.
                if (loadNext) rcl_report_list.scrollToPosition(0)
            }
        })
    }


    /** Toolbar */
    private fun updateToolbar(data: ReportFormData) {
        // The title is the user's name, and the right icon's selected state shows the record's
        // isMark.
        toolbar.setTitle(data.userBasic.name)
        //标记按钮
        toolbar.setRightIcon(R.drawable.danju_biaoji_selector)
        toolbar.setRightIVSelect(data.userBasic.isMark)
    }

    /**
     * Leaves without the unsaved-changes prompt.
     */
    fun superBack() = super.onBackPressedSupport()

    override fun onBackPressedSupport() {
        // With pending changes, confirming leaves and declining just closes the dialog.
        if (unsavedChanges) {
            alert {
                yesButton { super@DisposeReportActivity.onBackPressedSupport() }
                noButton { }
            }.show()
        } else super.onBackPressedSupport()
    }

    override fun onClick(view: View?) {
        // Any view other than tv_bac and tv_next that uses this listener falls into the mark
        // branch; in the shown code that is the toolbar's right button.
        when (view!!.id) {
            R.id.tv_bac -> onBackPressedSupport()
            R.id.tv_next -> {
                // With pending changes, the next record loads only after the user confirms.
                if (unsavedChanges) alert {
                    yesButton { loadDetail(true) }
                    noButton { }
                }.show()
                else loadDetail(true)
            }

            /**
             * 标记
             */
            else -> {
                // The toolbar state is flipped first and then copied into submitModel.isMark, so
                // the request carries the new value and the toast text follows it.
                toolbar.setRightIVSelect(!toolbar.rigthIVSelect)
                submitModel.isMark = toolbar.rigthIVSelect
                RetrofitClient.getApiService().updateIsMark(submitModel)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(object : RequestObserver<String>(this) {
                            override fun onNext(t: String) {
                                super.onNext(t)
                                Toast.makeText(this@DisposeReportActivity, if (submitModel.isMark == true) "标记成功" else "已取消标记", Toast.LENGTH_SHORT).show()
                            }
                        })
            }
        }
    }

    /**
     * Reloads the current record by submitModel.id whenever a EmptyEvent is posted.
     */
    @Subscribe
    fun refresh(e: EmptyEvent) {
        // Goes through the same reset path as any load, so labelTag, handleStatusSubmit and
        // unsavedChanges are cleared when the response has form details.
        loadDetail(false)
    }


}
