/*
 * Shows the process screen for one work task. onCreate reads the task id that ARouter injects,
 * loads any operator-item rows already saved in ObjectBox for that task, requests a location,
 * builds the list and then fetches the task detail. updateUi registers one row type per model
 * class on mLastAdapterManager and creates the TaskProcessSubmitModel that the operator-item
 * binder fills in. validateAndSubmit checks that model item by item and then opens a confirm
 * dialog that calls SubmitConfirmAction. The back button and the toolbar's right button both save
 * through saveOperatorData, which replaces the task's stored rows with the current items.
 */
package com.selravia.outman.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.selravia.App
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.CheckItemBinding
import com.selravia.business_manager.databinding.IndexTitleBinding
import com.selravia.business_manager.databinding.ItemOperatorDataBinding
import com.selravia.business_manager.databinding.RectifyIssueCardBinding
import com.selravia.business_manager.databinding.RectifyWorkBinding
import com.selravia.business_manager.databinding.SubProblemBinding
import com.selravia.business_manager.databinding.TaskCheckInfoBinding
import com.selravia.business_manager.databinding.TaskProcessButtonBinding
import com.selravia.business_manager.databinding.WorkTaskItemBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.task_changgui.UploadStatus
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.business_manager.utils.LogUtils
import com.selravia.core.session.UserSession
import com.selravia.outman.adapter.LastAdapterManager
import com.selravia.outman.adapter.SetImageLoad
import com.selravia.outman.enmu.WorkTypeEnum
import com.selravia.outman.models.AddItem
import com.selravia.outman.models.AuditSubmitModel
import com.selravia.outman.models.CheckModel
import com.selravia.outman.models.IndexDividerItem
import com.selravia.outman.models.IndexTitle
import com.selravia.outman.models.OperatorDataListItem
import com.selravia.outman.models.OperatorDataSubmitItem
import com.selravia.outman.models.OperatorDataSubmitItemDB
import com.selravia.outman.models.OperatorDataSubmitItemDB_
import com.selravia.outman.models.ProblemListItem
import com.selravia.outman.models.TaskCheckInfoData
import com.selravia.outman.models.TaskProcessButtonModel
import com.selravia.outman.models.TaskProcessDetailData
import com.selravia.outman.models.TaskProcessInfoData
import com.selravia.outman.models.TaskProcessSubmitModel
import com.selravia.outman.models.UserDetailOutsItem
import com.selravia.outman.models.UserModel
import com.selravia.outman.models.WorkTaskItem
import com.selravia.outman.net.LocationObservable
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.github.nitrico.lastadapter.Type
import io.objectbox.Box
import kotlinx.android.synthetic.main.activity_task_process.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.alert
import org.jetbrains.anko.noButton
import org.jetbrains.anko.toast
import org.jetbrains.anko.yesButton

/**
 * ARouter opens this screen by this path, and the caller passes work_task_item_id, which inject
 * fills in during onCreate.
 */
@Route(path = "/selravia/task_process_activity")
class TaskProcessActivity : BaseActivity() {


    /**
     * Created in initView over the list view; updateUi registers every row type on it, and the
     * click and event handlers call notifyDataChange with selectedItems.
     */
    lateinit var mLastAdapterManager: LastAdapterManager
    /**
     * Read from UserSession in onCreate; updateUi compares its userId with the task's executor and
     * agent ids to work out canEdit.
     */
    var userModel: UserModel? = null


    /**
     * 填充的数据 init
     */
    var submitModel: TaskProcessSubmitModel? = null


    /**
     * 本地数据库
     */
    lateinit var taskSubmitDBBox: Box<OperatorDataSubmitItemDB>
    /**
     * Holds the rows found for this task in onCreate by taskId. saveOperatorData deletes each of
     * them by mId before it writes the current items, so a save replaces the stored set rather
     * than adding to it.
     */
    var submitItemDbList: MutableList<OperatorDataSubmitItemDB>? = null

    /**
     * ARouter.inject fills this from the route extra in onCreate, and it stays 0 until then. Both
     * the ObjectBox query and loadTaskDetail read it, so inject has to run before them.
     */
    @Autowired(name = "work_task_item_id")
    @JvmField
    var workTaskItemId: Long = 0


    /**
     * Only onBackPressedSupport reads this; while it is false, back leaves without offering to
     * save.
     */
    var editable = false

    /*****判断是否为自定义 */
    var customOperation = false

    /**
     * onBackPressedSupport checks isInitialized before reading this, but updateUi and
     * validateAndSubmit read it directly, so it must be set before they run.
     */
    lateinit var taskDetail: TaskProcessDetailData

    /**
     * 操作项对象
     */
    var currentOperatorItem: OperatorDataListItem? = null

    /**
     * 列表数据
     */
    val selectedItems = ArrayList<Any>()

    var submitText = "提交"


    var pageType = 1

    /**
     * Connects an operator item's EditText so that edits reach the submit item only while the
     * field has focus. The watcher is added on focus gain and removed on focus loss, so text set
     * on an unfocused field, for example when a row is rebound, passes no change on. Each
     * afterTextChanged builds a new OperateTextWatcher from canEdit, item and submitItem and
     * forwards the Editable to it. Assigning onFocusChangeListener replaces any toggle that an
     * earlier call set on the same EditText.
     */
    fun attachFocusListener(
        item: OperatorDataListItem,
        text: EditText,
        canEdit: Boolean,
        submitItem: OperatorDataSubmitItem
    ) {
        val operateTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                OperateTextWatcher(canEdit, item, submitItem).afterTextChanged(s)
            }
        }
        // 只在输入框获得焦点时监听输入
        val focusWatcherToggle = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                text.addTextChangedListener(operateTextWatcher)
            } else {
                text.removeTextChangedListener(operateTextWatcher)
            }
        }
        text.onFocusChangeListener = focusWatcherToggle
    }

    /**
     * Runs the checks in order and stops at the first failure with a toast; the confirm dialog
     * appears only when every check passes. A null submitModel closes the screen. A custom
     * operation needs at least one item. If any taskDetail item is required, the submit list must
     * not be empty: two required items and an empty list give k = 2 and the prompt to fill items
     * first. Every work type except notice needs an audit user name.
     */
    fun validateAndSubmit() {
        if (submitModel == null) {
            toast("数据异常！")
            finish()

            return
        }
        /*****自定义操作 */
        if (customOperation) {
            if ((submitModel?.operatorDataList?.size ?: 0) <= 0) {
                toast("自定义操作项至少需要提交一项！")
                return
            }
        }
        /*****是否有必填项目 */
        var k = 0
        taskDetail.operatorDataList?.forEach {
            if (it.isRequired) {
                k++
            }
        }
        /*****判断是否必填*/
        if (k > 0 && (submitModel?.operatorDataList?.size ?: 0) <= 0) {
            toast("请先填写操作项！")
            return
        } else if (submitModel?.workType != WorkTypeEnum.WorkTypeNotice.status &&
            TextUtils.isEmpty(submitModel?.auditUserName)
        ) {
            toast("请选择审核人！")
            return
        }
        // For each item, a photo item (callback 3) with an image still uploading blocks submit
        // even when the item is optional. After that check, optional items are skipped unless the
        // operation is custom. Callbacks 1 and 2 need a value, 3 needs images with urls, 4 needs a
        // reportId above 0, and 5 needs at least one selected option.
        for (it in submitModel?.operatorDataList.orEmpty()) {
            if (it.callback == "3") {
                val imageCount =
                    it.image?.count { it.uploadStatus == UploadStatus.UPLOADING.status } ?: 0
                if (imageCount != 0) {
                    toast("请完成${it.operateitemName}照片上传")
                    return
                }
            }
            if (!it.isRequired && !customOperation) {
                continue
            }
            if (it.callback == "1" || it.callback == "2") {
                if (TextUtils.isEmpty(it.operateItemValue)) {
                    toast("请填写${it.operateitemName}操作项的工作内容")
                    return
                }
            } else if (it.callback == "3") {
                if (it.image == null || it.image?.size == 0) {
                    toast("请完成${it.operateitemName}的照片上传")
                    return
                } else if (it.image?.count { it.url.isNullOrBlank() } != 0) {
                    toast("请完成${it.operateitemName}的照片上传")
                    return
                } else if (it.image?.count {
                        it.url.isNullOrBlank() || (!it.url.toLowerCase()
                            .startsWith("http://") && !it.url.toLowerCase().startsWith("https://"))
                    } ?: 0 > 0) {
                    toast("请完成${it.operateitemName}的照片上传")
                    return
                }
            } else if (it.callback == "4") {
                if (it.reportId <= 0) {
                    toast("请完成${it.operateitemName}的打表！")
                    return
                }
            } else if (it.callback == "5") {
                if (it.dataOptionInList.count { it.selected == true } <= 0) {
                    toast("请完成${it.operateitemName}的选择！")
                    return
                }
            }
        }

        // The dialog cannot be dismissed by tapping outside it; only the yes button goes on, by
        // calling SubmitConfirmAction with the dialog.
        alert {
            title = "提示"
            message = "确认资料均填写无误，现在提交审核吗?"
            isCancelable = false
            yesButton { SubmitConfirmAction(this@TaskProcessActivity)(it) }
            noButton {
            }
        }.show()
    }


    /**
     * Asks for confirmation and then runs CheckConfirmAction; unlike validateAndSubmit, it does
     * not check submitModel first.
     */
    fun submitForCheck() {
        alert {
            title = "提示"
            message = "您确认已经完成该任务吗?"
            isCancelable = false
            yesButton { CheckConfirmAction(this@TaskProcessActivity)(it) }
            noButton {

            }
        }.show()
    }


    /**
     * Each Type pairs a layout with its binding, gets a binder and is registered on
     * mLastAdapterManager for one model class, so the row a list entry shows depends only on its
     * class. While the task is unsubmitted, the toolbar's right button saves through
     * saveOperatorData; otherwise the button is hidden.
     */
    fun updateUi(activity: TaskProcessActivity) {
        if (!taskDetail.isUnTaskSubmitted()) {
            toolbar.setRightInVisible()
        } else {
            toolbar.setRightOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    saveOperatorData()
                }
            })
        }
        // Only the executing user or the agent user may edit; for anyone else the fields take no focus.
        val canEdit =
            taskDetail.exeUserId == userModel!!.userId || taskDetail.agentUserId?.equals(userModel!!.userId) == true
        // Each call starts a fresh submit model with an empty operator list and stores it in
        // submitModel. ItemBinder gets the same instance, so whatever it adds is what
        // validateAndSubmit and saveOperatorData later read.
        val item = TaskProcessSubmitModel(
            taskDetail.id,
            taskDetail.workType.toInt(),
            taskDetail.operateItemType,
            ArrayList()
        )
        var k = 99999999L
        submitModel = item
        val workTaskItem = Type<WorkTaskItemBinding>(R.layout.item_task_process_header)
        val operatorDataListItem = Type<ItemOperatorDataBinding>(R.layout.item_task_process_card)
        val auditItem = Type<CheckItemBinding>(R.layout.item_task_process_check)
        val addItem = Type<ViewDataBinding>(R.layout.item_task_opr_add)
        val indexTitle = Type<IndexTitleBinding>(R.layout.item_index_title)
        val index_item_divider_type = Type<ViewDataBinding>(R.layout.index_item_divider)

        val index_info_type = Type<ViewDataBinding>(R.layout.item_task_process_info)
        val check_info_type = Type<TaskCheckInfoBinding>(R.layout.item_task_check_info)
        val bottom_button = Type<TaskProcessButtonBinding>(R.layout.item_task_process_bottom_button)

        val problem_item = Type<RectifyIssueCardBinding>(R.layout.rectif_item_issue_card)

        workTaskItem.onBind(WorkItemBinder(this, activity))
        mLastAdapterManager.registerType(WorkTaskItem::class.java, workTaskItem)
        operatorDataListItem.onBind(ItemBinder(this, item, activity, canEdit))
        mLastAdapterManager.registerType(OperatorDataListItem::class.java, operatorDataListItem)
        // Every bind copies the row's checkModel text into submitModel, replacing any earlier
        // value.
        auditItem.onBind { holder ->
            submitModel?.checkText = holder.binding.checkModel?.checkText
            // iv_conforming passes (workResult 1), tv_non_conforming fails (2); the choice is sent on submit.
            listOf(holder.binding.imageView, holder.binding.expandIcon).forEachIndexed { i, button ->
                button.setOnClickListener {
                    // Each tap replaces auditSubmitModel with a new one for this task and leaves
                    // exactly one of the two views selected.
                    submitModel?.auditSubmitModel = AuditSubmitModel().apply { id = taskDetail.id; workResult = i + 1 }
                    holder.binding.imageView.isSelected = i == 0
                    holder.binding.expandIcon.isSelected = i == 1
                }
            }
        }
        mLastAdapterManager.registerType(CheckModel::class.java, auditItem)
        addItem.onBind {
        }
        mLastAdapterManager.registerType(AddItem::class.java, addItem)
        // A selected ivExp means the problem cards are collapsed. Expanding inserts the whole
        // problemList back at index 4 of selectedItems, and collapsing removes every one of its
        // items. When problemList is null nothing changes, but the list is still redrawn.
        indexTitle.onBind {
            it.binding.ivExp.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    taskDetail.problemList?.let { list ->
                        if (it.binding.ivExp.isSelected) {
                            it.binding.ivExp.isSelected = false
                            selectedItems.addAll(4, list)
                        } else {
                            it.binding.ivExp.isSelected = true
                            selectedItems.removeAll(list)
                        }
                    }
                    mLastAdapterManager.notifyDataChange(selectedItems)
                }
            })
        }
        mLastAdapterManager.registerType(IndexTitle::class.java, indexTitle)
        mLastAdapterManager.registerType(IndexDividerItem::class.java, index_item_divider_type)
        mLastAdapterManager.registerType(TaskProcessInfoData::class.java, index_info_type)
        check_info_type.onBind(CheckInfoRowBinder(this, activity, requestCodeCheck = 1001))
        mLastAdapterManager.registerType(TaskCheckInfoData::class.java, check_info_type)

        bottom_button.onBind(ProcessButtonRowBinder(this, activity, requestCodeDaiBan = 1002))
        mLastAdapterManager.registerType(TaskProcessButtonModel::class.java, bottom_button)

        // A problem card without sub-problems shows its own images in rvGrid. A card with
        // sub-problems instead gets one inflated sub-card per sub-problem.
        problem_item.onBind { holder ->
            val problemListItem = holder.binding.item!!
            holder.binding.ivExp.setOnClickListener {
            }
            if (problemListItem.subProblemArray.isNullOrEmpty()) {
                val view = holder.binding.rvGrid
                // The image loader is cached in rvGrid's tag. The first bind of a view creates it
                // with that bind's layoutPosition, and later binds of the same view, even at
                // another position, reuse it and only swap the images.
                var imageLoad = view.tag as? SetImageLoad
                if (imageLoad == null) {
                    imageLoad = SetImageLoad(
                        holder.layoutPosition,
                        holder.binding.rvGrid,
                        this@TaskProcessActivity
                    )
                    holder.binding.rvGrid.tag = imageLoad
                }
                imageLoad.setImages(problemListItem.asImageItemList())
            } else {
                // The container's tag holds the item whose sub-problem cards are inflated in this
                // holder. A recycled view bound to a different item rebuilds them for that item.
                if (holder.binding.llSubIssue.tag != problemListItem) {
                    holder.binding.llSubIssue.removeAllViews()
                    // Each sub-card fills the width and sits 15dp below the one before it. Each
                    // gets its own SetImageLoad, which is not cached because the whole set is
                    // rebuilt only when the bound item changes.
                    problemListItem.subProblemArray.forEach { subProblem ->
                        var layoutSubIssueCardBinding = DataBindingUtil.inflate<SubProblemBinding>(
                            LayoutInflater.from(this@TaskProcessActivity),
                            R.layout.rectif_item_sub_issue_card, null, false
                        )
                        layoutSubIssueCardBinding.item = subProblem
                        var layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.topMargin = DisplayUtils.dpToPx(15f)
                        holder.binding.llSubIssue.addView(
                            layoutSubIssueCardBinding.root,
                            layoutParams
                        )
                        SetImageLoad(
                            holder.layoutPosition,
                            layoutSubIssueCardBinding.rvGrid,
                            this@TaskProcessActivity
                        ).setImages(subProblem.asImageItemList())
                    }
                    holder.binding.llSubIssue.setTag(problemListItem)
                }
            }

            if (!problemListItem.rectifyWorkArray.isNullOrEmpty()) {
                // Same guard as llSubIssue: rectify-work cards are rebuilt only when the view is
                // bound to a different item, and are otherwise kept across rebinds.
                if (holder.binding.llContainer.tag != problemListItem) {
                    holder.binding.llContainer.removeAllViews()

                    // One full-width card per rectify work, with a 15dp top margin; these cards
                    // show no images.
                    problemListItem.rectifyWorkArray.forEach { rectifyWork ->
                        val layoutRectifyCardItemBinding = DataBindingUtil.inflate<RectifyWorkBinding>(
                            LayoutInflater.from(this@TaskProcessActivity),
                            R.layout.rectify_card_item, null, false
                        )
                        layoutRectifyCardItemBinding.rectifyWork = rectifyWork
                        var layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.topMargin = DisplayUtils.dpToPx(15f)
                        holder.binding.llContainer.addView(
                            layoutRectifyCardItemBinding.root,
                            layoutParams
                        )
                    }
                    holder.binding.llContainer.setTag(problemListItem)
                }
            }
        }
        mLastAdapterManager.registerType(ProblemListItem::class.java, problem_item)
    }


    /**
     * The toolbar's back button goes through onBackPressedSupport, so it gets the same save prompt
     * as the system back. Clearing the item animator makes notifyDataChange redraw rows without
     * change animations. This must run before updateUi, which uses mLastAdapterManager.
     */
    private fun initView() {
        toolbar.setLeftOnClickListener(View.OnClickListener {
            onBackPressedSupport()
        })
        mLastAdapterManager = LastAdapterManager(list)

        list.setItemAnimator(null)

    }

    /**
     * Each location result overwrites App.appTag with city, district, street, street number and
     * AOI name joined with no separator. For example, the parts "A", "B", "C", "1" and "D" give
     * "ABC1D".
     */
    private fun requestLocation() {
        val locationRxBus = LocationObservable(this)
        locationRxBus.subscribe(object : RequestObserver<AMapLocation>(this, false) {
            override fun onNext(t: AMapLocation) {
                super.onNext(t)
                App.appTag =
                    t.city + t.district + t.street + t.streetNum + t.aoiName
                Log.e("ddd", App.appTag)
            }
        })
    }

    /**
     * 保存操作项到数据库
     */
    fun saveOperatorData(isManualSave: Boolean = true) {
        // If any image is still uploading, the save stops with a toast before anything is deleted,
        // so the stored rows stay as they were.
        for (operatorItem in submitModel?.operatorDataList.orEmpty()) {
            operatorItem.image?.forEach {
                if (it.uploadStatus == UploadStatus.UPLOADING.status) {
                    toast("请等待${operatorItem.operateitemName}的照片上传完成，再保存！")
                    return
                }
            }
        }
        // First the rows loaded in onCreate are deleted, then one row is written per current
        // operator item; asOperatorDSItemDB receives the box when it converts each item.
        submitItemDbList?.forEach {
            taskSubmitDBBox.remove(it.mId)
        }
        submitModel?.operatorDataList?.forEach {
            LogUtils.logError("ddd", it.toString())
            taskSubmitDBBox.put(it.asOperatorDSItemDB(taskSubmitDBBox))
        }
        // With isManualSave false the save is silent and the screen stays open. The default, true,
        // shows a toast and finishes, which is why the back and toolbar paths leave after saving.
        if (isManualSave) {
            toast("保存成功！")
            finish()
        }

    }


    override fun onBackPressedSupport() {
        // Back leaves without prompting if the task is already submitted or the screen isn't
        // editable. Before loadTaskDetail completes, taskDetail is not yet set and back leaves
        // at once.
        if (!::taskDetail.isInitialized || !taskDetail.isUnTaskSubmitted() || !editable) {
            super.onBackPressedSupport()
        } else if (taskDetail.operateItemType.toInt() == 2 &&
            currentOperatorItem?.callbackType?.toInt() == 4
        ) {
            // When the operate item type is 2 and the current item's callbackType is 4, the data
            // is saved without asking. saveOperatorData then closes the screen, unless an upload
            // is still running, in which case the screen stays open.
            saveOperatorData()

        } else {
            // Yes saves and leaves, and no leaves without saving; the dialog cannot be dismissed
            // any other way.
            alert {
                title = "提示"
                message = "是否保存您填的数据？"
                isCancelable = false
                yesButton {
                    saveOperatorData()
                }
                noButton {
                    finish()
                }
            }.show()

        }

    }

    /**
     * EventBus delivers this on the main thread. Each OperatorDataListItem in selectedItems whose
     * id equals start gets end as its reportId, and the list is redrawn once per match. For
     * example, start 12 and end 40 set reportId 40 on the item with id 12. If nothing matches,
     * nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun formComplete(pair: TimeRange) {
        selectedItems.filterIsInstance(OperatorDataListItem::class.java).forEach {
            if (it.id == pair.start) {
                it.reportId = pair.end
                mLastAdapterManager.notifyDataChange(selectedItems)
            }
        }

    }

    /**
     * Only resultCode 6666 is handled. The selected_list extra is read as a list of
     * UserDetailOutsItem, and each username is logged; no state is kept.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == 6666) {
            val resultList = intent?.getSerializableExtra("selected_list") as
                ArrayList<UserDetailOutsItem>
            resultList.forEach {
                LogUtils.logError("ddd", it.username)
            }
        }
    }


    /**
     * The order of calls matters. inject runs before the query and loadTaskDetail read
     * workTaskItemId, and initView runs before loadTaskDetail so that mLastAdapterManager exists.
     * The EventBus registration here pairs with the unregister in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_process)
        AvatarHelper.setStatusBarDefaultColor(this)
        EventBus.getDefault().register(this)
        ARouter.getInstance().inject(this)
        userModel = UserSession.getCurrentUser()
        taskSubmitDBBox = App.getInstance().boxStore.boxFor(OperatorDataSubmitItemDB::class.java)
        submitItemDbList = taskSubmitDBBox.query().run {
            equal(OperatorDataSubmitItemDB_.taskId, workTaskItemId)
            build().find()
        }

        requestLocation()
        initView()
        loadTaskDetail()

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sends the task id as a string in the params map and passes the response to
     * TaskDetailSubscriber, which receives this activity twice.
     */
    fun loadTaskDetail() {
        val buildParamsMap = mapOf("id" to workTaskItemId.toString())
        RetrofitClient.getApiService().exeDetail(buildParamsMap)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(TaskDetailSubscriber(this, this))

    }

}
