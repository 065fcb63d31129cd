/*
 * Builds a form for publishing a task, report or reminder as one scrolling list of mixed row
 * models, and submits it to the server. `onCreate` registers a binder per row class in `initView`,
 * then `loadInitialItems` fills `items` and pushes it to `lastAdapterManager`. Every binder edits
 * the row objects inside `items` directly, so `items` holds the live form state. Picker screens
 * report back through `onActivityResult`, which writes into those same rows and re-pushes the
 * list. `submitReport` reads the header at index 1 plus every operate and problem row, validates
 * them, and sends them after fetching a submit token.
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
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.BaseOperateDataBinding
import com.selravia.business_manager.databinding.RectifyIssueCardBinding
import com.selravia.business_manager.databinding.OptionTaskItemBinding
import com.selravia.business_manager.databinding.PSPReportTitleBinding
import com.selravia.business_manager.databinding.RectWorkHeaderBinding
import com.selravia.business_manager.databinding.RectifyWorkBinding
import com.selravia.business_manager.databinding.SubProblemBinding
import com.selravia.business_manager.databinding.TaskOprAddBinding
import com.selravia.business_manager.databinding.TaskProcessButtonBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.business_manager.utils.DividerItemDecoration
import com.selravia.business_manager.utils.LogUtils
import com.selravia.core.session.UserSession
import com.selravia.outman.adapter.LastAdapterManager
import com.selravia.outman.adapter.SetImageLoad
import com.selravia.outman.adapter.SetImagePick
import com.selravia.outman.adapter.SetImagePickAdapter
import com.selravia.outman.models.AddItem
import com.selravia.outman.models.ExeInItem
import com.selravia.outman.models.IndexDividerItem
import com.selravia.outman.models.MatterOptionItem
import com.selravia.outman.models.OperateDataObservableFiled
import com.selravia.outman.models.PSPReportTitle
import com.selravia.outman.models.ProblemListItem
import com.selravia.outman.models.RectWorkHeaderObservableFiled
import com.selravia.outman.models.TaskProcessButtonModel
import com.selravia.outman.models.UserDetailOutsItem
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.selravia.outman.utils.DatePickerHelper
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import kotlinx.android.synthetic.main.activity_create_rectif.*
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivityForResult
import java.util.Date

/**
 * Screen reached through the router path below; its state is the `items` row list plus the two
 * selection lists, all kept for the activity's lifetime.
 */
@Route(path = "/selravia/matter_issue_act")
class MatterIssueActivity : BaseActivity() {
  /**
   * Filled from the "reportId" extra in `loadInitialItems` and passed on when the title row opens
   * the issue list.
   */
  private var reportId: String = ""
  /**
   * Request code used both for the contact picker in executor mode and for the issue-list screen
   * opened from a title row.
   */
  private val exeRequestCode = 555
  private val auditRequestCode = 777
  /**
   * The number the next added operate row receives, so it stays one more than the current count of
   * operate rows; the add binder and the delete handler both keep it in step.
   */
  private var itemNumber = 1 //操作项的序号
  /**
   * Replaced by `loadInitialItems`, shown on the submit button, and tested by length in the header
   * and image binders to choose between showing example images and letting the user pick images.
   */
  private var buttonText = "立即创建"//按钮的文本

  /**
   * Seeded from the "sellect_list" intent extra, shrunk by long-click deletes on problem cards,
   * and handed back to the issue-list screen.
   */
  private val selectedProblems = ArrayList<ProblemListItem>() //选中的问题项（整改项）
  /**
   * Executor choice, replaced wholesale on each executor pick result and sent to the contact
   * picker so it can pre-select these users.
   */
  private val selectedUsers = ArrayList<UserDetailOutsItem>()
  private lateinit var lastAdapterManager: LastAdapterManager
  /**
   * Row models in display order; `submitReport` and `onActivityResult` read index 1 as the header,
   * so nothing may be inserted before it.
   */
  private lateinit var items: ArrayList<Any>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_create_rectif)
    AvatarHelper.setStatusBarDefaultColor(this)
    (this.intent.getSerializableExtra("sellect_list") as? ArrayList<ProblemListItem>)?.run {
      // An empty or missing extra leaves the selection empty rather than failing.
      if (this.isNotEmpty()) selectedProblems.addAll(this)
    }
    // The manager wraps the `list` RecyclerView from the layout, so it must be created after
    // `setContentView`.
    lastAdapterManager = LastAdapterManager(list)
    items = ArrayList()
    // Types are registered before `loadInitialItems` pushes data, so each row class already has a
    // layout when the first list update arrives.
    initView()
    loadInitialItems()
  }

  private fun initView() {
    toolbar.setTitle("事项发布")
    toolbar.setRightInVisible()
    list.let {
      // With no item animator, rows that are bound again after each list change update in place
      // without animation.
      it.itemAnimator = null
      val mHeaderBuilder = Type<RectWorkHeaderBinding>(R.layout.rectif_item_mater_header)
      val mOperDataBuidler = Type<BaseOperateDataBinding>(R.layout.rectif_item_mater_oper)
      val mIndexDividerItemBuilder = Type<ViewDataBinding>(R.layout.index_item_divider)
      val mPSPReportTitleItemBuilder = Type<PSPReportTitleBinding>(R.layout.item_psp_report_title)
      val mMatterOptionItemBuilder = Type<RectifyIssueCardBinding>(R.layout.rectif_item_issue_card)
      val mAddItemBuilder = Type<TaskOprAddBinding>(R.layout.item_task_opr_add)
      val mTaskProcessButtonModelBuilder = Type<TaskProcessButtonBinding>(R.layout.item_task_process_bottom_button)
      //头部信息
      mHeaderBuilder.onBind { holder ->
        val headerItem = holder.binding.item!!
        // The tab listener is cached in the tab view's tag, so it is created once per view and
        // later binds reuse it.
        var onTabSelectListener = holder.binding.tl1.tag as? OnTabSelectListener
        // Tabs 0–2 map to work types 1–3, so for example work type 2 selects tab 1.
        holder.binding.tl1.currentTab = headerItem.workType - 1
        // Type 3 has no audit step, so both audit rows are hidden; `submitReport` also skips the
        // audit checks for that type.
        if (headerItem.workType == 3) {
          holder.binding.stvAudit.visibility = View.GONE
          holder.binding.stvAuditEnd.visibility = View.GONE
        } else {
          holder.binding.stvAudit.visibility = View.VISIBLE
          holder.binding.stvAuditEnd.visibility = View.VISIBLE
        }
        holder.binding.tl1.setTabData(arrayOf("任务", "汇报", "提醒"))
        if (onTabSelectListener == null) {
          onTabSelectListener = object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            }

            override fun onTabSelect(position: Int) {
              // Writes the chosen type back into the header model; `submitReport` reads `workType`
              // from there, not from the tab view.
              headerItem.workType = position + 1
              when (headerItem.workType) {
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
          }
          holder.binding.tl1.tag = onTabSelectListener
        }
        // Set on every bind, whether the listener was just created or taken from the tag.
        holder.binding.tl1.setOnTabSelectListener(onTabSelectListener)

        holder.binding.stvAudit.setRightString(headerItem.auditUserName)
        //去掉末尾的秒
        holder.binding.stvSubEnd.setRightString(headerItem.submitEndTime.removeRange(headerItem.submitEndTime.indexOf(":00"), headerItem.submitEndTime.length))
        // Both end times are cut from the first ":00" to the end, so the "23:59:00" set by
        // `loadInitialItems` shows as "23:59"; the pickers below append ":00" again when storing.
        holder.binding.stvAuditEnd.setRightString(headerItem.auditEndTime.removeRange(headerItem.auditEndTime.indexOf(":00"), headerItem.auditEndTime.length))
        // One shared click handler that dispatches on the id of the clicked view, for the four
        // header rows wired up below.
        val listener = View.OnClickListener {
          when (it.id) {
            // Contact picker in executor mode with the current executors pre-selected; the result
            // comes back through `onActivityResult` under `exeRequestCode`.
            R.id.rl_exer -> {
              ARouter.getInstance().build("/selravia/contacts_list_activity") //通讯录
                  .withBoolean("is_hide_cb", false)
                  .withInt("selectPattern", 3)
                  .withSerializable("select_list", selectedUsers)
                  .navigation(this@MatterIssueActivity, exeRequestCode)
            }
            // Auditor picker sends no current selection, and its result replaces the auditor with
            // the first user picked.
            R.id.stv_audit -> {
              ARouter.getInstance().build("/selravia/contacts_list_activity") //通讯录
                  .withBoolean("is_hide_cb", false)
                  .withInt("selectPattern", 4)
                  .navigation(this@MatterIssueActivity, auditRequestCode)
            }
            R.id.stv_audit_end -> {
              // The boolean array enables five fields and disables the sixth, which matches the
              // minute-level format; the picker writes the text into the row, and the callback
              // then copies that text back into the model.
              DatePickerHelper.showTimePicker(null, "yyyy-MM-dd HH:mm", booleanArrayOf(true, true, true, true, true, false), holder.binding.stvAuditEnd, object : DatePickerHelper.OnDateSelectListener {
                override fun onDateSelect(date: Date) {
                  headerItem.auditEndTime = (holder.binding.stvAuditEnd.getRightString() + ":00")
                }
              }).show()
            }
            R.id.stv_sub_end -> {
              DatePickerHelper.showTimePicker(null, "yyyy-MM-dd HH:mm", booleanArrayOf(true, true, true, true, true, false), holder.binding.stvSubEnd, object : DatePickerHelper.OnDateSelectListener {
                override fun onDateSelect(date: Date) {
                  headerItem.submitEndTime = (holder.binding.stvSubEnd.getRightString() + ":00")
                }
              }).show()
            }
          }
        }
        holder.binding.rlExer.setOnClickListener(listener)
        holder.binding.stvAudit.setOnClickListener(listener)
        holder.binding.stvSubEnd.setOnClickListener(listener)
        holder.binding.stvAuditEnd.setOnClickListener(listener)
        // After `loadInitialItems` sets `buttonText` to "发布", which is two characters, this
        // condition is false, so the image-pick branch below runs.
        if (!TextUtils.isEmpty(headerItem.exampleImgUrl) && buttonText.length != 2) {
          var setImageLoad = holder.binding.rvGrid.tag as? SetImageLoad
          if (setImageLoad == null) {
            setImageLoad = SetImageLoad(holder.layoutPosition, holder.binding.rvGrid, this@MatterIssueActivity)
            holder.binding.rvGrid.tag = setImageLoad
          }
          setImageLoad.setImagesFromPaths(headerItem.exampleImgUrl)

        } else {
          // The picker helper is cached in the grid's tag; on first creation it is seeded with the
          // images already stored in the header.
          var setImagePick = holder.binding.rvGrid.tag as? SetImagePick
          if (setImagePick == null) {
            setImagePick = SetImagePick(holder.layoutPosition, holder.binding.rvGrid, this@MatterIssueActivity)
            holder.binding.rvGrid.tag = setImagePick
            setImagePick.setImages(imageS = headerItem.images)
          }
          // Refreshes the grid, and the model then takes the helper's image list so picks made in
          // the grid reach the header.
          setImagePick.setImages()
          headerItem.images = (setImagePick.images)
        }
      }

      lastAdapterManager.registerType(RectWorkHeaderObservableFiled::class.java, mHeaderBuilder)
      //操作项
      mOperDataBuidler.onBind { holder ->
        val item = items[holder.layoutPosition] as OperateDataObservableFiled
        // Operate tabs are text, number, image and choice; the callback type stores tabs 0–2 as
        // 1–3 and the choice tab as 5.
        holder.binding.tl1.setTabData(arrayOf("文本", "数字", "图片", "选择"))
        holder.binding.tl1.setOnTabSelectListener(object : OnTabSelectListener {
          override fun onTabReselect(position: Int) {
          }

          // Tab 3 stores 5 rather than 4, so the bind code below turns 5 back into tab 3 by
          // subtracting 2 instead of 1.
          override fun onTabSelect(position: Int) {
            when (position) {
              2 -> {
                holder.binding.llImgInfo.visibility = View.VISIBLE
                holder.binding.rlOption.visibility = View.GONE
                item.callbackType = position + 1
              }
              3 -> {
                holder.binding.rlOption.visibility = View.VISIBLE
                holder.binding.llImgInfo.visibility = View.GONE
                //选择类型的回调类型为5
                item.callbackType = position + 2
              }
              else -> {
                holder.binding.llImgInfo.visibility = View.GONE
                holder.binding.rlOption.visibility = View.GONE
                item.callbackType = position + 1
              }
            }
            // Refresh rebinds the rows so the `when` below redraws the sections that belong to the
            // new type.
            lastAdapterManager.refresh()
          }
        })
        when (item.callbackType) {
          3 -> {//图片
            holder.binding.rlOption.visibility = View.GONE
            holder.binding.llImgInfo.visibility = View.VISIBLE
            // Type 3 selects tab 2 here.
            holder.binding.tl1.currentTab = item.callbackType - 1
            // This uses the same `buttonText` length test as the header, choosing example images
            // or a picker for this operate row.
            if (!TextUtils.isEmpty(item.exampleImgUrl) && buttonText.length != 2) {
              var setImageLoad = holder.binding.root.tag as? SetImageLoad
              if (setImageLoad == null) {
                setImageLoad = SetImageLoad(holder.layoutPosition, holder.binding.rvGrid, this@MatterIssueActivity)
                holder.binding.root.tag = setImageLoad
              }
              setImageLoad!!.setImagesFromPaths(item.exampleImgUrl)
            } else {
              holder.binding.rvGrid.itemAnimator = null
              // The pick adapter is cached in the grid's tag and built once per view with a
              // reference to the list manager.
              var pickAdapter = holder.binding.rvGrid.tag as? SetImagePickAdapter
              if (pickAdapter == null) {
                pickAdapter = SetImagePickAdapter(holder.binding.rvGrid, this@MatterIssueActivity, lastAdapterManager)
                holder.binding.rvGrid.tag = pickAdapter
              }
              pickAdapter.maxCount = (holder.layoutPosition)
              // The callback carries a position and is applied only when it matches this holder's
              // current position, so images from a reused view do not land in another row's model.
              pickAdapter.setImages(item.images) { images, position ->
                if (holder.layoutPosition == position) {
                  item.images.clear()
                  item.images.addAll(images)
                }
              }
            }
            // The listener is cleared before the switch is set, so writing the model's state into
            // the view does not fire the model's own listener.
            holder.binding.tvAddGl.setSwitchCheckedChangeListener(null)
            // A null model value defaults to true, and the next line stores the switch state back,
            // so the model is never left null after a bind.
            holder.binding.tvAddGl.setSwitchIsChecked(item.imgUseAlbumEnable.get() ?: true)
            item.imgUseAlbumEnable.set(holder.binding.tvAddGl.switchIsChecked)
            holder.binding.tvAddGl.setSwitchCheckedChangeListener(item.getListenerImg())
          }
          5 -> {//选择
            // Type 5 minus 2 selects the choice tab, which is index 3.
            holder.binding.tl1.currentTab = item.callbackType - 2
            holder.binding.rlOption.visibility = View.VISIBLE
            holder.binding.llImgInfo.visibility = View.GONE
            holder.binding.ivBtEditOption.setOnClickListener {
              // The request code carries the row position: a row at position 4 sends 782, and
              // `onActivityResult` subtracts 778 to find `items[4]` again.
              startActivityForResult<AddOptionActivity>(holder.layoutPosition + 778, "options_data" to item.optionInList)
            }
            holder.binding.tvOption.setSwitchCheckedChangeListener(null)
            holder.binding.tvOption.setSwitchIsChecked(item.isMultipleSelect.get() ?: true)
            item.isMultipleSelect.set(holder.binding.tvOption.switchIsChecked)
            holder.binding.tvOption.setSwitchCheckedChangeListener(item.getListenerOption())
            val dividerBuilder = DividerItemDecoration.newBuilder()
            dividerBuilder.withColor(Color.parseColor("#d2d2d6"))
            dividerBuilder.withHeight(1)
            val divider = dividerBuilder.build()
            // A new divider decoration is added to the option list every time this row binds.
            holder.binding.rlvOption.addItemDecoration(divider)
            holder.binding.rlvOption.layoutManager = LinearLayoutManager(this@MatterIssueActivity)
            val options = ArrayList<Any>()
            options.addAll(item.optionInList)
            // A new adapter over a copy of the option list is created on each bind; the copy holds
            // the same option objects, so toggling defaults changes the row's model.
            val lastAdapter = LastAdapter(options, 8)
            lastAdapter.into(holder.binding.rlvOption)
            val optionBuilder = Type<OptionTaskItemBinding>(R.layout.item_option_task)
            optionBuilder.onBind { option ->
              val optionItem = option.binding.item!!
              // The selected state of the marker icon shows whether the option is a default.
              option.binding.ivDefault.isSelected = optionItem.isDefault.get() ?: false
              option.binding.root.setOnClickListener(null)
              option.binding.root.setOnClickListener {
                // Multi-select toggles only this option; single-select first clears every option
                // in the row, then sets the toggled state, which was read from the icon before the
                // clear.
                if (item.isMultipleSelect.get() == true) {
                  optionItem.isDefault.set(!option.binding.ivDefault.isSelected)
                } else {
                  //单选时先清空其他选项的默认状态
                  item.optionInList.forEach { other -> other.isDefault.set(false) }
                  optionItem.isDefault.set(!option.binding.ivDefault.isSelected)
                }
                // Rebinds the options so every marker icon shows the updated defaults.
                lastAdapter.notifyDataSetChanged()
              }
            }
            lastAdapter.map(MatterOptionItem::class.java, optionBuilder)
            lastAdapter.notifyDataSetChanged()
            LogUtils.logError("ddd", "new LastAdapter----------")
          }
          else -> {
            holder.binding.tl1.currentTab = item.callbackType - 1
            holder.binding.rlOption.visibility = View.GONE
            holder.binding.llImgInfo.visibility = View.GONE
          }
        }
        // This uses the same clear, set and write-back order as the other switches, so a new row
        // counts as required by default.
        holder.binding.tvBt.setSwitchCheckedChangeListener(null)
        holder.binding.tvBt.setSwitchIsChecked(item.isRequired.get() ?: true)
        item.isRequired.set(holder.binding.tvBt.switchIsChecked)
        holder.binding.tvBt.setSwitchCheckedChangeListener(item.getListenerIsRequired())
        holder.binding.ivDel.setOnClickListener {
          alert {
            title = "提示"
            message = "是否删除操作项？"
            negativeButton("否") { dialog -> dialog.dismiss() }
            positiveButton("是") { dialog ->
              dialog.dismiss()
              // The row is removed by identity; the loop then numbers the remaining operate rows
              // again from 1. Deleting row 2 of three gives rows 1 and 2, with `itemNumber` at 3.
              items.remove(item)
              //重新计算操作项的序号
              itemNumber = 1
              items.forEach { element ->
                if (element is OperateDataObservableFiled) {
                  element.noNumber = itemNumber.toString()
                  itemNumber++
                }
              }
              // Clears this binding's item after its row is removed from the list.
              holder.binding.item = null
              lastAdapterManager.notifyDataChange(items)
            }
          }.show()
        }
      }
      lastAdapterManager.registerType(OperateDataObservableFiled::class.java, mOperDataBuidler)
      // Divider rows use a plain binding and get no bind logic.
      lastAdapterManager.registerType(IndexDividerItem::class.java, mIndexDividerItemBuilder)
      //标题，点击进入问题列表
      mPSPReportTitleItemBuilder.onBind { holder ->
        holder.binding.root.setOnClickListener {
          val item = holder.binding.item
          // Only titles with this type open the issue list; the titles made in `loadInitialItems`
          // pass just a label.
          if (item?.type == 666)
            // The current problem selection is sent along so the issue list can show it; its
            // result comes back under `exeRequestCode`.
            startActivityForResult<RectificationIssueActivity>(exeRequestCode
                , "reportId" to this@MatterIssueActivity.reportId
                , "sellect_list" to selectedProblems)
        }
      }
      lastAdapterManager.registerType(PSPReportTitle::class.java, mPSPReportTitleItemBuilder)
      mMatterOptionItemBuilder.onBind { holder ->
        val item = holder.binding.item!!
        // The long-press handler is built per item, so the delete removes the card's own problem
        // from both the row list and the selection.
        fun getLongClick(item: ProblemListItem): (view: View) -> Boolean {
          return {
            this@MatterIssueActivity.alert {
              title = "提示"
              message = "是否删除问题项？"
              negativeButton("否") { dialog -> dialog.dismiss() }
              positiveButton("是") { dialog ->
                dialog.dismiss()
                items.remove(item)
                selectedProblems.remove(item)//将真个问题从选中列表中删除
                lastAdapterManager.notifyDataChange(items)
              }
            }.show()
            // Returning true consumes the long press, so the click handler does not also run.
            true//拦截点击事件 不让onclick响应
          }
        }
        // Cards with sub-problems show one inflated card per sub-problem, and those cards are
        // rebuilt from scratch on each bind.
        if (!item.subProblemArray.isNullOrEmpty()) {//含形式项

          // Views are cleared first, so rebinding a reused row does not add the sub-cards twice.
          holder.binding.llSubIssue.removeAllViews()
          item.subProblemArray?.forEach {
            //形式项
            val subItem = DataBindingUtil.inflate<SubProblemBinding>(LayoutInflater.from(this@MatterIssueActivity)
                , R.layout.rectif_item_sub_issue_card, null, false)
            subItem.item = it
            holder.binding.llSubIssue.addView(subItem.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT).apply {
              topMargin = DisplayUtils.dpToPx(15f)
            })
            // A fresh image loader is created for each sub-card's own grid, with no caching in a
            // tag.
            SetImageLoad(holder.layoutPosition, subItem.rvGrid, this@MatterIssueActivity).setImages(it.asImageItemList())
          }
          holder.binding.llSubIssue.tag = holder.layoutPosition
        } else {
          // Without sub-problems the card shows its own images through a loader cached on the
          // grid's tag.
          holder.binding.llSubIssue.removeAllViews()
          var setImageLoad = holder.binding.rvGrid.tag as? SetImageLoad
          val imgList = holder.binding.rvGrid
          if (setImageLoad == null) {
            setImageLoad = SetImageLoad(holder.layoutPosition, imgList, this@MatterIssueActivity)
            holder.binding.rvGrid.tag = setImageLoad
          }
          setImageLoad!!.setImages(item.asImageItemList())
        }

        // Cleared on every bind, so a reused view never keeps another problem's rectify cards.
        holder.binding.llContainer.removeAllViews()
        if (!item.rectifyWorkArray.isNullOrEmpty()) {//含整改项
          item.rectifyWorkArray?.forEach {
            //整改项
            val subItem = DataBindingUtil.inflate<RectifyWorkBinding>(LayoutInflater.from(this@MatterIssueActivity)
                , R.layout.rectify_card_item, null, false)
            subItem.rectifyWork = it
            holder.binding.llContainer.addView(subItem.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT).apply {
              topMargin = DisplayUtils.dpToPx(15f)
            })
          }
          holder.binding.llContainer.tag = holder.layoutPosition
        }
        holder.binding.root.setOnLongClickListener(getLongClick(item))
      }
      lastAdapterManager.registerType(ProblemListItem::class.java, mMatterOptionItemBuilder)
      //添加的Item
      mAddItemBuilder.onBind { holder ->
        val listener = holder.binding.root.tag as? View.OnClickListener ?: View.OnClickListener {
          // `itemNumber` is the next number, so 21 means twenty operate rows already exist.
          if (itemNumber > 20) Toast.makeText(this@MatterIssueActivity, "最多只能添加20项操作项！", Toast.LENGTH_SHORT).show()
          else {
            // The new row's number also serves as its stable id, and it is inserted at the add
            // row's position, so it appears just above the add button.
            val newItem = OperateDataObservableFiled(stableId = itemNumber.toLong())
            newItem.noNumber = itemNumber.toString()
            itemNumber++
            items.add(holder.layoutPosition, newItem)
            lastAdapterManager.notifyDataChange(items)
          }
        }.also {
          // The listener is stored on the root's tag, so later binds reuse it instead of building
          // a new one.
          holder.binding.root.tag = it
        }
        holder.binding.imageView.setOnClickListener(listener)
      }
      lastAdapterManager.registerType(AddItem::class.java, mAddItemBuilder)
      //底部按钮
      mTaskProcessButtonModelBuilder.onBind { holder ->
        holder.binding.tvSubmit.text = buttonText
        // Each bind shows `buttonText` and submits the form on click.
        holder.binding.tvSubmit.setOnClickListener { submitReport() }//点击提交
      }
      lastAdapterManager.registerType(TaskProcessButtonModel::class.java, mTaskProcessButtonModelBuilder)
    }
  }

  //提交报告
  private fun submitReport() {
    // Depends on `loadInitialItems` having put the header at index 1.
    val header = items[1] as RectWorkHeaderObservableFiled
    // The lists inside the converted report are cleared, so they are filled only from the rows
    // walked below.
    val reportData = header.asRectWorkListItem("-")
    //清空临时使用的数据
    reportData.problemList?.clear()
    reportData.operateDataList?.clear()
    // Checks run in a fixed order, and the first one that fails shows its message and stops the
    // submit.
    if (TextUtils.isEmpty(reportData.workName)) {
      Toast.makeText(this, "请填写事项标题！", Toast.LENGTH_SHORT).show()
      return
    }
    // The executor needs both a name string and at least one entry in the list, and both are set
    // in `onActivityResult`.
    if (TextUtils.isEmpty(reportData.exeUserName) || reportData.exeInList.isNullOrEmpty()) {
      Toast.makeText(this, "请选择执行人！", Toast.LENGTH_SHORT).show()
      return
    }
    if (reportData.submitEndTime.isEmpty()) {
      Toast.makeText(this, "请选择提交截止时间！", Toast.LENGTH_SHORT).show()
      return
    }
    // Work type 3 has no audit step, so the auditor and audit deadline are not checked.
    if (reportData.workType != 3) {
      if (TextUtils.isEmpty(reportData.auditUserName)) {
        Toast.makeText(this, "请选择审核人！", Toast.LENGTH_SHORT).show()
        return
      }
      if (reportData.auditEndTime.isEmpty()) {
        Toast.makeText(this, "请选择审核截止时间！", Toast.LENGTH_SHORT).show()
        return
      }
    }

    //操作项
    items.forEach {
      // Rows are visited in display order, so operate data and problems are added in the order
      // shown on screen.
      when (it) {
        is OperateDataObservableFiled -> {
          val xx = it.asOperateDataListItem()
          reportData.operateDataList?.add(xx)
          if (TextUtils.isEmpty(xx.operateName)) {
            Toast.makeText(this, "请填写操作内容（第${it.noNumber}项）！", Toast.LENGTH_SHORT).show()
            // This `return` leaves `submitReport` itself, because `forEach` is inline; rows
            // already added stay in the report but nothing is sent.
            return
          }
        }
        is ProblemListItem -> {
          // Problem cards are converted and added in full, including their sub-items.
          val onSceneProblem = it.asOnSceneProblem()
          reportData.problemList?.add(onSceneProblem)
        }
      }
    }
    //绑定稽查问题项信息
    reportData.problemList?.forEach {
      // The id of every added problem is also copied into the report's `formProblemId` list.
      reportData.formProblemId?.add(it.formProblemId.toString())
    }
    //先获取token
    RetrofitClient.getApiService().getSubmitToken().compose(RxSchedulers.applySchedulers()).flatMap {
      // The save request runs only after the token request returns, and it sends the token from
      // that response with the report.
      RetrofitClient.getApiService().saveInstance(reportData, it.submitToken).compose(RxSchedulers.applySchedulers())
    }.subscribe(object : RequestObserver<String>(this@MatterIssueActivity) {
      // Only a successful save shows the confirmation and closes the screen; failures are left to
      // `RequestObserver`.
      override fun onNext(t: String) {
        super.onNext(t)
        Toast.makeText(this@MatterIssueActivity, "发布成功！", Toast.LENGTH_SHORT).show()
        finish()
      }
    })
  }

  //初始数据
  private fun loadInitialItems() {
    reportId = this.intent.getStringExtra("reportId") ?: ""
    val user = UserSession.getCurrentUser()
    // The two-character button text also controls the `buttonText` length test in the header and
    // operate binders.
    buttonText = "发布"
    // The fixed order is: title at 0, header at 1, divider at 2, title at 3, the first operate row
    // at 4, then the add row and the submit button.
    items.add(PSPReportTitle("基本信息"))
    val userDetailInItem = user.userId
    val userById = user.username
    // The submit deadline defaults to 23:59:00 today.
    val nowMillis = "${DateUtils2.formatTime(System.currentTimeMillis(), "yyyy-MM-dd")} 23:59:00"
    // 1000 × 24 × 60 × 60 = 86,400,000 ms, which is one day, so this is 23:59:00 tomorrow; the
    // product fits in an Int before it is added to the Long time.
    val nextMillis = "${DateUtils2.formatTime(System.currentTimeMillis() + 1000 * 24 * 60 * 60, "yyyy-MM-dd")} 23:59:00"
    // Tomorrow's time is the first constructor argument, and the current user is the default
    // auditor.
    val userModel = RectWorkHeaderObservableFiled(nextMillis, ArrayList(), ArrayList(), workName = ObservableField(""), auditUserId = userDetailInItem, auditUserName = userById, submitEndTime = nowMillis, description = ObservableField("")).apply {
      // The header's id is set to the creation time in milliseconds.
      mId = (System.currentTimeMillis())
    }
    items.add(userModel)
    items.add(IndexDividerItem())
    items.add(PSPReportTitle("操作项"))
    // The first operate row is a text row numbered 1, and `itemNumber` then becomes 2.
    items.add(OperateDataObservableFiled(callbackType = 1, noNumber = itemNumber.toString(), stableId = itemNumber.toLong()))
    itemNumber++
    items.add(AddItem())
    items.add(TaskProcessButtonModel(false))
    lastAdapterManager.notifyDataChange(items)
  }


  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Results that come back without data change nothing and skip the final list refresh.
    if (data == null) return
    // Both picker modes answer with result code 6666 and are told apart by the request code below.
    if (resultCode == 6666) {// 人员列表选择回掉
      // The previous executor selection is replaced, not merged, so the list always matches what
      // the executor picker returned last.
      val picked = (data.getSerializableExtra("selected_list") as? ArrayList<UserDetailOutsItem>) ?: ArrayList()
      if (requestCode == exeRequestCode) {
        this.selectedUsers.clear()
        this.selectedUsers.addAll(picked)
      }
      // The executor branch rebuilds the header's executor list and its comma-joined fields from
      // `selectedUsers`.
      val header = items[1] as RectWorkHeaderObservableFiled
      when (requestCode) {
        this@MatterIssueActivity.exeRequestCode -> {
          // Each value gets a comma appended, and `trimEnd` removes the last one: users with ids 7
          // and 9 give "7,9" and a count of "2".
          val uName = StringBuilder()
          val uId = StringBuilder()
          val uDpt = StringBuilder()
          header.exeInList.clear()
          this@MatterIssueActivity.selectedUsers.forEach {
            uName.append("${it.realName},")
            uId.append("${it.id},")
            uDpt.append("${it.dptId},")
            header.exeInList.add(ExeInItem(
                it.dptId, it.dptName, it.id, it.realName
            ))
          }
          header.exeUserName = (uName.toString().trimEnd(','))//执行人名称
          header.exeUserId = (uId.toString().trimEnd(',')) //执行人ID
          header.exeDptId = (uDpt.toString().trimEnd(',')) //执行人部门ID
          header.exeUserNumber = (this@MatterIssueActivity.selectedUsers.size.toString())//执行人总数
        }
        auditRequestCode -> {
          // Only the first returned user is used as auditor; a non-null result with an empty list
          // reaches the `!!` on `firstOrNull`.
          val first = picked.firstOrNull()!!
          //设置新的审核人信息
          header.auditUserName = (first.realName)
          header.auditUserId = (first.id)
          header.auditDptId = (first.dptId)
        }
      }
    }
    // Option edits return code 887, and the request code minus 778 is the position of the operate
    // row that opened the editor.
    if (resultCode == 887) {
      val filed = items[requestCode - 778] as OperateDataObservableFiled
      // The returned options replace the old ones, and each is marked with type 1 before it is
      // stored.
      filed.optionInList.clear()
      (data.getSerializableExtra("options_data") as? ArrayList<MatterOptionItem>)?.forEach {
        it.type = (1)
        filed.optionInList.add(it)
      }
    }
    // Any result that carries data pushes the full list again, so changes to the header and
    // options are shown.
    lastAdapterManager.notifyDataChange(items)
  }

}
