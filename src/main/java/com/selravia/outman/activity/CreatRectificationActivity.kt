/*
 * Builds a rectification form as one recycler list of mixed item models, in a mode chosen by the
 * rectificationId extra. With no positive id the list starts with a header, dividers and two add
 * rows. Tapping an add row opens a picker with request code 555 or 666, and onActivityResult
 * splices the returned problems or work card into items while keeping sellectList and
 * recityWorkMap in step. With a positive id the list is filled once from the rectDetail response,
 * deleting and swiping are turned off, and work cards open a task screen instead. The toolbar's
 * right action gathers items into a save request.
 */
package com.selravia.outman.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.PSPReportTitleBinding
import com.selravia.business_manager.databinding.ProblemSwipeBinding
import com.selravia.business_manager.databinding.WorkItemBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.outman.adapter.LastAdapterManager
import com.selravia.outman.models.CreateRectificationHeader
import com.selravia.outman.models.IndexDividerItem
import com.selravia.outman.models.PSPReportTitle
import com.selravia.outman.models.ProblemListItem
import com.selravia.outman.models.ProblemSchema
import com.selravia.outman.models.RectWorkModel
import com.selravia.outman.models.SaveRectificationSubmitModel
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.github.nitrico.lastadapter.Type
import kotlinx.android.synthetic.main.activity_create_rectif.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivityForResult
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.net.RetrofitClient

class CreatRectificationActivity : BaseActivity() {

    private lateinit var lastAdapterManager: LastAdapterManager

    /**
     * Backing list in display order; each change to it is followed by notifyDataChange(items) so
     * the adapter shows it.
     */
    private lateinit var items: ArrayList<Any>
    private var reportId: String = ""
    /**
     * Zero or less means creation mode; the binders and click listeners read it when they run, not
     * when they are registered.
     */
    private var rectificationId: Long = 0
    /**
     * Every problem currently chosen in either section; it is handed to both pickers and shrinks
     * when a row or card holding those problems is deleted.
     */
    private val sellectList: ArrayList<ProblemListItem> = ArrayList()
    private var recityWorkList: ArrayList<Any>? = null
    /**
     * Keyed by RectWorkModel.mId, it holds the list returned for that card, so deleting or
     * re-editing the card can take its problems back out of sellectList.
     */
    private val recityWorkMap: HashMap<Long, ArrayList<Any>> = HashMap()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_rectif)
        AvatarHelper.setStatusBarDefaultColor(this)

        lastAdapterManager = LastAdapterManager(list)


        // Created before initView and loadInitialData, because the binders and the loader both use
        // it.
        items = ArrayList()
        initView()
        loadInitialData()
    }


    private fun initView() {
        lastAdapterManager.apply {
            registerType(CreateRectificationHeader::class.java, Type<ViewDataBinding>(R.layout.rectif_item_header))

            // In creation mode the swipe button deletes the problem row; in detail mode swiping is
            // blocked.
            registerType(ProblemSchema::class.java, Type<ProblemSwipeBinding>(R.layout.rectif_item_matter).onBind { holder ->
                if (rectificationId <= 0) {//点击删除该问题！
                    holder.binding.button.setOnClickListener {
                        val problem = holder.binding.problem!!
                        items.remove(problem)
                        // The row holds a converted copy from asOnSceneProblem, so the matching
                        // selection is found by id rather than by identity.
                        sellectList.removeAll { it2 -> it2.problemID == holder.binding.problem!!.formProblemId }
                        lastAdapterManager.notifyDataChange(items)
                    }
                } else {
                    holder.binding.swipeLayout.setUnableSwipe(true)
                }
            })
            registerType(RectWorkModel::class.java, Type<WorkItemBinding>(R.layout.rectif_item_matter_card).onBind { holder ->
                val rectWorkModel = holder.binding.item!!
                if (!rectWorkModel.problemList.isNullOrEmpty()) {
                    holder.binding.llContainer.visibility = View.VISIBLE
                    holder.binding.viewLine.visibility = View.VISIBLE
                    //如果tag为null需要重新创建
                    if (holder.binding.llContainer.tag !== rectWorkModel.problemList) {
                        holder.binding.llContainer.removeAllViews()
                        rectWorkModel.problemList?.forEach {
                            val view = DataBindingUtil.inflate<ProblemSwipeBinding>(LayoutInflater.from(this@CreatRectificationActivity), R.layout.rectif_item_matter, null, false).apply {
                                problem = it
                            }
                            val layoutMarrginParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            layoutMarrginParams.topMargin = DisplayUtils.dpToPx(15f)
                            // Nested problem rows inside a card are display only and cannot be
                            // swiped.
                            view.swipeLayout.setUnableSwipe(true)
                            holder.binding.llContainer.addView(view.root, layoutMarrginParams)
                        }
                        // The tag records which problem list filled the container. While it is the
                        // same list, rebinding skips the rebuild, so the rows are inflated again
                        // only when this holder is bound with a different problem list.
                        holder.binding.llContainer.tag = rectWorkModel.problemList
                    }
                } else {
                    holder.binding.llContainer.visibility = View.GONE
                    holder.binding.viewLine.visibility = View.GONE
                }
                if (rectificationId > 0) {
                    // Work cards in detail mode cannot be deleted.
                    holder.binding.ivDel.visibility = View.GONE
                }

                holder.binding.root.setOnClickListener {
                    if (rectificationId <= 0) {
                        // Reopening a card passes its stored list so the picker starts from the
                        // earlier choice; the result returns through the 666 branch and replaces
                        // this card by mId.
                        startActivityForResult<RectificationActivity>(666, "reportId" to reportId, "sellect_list" to sellectList, "recity_work_list" to recityWorkMap[rectWorkModel.mId])
                    } else {
                        ARouter.getInstance()
                                .build("/selravia/task_process_activity")
                                .withLong("work_task_item_id", rectWorkModel.workId)
                                .navigation()
                    }
                }//点击修改修改！
                // Removes the card, then the problems it contributed to sellectList, then its map
                // entry, so the picker no longer treats those problems as taken.
                holder.binding.ivDel.setOnClickListener {
                    items.remove(rectWorkModel)
                    val iterator = recityWorkMap[rectWorkModel.mId]
                    iterator?.forEach {
                        if (it is ProblemListItem) sellectList.remove(it)
                    }
                    recityWorkMap.remove(rectWorkModel.mId)
                    lastAdapterManager.notifyDataChange(items)
                }
            })
            registerType(IndexDividerItem::class.java, Type<ViewDataBinding>(R.layout.index_item_divider))

            registerType(PSPReportTitle::class.java, Type<PSPReportTitleBinding>(R.layout.item_psp_report_title).onBind { holder ->
                val pspReportTitle = holder.binding.item!!
                holder.binding.root.setOnClickListener {
                    // The title's type doubles as the request code that onActivityResult uses to
                    // choose how the result is merged.
                    if (pspReportTitle.type == 555) {
                        startActivityForResult<RectificationIssueActivity>(555, "reportId" to reportId, "sellect_list" to sellectList)
                    } else if (pspReportTitle.type == 666) {
                        // Forwards the tableModel extra this activity was itself started with.
                        startActivityForResult<RectificationActivity>(666, "reportId" to reportId, "sellect_list" to sellectList, "tableModel" to intent.getParcelableExtra<Parcelable>("tableModel"))
                    }
                }
            })//点击添加整改！！
        }

        toolbar.setRightOnClickListener {
            submitRectification()
        }
    }

    private fun loadInitialData() {
        reportId = intent.getStringExtra("reportId") ?: ""
        rectificationId = intent.getLongExtra("rectificationId", 0)
        // Creation mode builds the fixed skeleton locally; detail mode loads everything from the
        // server.
        if (rectificationId <= 0) {
            // The header must stay at index 0, because submitRectification casts items[0].
            items.add(CreateRectificationHeader(reportId = reportId.toLong()))
            items.add(IndexDividerItem())
            // Add rows carry type 555 or 666, which the title binder maps to a picker and a
            // request code.
            items.add(PSPReportTitle("现场已整改", type = 555, text1 = AvatarHelper.createColoredText("添加+", 4282159089.toInt())))
            items.add(IndexDividerItem())
            items.add(PSPReportTitle("稽核整改事项", type = 666, text1 = AvatarHelper.createColoredText("添加+", 4282159089.toInt())))
            lastAdapterManager.notifyDataChange(items)
        } else {
            RetrofitClient.getApiService().rectDetail(mapOf("rectificationId" to rectificationId))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(object : RequestObserver<SaveRectificationSubmitModel>(this) {
                        override fun onNext(t: SaveRectificationSubmitModel) {
                            super.onNext(t)

                            // Hiding the submit action means submitRectification only runs in
                            // creation mode, where items[0] is the header.
                            toolbar.setRightInVisible()
                            toolbar.setTitle(t.name)

                            // These titles have no 555 or 666 type, so tapping them matches
                            // neither branch and does nothing.
                            items.add(PSPReportTitle("现场已整改"))
                            t.onSceneProblemList?.forEach {
                                items.add(it.asProblemSchema())
                            }
                            items.add(IndexDividerItem())
                            items.add(PSPReportTitle("稽核整改事项"))
                            t.rectWorkList?.forEach {
                                // A card without a positive id gets the current time as mId, so it
                                // has a key for recityWorkMap and for later removal.
                                if (it.mId <= 0) {
                                    it.mId = System.currentTimeMillis()
                                }
                                items.add(it)
                            }
                            lastAdapterManager.notifyDataChange(items)
                        }
                    })
        }
    }

    private fun submitRectification() {
        val rectificationHeader = items[0] as CreateRectificationHeader
        if (TextUtils.isEmpty(rectificationHeader.name.get())) {
            Toast.makeText(this, "请填写整改单名称！", Toast.LENGTH_SHORT).show()
            return
        }
        // Both lists start empty and are filled by walking items in order; header, dividers and
        // titles are skipped.
        val request = SaveRectificationSubmitModel(onSceneProblemList = arrayListOf(), reportId = rectificationHeader.reportId
                , name = rectificationHeader.name.get()!!, rectWorkList = arrayListOf())
        items.forEach {
            // Problem rows are converted back to the request shape, while work cards are sent as
            // they are.
            if (it is ProblemSchema) request.onSceneProblemList?.add(it.asOnSceneProblemListItem())
            if (it is RectWorkModel) request.rectWorkList?.add(it)
        }

        RetrofitClient.getApiService().saveRect(request).compose(RxSchedulers.applySchedulers())
                .subscribe(object : RequestObserver<String>(this) {
                    override fun onNext(t: String) {
                        super.onNext(t)
                        Toast.makeText(this@CreatRectificationActivity, "创建成功！", Toast.LENGTH_SHORT).show()
                        // Other screens are told through EventBus before this one closes.
                        EventBus.getDefault().post("EVENT_BUS_NOTIFY_CHECKLIST_ID_FINISHED")
                        finish()
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only result code 11 with data is merged; any other result leaves the list unchanged.
            resultCode == 11 && data != null -> {
                when (requestCode) {
                    555 -> {
                        val sellectIssueList = data.getSerializableExtra("sellect_issue") as ArrayList<ProblemListItem>
                        sellectList.addAll(sellectIssueList)
                        // Example: in the creation list the 555 title sits at index 2, so two
                        // returned problems go to 3 and 4 in their returned order, pushing earlier
                        // ones and the divider down.
                        var i = items.indexOfFirst { it is PSPReportTitle && it.type == 555 }
                        sellectIssueList.forEach {
                            items.add(++i, it.asOnSceneProblem())
                        }
                    }
                    666 -> {
                        // Kept in a field, but only used here to fill sellectList and the map
                        // entry below.
                        recityWorkList = data.getSerializableExtra("recity_work_list") as ArrayList<Any>
                        recityWorkList?.forEach {
                            if (it is ProblemListItem) {
                                sellectList.add(it)
                            }
                        }

                        val rectWorkModel = data.getSerializableExtra("recity_work") as RectWorkModel
                        // If a card with this mId already exists, its old problems leave
                        // sellectList before its map entry is replaced.
                        recityWorkMap.remove(rectWorkModel.mId)?.forEach { if (it is ProblemListItem) sellectList.remove(it) }
                        recityWorkMap[rectWorkModel.mId] = recityWorkList!!
                        // The old card is dropped and the returned one is appended, so an edited
                        // card moves to the end of the list.
                        items.removeAll { it is RectWorkModel && it.mId == rectWorkModel.mId }
                        items.add(items.size, rectWorkModel)
                    }
                }
                // One refresh covers both branches.
                lastAdapterManager.notifyDataChange(items)
            }
        }
    }
}
