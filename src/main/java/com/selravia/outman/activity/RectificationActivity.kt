/*
 * Builds and edits one rectification item as a single RecyclerView of mixed rows: a header row for
 * the item's people, deadlines and images, a list of numbered operate items, the linked issue
 * cards, section titles, dividers, an add button and a submit button. A launch with a "tableModel"
 * builds a fresh item, and a launch without one rebuilds a list that an earlier submit returned.
 * Each row type gets its own bind logic in initView, and loadData fills the shared `items` list
 * that every binder and result handler reads and changes. Contact pickers, the issue picker and
 * the option editor send their results back through onActivityResult. That method patches `items`
 * and redraws the list. submitWork checks the header fields, builds the result object and returns
 * it with the row list.
 */
package com.selravia.outman.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.BaseOperateDataBinding
import com.selravia.business_manager.databinding.ImageBaseBinding
import com.selravia.business_manager.databinding.MatterOptionItemBinding
import com.selravia.business_manager.databinding.PSPReportTitleBinding
import com.selravia.business_manager.databinding.ProblemListItemBinding
import com.selravia.business_manager.databinding.RectWorkHeaderBinding
import com.selravia.business_manager.databinding.RectifyWorkBinding
import com.selravia.business_manager.databinding.SubProblemBinding
import com.selravia.business_manager.databinding.TaskProcessButtonBinding
import com.selravia.business_manager.ui.table_rvr_dre.ReportVo
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.business_manager.utils.DividerItemDecoration
import com.selravia.core.session.UserSession
import com.selravia.outman.adapter.LastAdapterManager
import com.selravia.outman.adapter.SetImageLoad
import com.selravia.outman.adapter.SetImagePick
import com.selravia.outman.adapter.SetImagePickAdapter
import com.selravia.outman.models.AddItem
import com.selravia.outman.models.IndexDividerItem
import com.selravia.outman.models.MatterOptionItem
import com.selravia.outman.models.OperateDataObservableFiled
import com.selravia.outman.models.PSPReportTitle
import com.selravia.outman.models.ProblemListItem
import com.selravia.outman.models.RectWorkHeaderObservableFiled
import com.selravia.outman.models.TaskProcessButtonModel
import com.selravia.outman.models.UserDetailOutsItem
import com.selravia.outman.saas.R
import com.selravia.outman.utils.DatePickerHelper
import com.github.nitrico.lastadapter.Type
import kotlinx.android.synthetic.main.activity_create_rectif.*
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivityForResult
import java.util.ArrayList
import java.util.Date

/**
 * 创建整改事项
 */
class RectificationActivity : BaseActivity() {
    /**
     * Passed to the issue picker so it can load issues for this report. It is empty when the
     * intent carries no "reportId".
     */
    private var reportId: String = ""
    /**
     * Wraps the `list` RecyclerView. Every change to `items` is pushed through its
     * notifyDataChange, so the rows only refresh after that call.
     */
    private lateinit var adapterManager: LastAdapterManager
    /**
     * Ordered rows shown by the adapter. Code that reads `items[1]` assumes the header row sits
     * right after the first section title. Binders also index this list by holder.layoutPosition,
     * so its order must match the adapter's.
     */
    private lateinit var items: ArrayList<Any>
    /**
     * Number given to the next operate item added. It also sets the cap of 20 in the add-button
     * binder. Deleting an operate item renumbers the rest and resets this to one past the last
     * number.
     */
    private var nextNumber = 1
    /**
     * Issues already linked to this item. The list is sent to the issue picker so it knows what is
     * selected, and it shrinks when an issue card is deleted by long press.
     */
    private val selectedIssues = ArrayList<ProblemListItem>()//已选的问题项
    /**
     * Text of the submit button. loadData sets it to the four-character create label or the
     * two-character save label. The image binders test `length != 2` to tell the edit path apart.
     */
    private var buttonText = "立即创建"

    /**
     * The "sellect_list" extra preloads selections before loadData runs. `items` gets an empty
     * list first because the edit path in loadData replaces it with the list from the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_rectif)
        AvatarHelper.setStatusBarDefaultColor(this)
        val sellectList = intent.getSerializableExtra("sellect_list") as? ArrayList<ProblemListItem>
        if (!sellectList.isNullOrEmpty()) selectedIssues.addAll(sellectList)
        adapterManager = LastAdapterManager(list)
        items = arrayListOf()
        initView()
        loadData()
    }

    /**
     * Declares one layout type per row model, attaches its bind logic and registers it with the
     * adapter by model class. The bind lambdas read activity state (`items`, `nextNumber`,
     * `buttonText`) when they run, not when they are declared.
     */
    private fun initView() {
        toolbar.run {
            setTitle("整改事项")
            setRightInVisible()
        }
        // Turning off the item animator keeps the many full notifyDataChange redraws from flashing
        // or cross-fading the rows.
        list.itemAnimator = null

        val itemMater = Type<RectWorkHeaderBinding>(R.layout.rectif_item_mater_header)
        val itemPlan = Type<BaseOperateDataBinding>(R.layout.rectif_item_mater_oper)
        val itemDivider = Type<ViewDataBinding>(R.layout.index_item_divider)
        val pspReportTitle = Type<PSPReportTitleBinding>(R.layout.item_psp_report_title)
        val itemIssue = Type<ProblemListItemBinding>(R.layout.rectif_item_issue_card)
        val addItem = Type<ImageBaseBinding>(R.layout.item_task_opr_add)
        val submitItem = Type<TaskProcessButtonBinding>(R.layout.item_task_process_bottom_button)

        adapterManager.run {

            // Header binder. The tab layout's position 0..2 maps to workType 1..3, and workType 3
            // hides the auditor and audit-deadline rows.
            itemMater.onBind { holder ->
                val workName = holder.binding.item!!
                // The tab listener is cached in the tab layout's tag, so a rebound view reuses the
                // listener created on its first bind instead of making a new one.
                var listener = holder.binding.tl1.getTag() as? com.flyco.tablayout.listener.OnTabSelectListener
                //事项类型
                holder.binding.tl1.run {
                    // For example, workType 2 selects tab index 1.
                    currentTab = workName.workType - 1
                    workName.apply {
                        if (workType == 3) {
                            holder.binding.stvAudit.visibility = View.GONE
                            holder.binding.stvAuditEnd.visibility = View.GONE
                        } else {
                            holder.binding.stvAudit.visibility = View.VISIBLE
                            holder.binding.stvAuditEnd.visibility = View.VISIBLE
                        }
                    }
                }
                holder.binding.tl1.setTabData(arrayOf("任务", "汇报", "提醒"))

                if (listener == null) {
                    listener = object : com.flyco.tablayout.listener.OnTabSelectListener {
                        override fun onTabSelect(position: Int) {
                            // Stores the chosen type back on the model. Position 1 becomes
                            // workType 2, which relabels the executor as reporter and the auditor
                            // as reviewer.
                            workName.workType = position + 1
                            when (workName.workType) {
                                1 -> {
                                    holder.binding.tvExer.text = "执行人"
                                    holder.binding.stvAudit.setLeftString("审核人")
                                    holder.binding.stvAudit.visibility = View.VISIBLE
                                    holder.binding.stvAuditEnd.visibility = View.VISIBLE
                                }
                                2 -> {
                                    holder.binding.tvExer.text = "汇报人"
                                    holder.binding.stvAudit.setLeftString("查阅人")
                                    holder.binding.stvAudit.visibility = View.VISIBLE
                                    holder.binding.stvAuditEnd.visibility = View.VISIBLE
                                }
                                3 -> {
                                    holder.binding.tvExer.text = "执行人"
                                    holder.binding.stvAudit.setLeftString("审核人")
                                    holder.binding.stvAudit.visibility = View.GONE
                                    holder.binding.stvAuditEnd.visibility = View.GONE
                                }
                            }
                        }

                        override fun onTabReselect(position: Int) {}

                    }
                    holder.binding.tl1.tag = listener
                }
                // One listener serves all four header rows, and the view id decides the action.
                // The date pickers show year through minute with seconds switched off.
                val clickListener = View.OnClickListener { v ->
                    when (v?.id) {
                        R.id.stv_audit_end -> DatePickerHelper.showTimePicker(null,
                                "yyyy-MM-dd HH:mm",
                                booleanArrayOf(true, true, true, true, true, false),
                                holder.binding.stvAuditEnd,
                                object : DatePickerHelper.OnDateSelectListener {
                                    override fun onDateSelect(date: Date) {
                                        // The picker writes minutes-precision text into the row,
                                        // and ":00" is appended so the stored value has seconds
                                        // again. For example, a shown 18:30 is stored as 18:30:00.
                                        workName.auditEndTime = "${holder.binding.stvAuditEnd.getRightString()}:00"
                                    }
                                }).show()

                        R.id.stv_sub_end -> DatePickerHelper.showTimePicker(null,
                                "yyyy-MM-dd HH:mm",
                                booleanArrayOf(true, true, true, true, true, false),
                                holder.binding.stvSubEnd,
                                object : DatePickerHelper.OnDateSelectListener {
                                    override fun onDateSelect(date: Date) {
                                        workName.submitEndTime = "${holder.binding.stvSubEnd.getRightString()}:00"
                                    }
                                }).show()

                        // Opens the contact list with request code 555. onActivityResult treats
                        // code 555 with result 6666 as the executor choice.
                        R.id.rl_exer -> com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/selravia/contacts_list_activity")
                                .withBoolean("is_hide_cb", false)
                                .withInt("selectPattern", 1)
                                .navigation(this@RectificationActivity, 555)

                        // The same contact list with request code 777 sets the auditor when the
                        // result comes back.
                        R.id.stv_audit -> com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/selravia/contacts_list_activity")
                                .withBoolean("is_hide_cb", false)
                                .withInt("selectPattern", 1)
                                .navigation(this@RectificationActivity, 777)
                    }
                }
                holder.binding.run {
                    tl1.setOnTabSelectListener(listener)
                    // Values come from the model on every bind, so a rebind after onActivityResult
                    // shows the newly picked users.
                    stvAudit.setRightString(workName.auditUserName)
                    // 去掉末尾的秒数 ":00"
                    stvSubEnd.setRightString(workName.submitEndTime.removeRange(
                            workName.submitEndTime.lastIndexOf(":00"),
                            workName.submitEndTime.length))
                    // lastIndexOf finds the seconds part even when the minutes are 00. A stored "…
                    // 12:00:00" is shown as "… 12:00".
                    stvAuditEnd.setRightString(workName.auditEndTime.removeRange(
                            workName.auditEndTime.lastIndexOf(":00"),
                            workName.auditEndTime.length))
                    rlExer.setOnClickListener(clickListener)
                    stvAudit.setOnClickListener(clickListener)
                    stvSubEnd.setOnClickListener(clickListener)
                    stvAuditEnd.setOnClickListener(clickListener)
                }
                //图片
                if (!TextUtils.isEmpty(workName.exampleImgUrl) && buttonText.length != 2) {
                    // The image helper is kept in the grid's tag so repeated binds reuse one
                    // helper per view.
                    var addImage = holder.binding.rvGrid.tag as? SetImageLoad
                    if (addImage == null) {
                        addImage =
                                SetImageLoad(holder.layoutPosition, holder.binding.rvGrid, this@RectificationActivity)
                        holder.binding.rvGrid.tag = addImage
                    }
                    addImage.setImagesFromPaths(workName.exampleImgUrl)
                } else {
                    var addImage = holder.binding.rvGrid.tag as? SetImagePick
                    if (addImage == null) {
                        addImage =
                                SetImagePick(holder.layoutPosition, holder.binding.rvGrid, this@RectificationActivity)
                        holder.binding.rvGrid.tag = addImage
                        // On first creation the picker is seeded with the model's images. Later
                        // binds call setImages() with no argument and copy the helper's images
                        // back to the model, so picker changes reach the data that submitWork
                        // reads.
                        addImage.setImages(imageS = workName.images)
                    }
                    addImage.run {
                        setImages()
                        workName.images = images
                    }
                }
            }

            registerType(RectWorkHeaderObservableFiled::class.java, itemMater)

            // Operate-item binder. Its tabs map positions 0, 1, 2 and 3 to callbackType 1, 2, 3
            // and 5, so the choice tab skips 4.
            itemPlan.onBind { holder ->
                val operateData = items[holder.layoutPosition] as OperateDataObservableFiled
                holder.binding.tl1.setTabData(arrayOf("文本", "数字", "图片", "选择"))
                // A new tab listener is set on each bind. It captures this bind's operateData, so
                // taps change the item now shown in this row.
                holder.binding.tl1.setOnTabSelectListener(object : com.flyco.tablayout.listener.OnTabSelectListener {
                    override fun onTabSelect(position: Int) {
                        when (position) {
                            2 -> {
                                holder.binding.llImgInfo.visibility = View.VISIBLE
                                holder.binding.rlOption.visibility = View.GONE
                                operateData.callbackType = position + 1
                            }
                            3 -> {
                                holder.binding.rlOption.visibility = View.VISIBLE
                                holder.binding.llImgInfo.visibility = View.GONE
                                // Position 3 is the choice tab and stores callbackType 5. The
                                // binder below turns 5 back into tab 3 by subtracting 2.
                                operateData.callbackType = position + 2
                            }
                            else -> {
                                holder.binding.llImgInfo.visibility = View.GONE
                                holder.binding.rlOption.visibility = View.GONE
                                operateData.callbackType = position + 1
                            }
                        }
                        // Refreshing rebinds the rows so the when-block below rebuilds the option
                        // list or image grid for the new type.
                        this@run.refresh()
                    }

                    override fun onTabReselect(position: Int) {
                    }

                })
                // Restores the tab and panel visibility from the stored type. Types 1 and 2 (and
                // any other value) select tab callbackType − 1 and hide both panels.
                when (operateData.callbackType) {
                    5 -> {
                        holder.binding.tl1.currentTab = operateData.callbackType - 2
                        holder.binding.rlOption.visibility = View.VISIBLE
                        holder.binding.llImgInfo.visibility = View.GONE
                        holder.binding.ivBtEditOption.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // The request code encodes this row's position plus 778, so
                                // onActivityResult can find the operate item by subtracting 778. A
                                // row at position 4 uses 782.
                                startActivityForResult<AddOptionActivity>(holder.layoutPosition + 778,
                                        Pair("options_data", operateData.optionInList))
                            }

                        })

                        holder.binding.tvOption.run {
                            // The switch listener is cleared before the state is set from the
                            // model, so the set does not fire the model's listener. An unset value
                            // defaults to true and is written back before the listener is attached
                            // again.
                            setSwitchCheckedChangeListener(null)
                            setSwitchIsChecked(operateData.isMultipleSelect.get() ?: true)
                            operateData.isMultipleSelect.set(getSwitchIsChecked())
                            setSwitchCheckedChangeListener(operateData.getListenerOption())
                        }
                        val builder = DividerItemDecoration.newBuilder()
                        builder.withColor(Color.parseColor("#d2d2d6"))
                        builder.withHeight(1)
                        val decoration = builder.build()

                        holder.binding.rlvOption.addItemDecoration(decoration)

                        holder.binding.rlvOption.layoutManager = LinearLayoutManager(this@RectificationActivity)
                        // The inner adapter holds a copy of the options, but the click handler
                        // changes the MatterOptionItem objects themselves, so their default flags
                        // reach operateData.
                        val items = arrayListOf<MatterOptionItem>()
                        items.addAll(operateData.optionInList)
                        val cAdapter = com.github.nitrico.lastadapter.LastAdapter(items, 8)
                        cAdapter.into(holder.binding.rlvOption)

                        val k1 = com.github.nitrico.lastadapter.Type<MatterOptionItemBinding>(R.layout.item_option_task)
                        k1.onBind { holder ->
                            val item = holder.binding.item!!
                            holder.binding.ivDefault.isSelected = item.isDefault.get() ?: false
                            holder.binding.root.setOnClickListener(null)
                            holder.binding.root.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    // With multiple selection each tap toggles only this option.
                                    // With single selection every option is cleared first, so at
                                    // most one stays default.
                                    if (operateData.isMultipleSelect.get() == true) {
                                        item.isDefault.set(!holder.binding.ivDefault.isSelected)
                                    } else {
                                        operateData.optionInList.iterator().forEach { op ->
                                            op.isDefault.set(false)
                                        }
                                        item.isDefault.set(!holder.binding.ivDefault.isSelected)
                                    }
                                    cAdapter.notifyDataSetChanged()
                                }
                            })
                        }

                        cAdapter.map(MatterOptionItem::class.java, k1)
                        cAdapter.notifyDataSetChanged()

                    }
                    3 -> {
                        holder.binding.rlOption.visibility = View.GONE
                        holder.binding.llImgInfo.visibility = View.VISIBLE
                        holder.binding.tl1.currentTab = operateData.callbackType - 1
                        // The same create-versus-edit rule as the header images. Here the
                        // read-only loader is cached on the row root's tag, and the picker adapter
                        // is cached on the grid's tag.
                        if (!TextUtils.isEmpty(operateData.exampleImgUrl) && buttonText.length != 2) {
                            var addImage = holder.binding.root.tag as? SetImageLoad
                            if (addImage == null) {
                                addImage = SetImageLoad(holder.layoutPosition,
                                        holder.binding.rvGrid,
                                        this@RectificationActivity)
                                holder.binding.root.tag = addImage
                            }
                            addImage!!.setImagesFromPaths(operateData.exampleImgUrl)
                        } else {
                            holder.binding.rvGrid.itemAnimator = null

                            var addImage = holder.binding.rvGrid.tag as? SetImagePickAdapter
                            if (addImage == null) {
                                addImage = SetImagePickAdapter(holder.binding.rvGrid,
                                        this@RectificationActivity,
                                        adapterManager)
                                holder.binding.rvGrid.tag = addImage
                            }
                            addImage!!.maxCount = (holder.layoutPosition)
                            // The callback copies the picked images into the model only when the
                            // reported position matches this row's current position, so another
                            // row's picks do not overwrite this item.
                            addImage!!.setImages(operateData.images) { it, pos ->
                                if (holder.layoutPosition == pos) {
                                    operateData.images.clear()
                                    operateData.images.addAll(it)
                                }
                            }
                        }

                        holder.binding.tvAddGl.run {
                            setSwitchCheckedChangeListener(null)
                            // The album switch follows the same clear–set–reattach steps, and an
                            // unset value defaults to true.
                            setSwitchIsChecked(operateData.imgUseAlbumEnable.get() ?: true)
                            operateData.imgUseAlbumEnable.set(getSwitchIsChecked())
                            setSwitchCheckedChangeListener(operateData.getListenerImg())
                        }
                    }
                    else -> {
                        holder.binding.llImgInfo.visibility = View.GONE
                        holder.binding.rlOption.visibility = View.GONE
                        holder.binding.tl1.currentTab = operateData.callbackType - 1
                    }
                }

                holder.binding.tvBt.run {
                    setSwitchCheckedChangeListener(null)
                    // The required flag defaults to true when unset and is written back so the
                    // model always holds a value.
                    setSwitchIsChecked(operateData.isRequired.get() ?: true)
                    operateData.isRequired.set(getSwitchIsChecked())
                    setSwitchCheckedChangeListener(operateData.getListenerIsRequired())
                }
                holder.binding.ivDel.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        alert {
                            title = "提示"
                            message = "是否删除操作项？"
                            positiveButton("是") { it ->
                                it.dismiss()
                                // After removal the remaining operate items are renumbered 1..n in
                                // list order, and nextNumber ends at n + 1. Deleting item 2 of
                                // three leaves items numbered 1 and 2 and sets nextNumber to 3.
                                items.remove(operateData)
                                nextNumber = 1
                                items.forEach { task ->
                                    if (task is OperateDataObservableFiled) {
                                        task.noNumber = "${nextNumber++}"
                                    }
                                }
                                // Clears the binding's model so this view stops pointing at the
                                // deleted item before the list redraws.
                                holder.binding.item = null
                                adapterManager.notifyDataChange(items)
                            }
                            negativeButton("否") {
                                it.dismiss()
                            }
                        }.show()
                    }
                })
            }
            registerType(OperateDataObservableFiled::class.java,
                    itemPlan)

            registerType(IndexDividerItem::class.java, itemDivider)

            // A title row opens the issue picker only when its type is 666, which is the
            // linked-issues title. The picker receives the report id and the issues already
            // linked.
            pspReportTitle.onBind { holder ->
                holder.binding.root.setOnClickListener { _ ->
                    holder.binding.reportTitle?.let {
                        if (it.type == 666) {
                            startActivityForResult<RectificationIssueActivity>(555,
                                    Pair("reportId", reportId),
                                    Pair("sellect_list", selectedIssues)
                            )
                        }
                    }
                }
            }
            registerType(PSPReportTitle::class.java, pspReportTitle)

            // Issue-card binder. Child views are removed on each bind before inflating, so a
            // reused view never stacks sub-issue cards from an earlier bind.
            itemIssue.onBind { holder ->
                val data = holder.binding.item!!
                val width = this@RectificationActivity
                // An issue with no sub-problems shows its own images in the card grid. Otherwise
                // each sub-problem gets an inflated card with its own image loader, spaced 15dp
                // apart.
                if (data.subProblemArray.isNullOrEmpty()) {
                    holder.binding.llSubIssue.removeAllViews()
                    var addImage = holder.binding.rvGrid.tag as? SetImageLoad
                    if (addImage == null) {
                        addImage = SetImageLoad(holder.layoutPosition, holder.binding.rvGrid, width)
                        holder.binding.rvGrid.tag = addImage
                    }
                    addImage!!.setImages(data.asImageItemList())
                } else {
                    holder.binding.llSubIssue.removeAllViews()
                    data.subProblemArray?.forEach {
                        val subBinding = DataBindingUtil.inflate<SubProblemBinding>(LayoutInflater.from(width),
                                R.layout.rectif_item_sub_issue_card,
                                null,
                                false)
                        subBinding.item = it
                        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT)
                        lp.topMargin = DisplayUtils.dpToPx(15F)
                        holder.binding.llSubIssue.addView(subBinding.root, lp)
                        val addImage = SetImageLoad(holder.layoutPosition, subBinding.rvGrid, width)
                        addImage.setImages(it.asImageItemList())
                    }
                    holder.binding.llSubIssue.tag = holder.layoutPosition
                }

                // Rectify-work cards are rebuilt the same way; an empty array leaves the container
                // empty.
                holder.binding.llContainer.removeAllViews()
                if (!data.rectifyWorkArray.isNullOrEmpty()) {
                    data.rectifyWorkArray?.forEach {
                        val rectifyWorkBinding = DataBindingUtil.inflate<RectifyWorkBinding>(LayoutInflater.from(width),
                                R.layout.rectify_card_item,
                                null,
                                false)
                        rectifyWorkBinding.rectifyWork = it
                        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT)
                        lp.topMargin = DisplayUtils.dpToPx(15F)
                        holder.binding.llContainer.addView(rectifyWorkBinding.root, lp)
                    }
                    holder.binding.llContainer.tag = holder.layoutPosition
                }

                // A long press confirms and then removes the issue from both the rows and
                // selectedIssues. This keeps later picker launches from seeing a deleted issue as
                // still selected.
                holder.binding.root.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(v: View?): Boolean {
                        this@RectificationActivity.alert {
                            title = "提示"
                            message = "是否删除问题项？"
                            positiveButton("是") {
                                it.dismiss()
                                items.remove(data)
                                selectedIssues.remove(data)
                                adapterManager.notifyDataChange(items)
                            }
                            negativeButton("否") {
                                it.dismiss()
                            }
                        }.show()
                        return true
                    }
                })
            }

            registerType(ProblemListItem::class.java, itemIssue)

            // Add-button binder. Its click listener is cached in the root's tag so it is created
            // once per view.
            addItem.onBind { holder ->
                var listener = holder.binding.root.tag as? View.OnClickListener
                if (listener == null) {
                    listener = View.OnClickListener {
                        // nextNumber reaches 21 once twenty operate items exist, so a twenty-first
                        // add is refused with a toast.
                        if (nextNumber > 20) {
                            Toast.makeText(this@RectificationActivity, "最多只能添加20项操作项！", Toast.LENGTH_SHORT).show()
                            return@OnClickListener
                        }
                        // The new item is inserted at the add button's position. That puts it just
                        // above the button, after the last operate item.
                        val addOp = OperateDataObservableFiled(stableId = nextNumber.toLong())
                        addOp.noNumber = "${nextNumber}"
                        nextNumber++
                        items.add(holder.layoutPosition, addOp)
                        adapterManager.notifyDataChange(items)
                    }
                    holder.binding.root.tag = listener
                }
                holder.binding.imageView.setOnClickListener(listener)
            }
            registerType(AddItem::class.java, addItem)

            // The submit button shows the mode's label, and every tap runs the validation in
            // submitWork.
            submitItem.onBind { holder ->
                holder.binding.tvSubmit.text = buttonText
                holder.binding.tvSubmit.setOnClickListener { submitWork() }
            }
            registerType(TaskProcessButtonModel::class.java, submitItem)

        }
    }

    /**
     * Builds the result from the header at items[1] and clears its problem and operate lists
     * before filling them again from the current rows. The checks run in order and the first
     * failure shows a toast and returns without a result. workType 3 skips the auditor and
     * audit-deadline checks.
     */
    private fun submitWork() {
        val submit = (items[1] as RectWorkHeaderObservableFiled).asRectWorkListItem()
        submit.problemList?.clear()
        submit.operateDataList?.clear()
        //整改事项名称
        if (TextUtils.isEmpty(submit.workName)) {
            Toast.makeText(this, "请填写事项标题！", Toast.LENGTH_SHORT).show()
            return
        }
        //执行人
        if (TextUtils.isEmpty(submit.exeUserName)) {
            Toast.makeText(this, "请选择执行人！", Toast.LENGTH_SHORT).show()
            return
        }
        //提交截止时间
        if (submit.submitEndTime.length == 0) {
            Toast.makeText(this, "请选择提交截止时间！", Toast.LENGTH_SHORT).show()
            return
        }
        if (submit.workType != 3) {
            if (TextUtils.isEmpty(submit.auditUserName)) {
                Toast.makeText(this, "请选择审核人！", Toast.LENGTH_SHORT).show()
                return
            }
            //审核截止时间
            if (submit.auditEndTime.length == 0) {
                Toast.makeText(this, "请选择审核截止时间！", Toast.LENGTH_SHORT).show()
                return
            }
        }
        // Operate items are added before their name is checked. An empty name stops the submit
        // with a toast that gives that item's number, so nothing is returned.
        items.forEach {
            when (it) {
                is OperateDataObservableFiled -> {
                    val no = it.asOperateDataListItem()
                    submit.operateDataList?.add(no)
                    if (TextUtils.isEmpty(no.operateName)) {
                        Toast.makeText(this, "请填写操作内容（第${it.noNumber}项）！", Toast.LENGTH_SHORT).show()
                        return
                    }
                }

                is ProblemListItem -> {
                    val onsite = it.asOnSceneProblem()
                    submit.problemList?.add(onsite)
                }
            }
        }
        // The problem ids are copied into formProblemId from the problems just collected.
        submit.problemList?.forEach {
            submit.formProblemId?.add("${it.formProblemId}")
        }
        val work = Intent()
        work.putExtra("recity_work", submit)
        // Section titles are stripped before the rows are returned, because the edit path in
        // loadData inserts them again. This also removes them from the live list just before
        // finish.
        items.removeAll { it is PSPReportTitle }
        work.putExtra("recity_work_list", items)
        setResult(11, work)
        finish()
    }

    /**
     * Chooses between two ways of building `items`. Without a "tableModel" it reopens a list from
     * an earlier submit and labels the button "保存". With one it builds a fresh item labelled
     * "立即创建".
     */
    private fun loadData() {
        reportId = intent.getStringExtra("reportId") ?: ""
        val tableModel = intent.getParcelableExtra<ReportVo?>("tableModel")
        val user = UserSession.getCurrentUser()
        if (tableModel == null) {
            buttonText = "保存"
            // This is the list sent back by submitWork, with titles removed. It must hold the
            // header first plus at least one IndexDividerItem for the title insertions below.
            items = intent.getSerializableExtra("recity_work_list") as ArrayList<Any>
            val index = items.indexOfLast { it is OperateDataObservableFiled }
            val operate = items.getOrNull(index) as? OperateDataObservableFiled
            // Numbering resumes after the last existing operate item. If the last noNumber is "3",
            // the next item added gets 4. With no operate item, numbering starts at 1; an existing
            // noNumber is assumed numeric.
            nextNumber = (operate?.noNumber?.toInt() ?: 0) + 1
            // Title insertion example: [header, divider, op1, add, divider, button] gets a title
            // at 0. The first divider is then at 2, so the second title goes to 3. The last
            // divider moves to 6, so the third title goes to 7, just before the button.
            items.add(0, PSPReportTitle("基本信息"))
            val idxDivider1 = items.indexOfFirst { it is IndexDividerItem } + 1
            items.add(idxDivider1, PSPReportTitle("操作项"))
            val idxDivider2 = items.indexOfLast { it is IndexDividerItem } + 1
            items.add(idxDivider2,
                    PSPReportTitle("关联问题项",
                            text = AvatarHelper.createColoredText("添加+",
                                    0xff3c8ff1.toInt()),
                            type = 666))
        } else {
            buttonText = "立即创建"
            items.add(PSPReportTitle("基本信息"))

            //基本信息
            val shopownerName = tableModel.shopownerName
            val shopID = tableModel.shopID.toString()
            val shopownerID = tableModel.shopownerID.toString()
            val auditUserId = user.userId
            val auditUserName = user.username
            // The submit deadline is today at 23:59:00, and the first constructor argument is
            // tomorrow's date at 23:59:00, found by adding 24 hours in milliseconds.
            val etime = "${DateUtils2.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")} 23:59:00"
            val stime = "${DateUtils2.formatDate(System.currentTimeMillis() + (60 * 60 * 1000 * 24), "yyyy-MM-dd")} 23:59:00"
            val mater = RectWorkHeaderObservableFiled(stime,
                    ArrayList(),
                    ArrayList(),
                    exeUserId = shopownerID,
                    auditUserId = auditUserId,
                    auditUserName = auditUserName,
                    submitEndTime = etime,
                    exeUserName = shopownerName,
                    exeDptId = shopID)
            // The current time in milliseconds serves as the new header's mId.
            mater.mId = System.currentTimeMillis()
            items.add(mater)
            items.add(IndexDividerItem())
            items.add(PSPReportTitle("操作项"))
            // The fresh item starts with one text-type operate item numbered 1, and nextNumber
            // moves to 2.
            val op = OperateDataObservableFiled(callbackType = 1,
                    noNumber = "${nextNumber}",
                    stableId = nextNumber.toLong())
            nextNumber++
            items.add(op)
            items.add(AddItem())
            items.add(IndexDividerItem())
            items.add(PSPReportTitle("关联问题项",
                    text = AvatarHelper.createColoredText("添加+",
                            0xff3c8ff1.toInt()),
                    type = 666))
            items.add(TaskProcessButtonModel(false))
        }
        adapterManager.notifyDataChange(items)
    }

    /**
     * Results are told apart by result code first. Code 11 returns picked issues, 6666 returns
     * contacts with requestCode choosing executor or auditor, and 887 returns edited options. The
     * list is redrawn only when result data is present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            if (resultCode == 11) {
                val sellect = data!!.getSerializableExtra("sellect_issue") as ArrayList<ProblemListItem>
                selectedIssues.addAll(sellect)
                // The new issues go right after the linked-issues title, in the order returned,
                // ahead of any issues already listed.
                val idxDivider2 = items.indexOfFirst { it is PSPReportTitle && it.type == 666 } + 1
                sellect.forEachIndexed { index, item ->
                    items.add(idxDivider2 + index, item)
                }
            } else if (resultCode == 6666) {
                val users = data!!.getSerializableExtra("selected_list") as? ArrayList<UserDetailOutsItem>
                // Only the first selected contact is used, and items[1] is assumed to be the
                // header row.
                val user = users?.first()
                val rectWorkModel = items[1] as RectWorkHeaderObservableFiled
                if (requestCode == 555) {//excutor
                    rectWorkModel.exeUserName = user!!.realName
                    rectWorkModel.exeUserId = user.id.toString()
                    rectWorkModel.exeDptId = user.dptId.toString()
                }
                if (requestCode == 777) {//auditor
                    rectWorkModel.auditUserName = user!!.realName
                    rectWorkModel.auditUserId = user.id
                    rectWorkModel.auditDptId = user.dptId
                }
            } else if (resultCode == 887) {
                val optionData = data!!.getSerializableExtra("options_data") as? ArrayList<MatterOptionItem>
                // Turns the request code back into the row index used when the option editor was
                // launched. Each returned option has its type set to 1 before it replaces the old
                // options.
                val operateData = items[requestCode - 778] as OperateDataObservableFiled
                operateData.optionInList.clear()
                optionData?.forEach {
                    it.type = 1
                    operateData.optionInList.add(it)
                }
            }
            adapterManager.notifyDataChange(items)
        }
    }
}
