/*
 * Flattens a list of ProblemModel checklist entries into RecyclerView rows and keeps those rows in
 * step with yes, no and N/A answers. getDataSize rebuilds itemMap, which maps each adapter
 * position to a view type, a sub-problem index and the model shown there. The bind and click code
 * read that map. Clicks change the models, then findDataFromDataListWithCondition collects the
 * rows sharing a problemID and notifyItemsChanged redraws them. A "no" answer opens
 * ChanceSelectActivity, and the result listener registered in init writes the returned chance
 * picks into the matching problem or sub-problem and refreshes its rows.
 */
package com.selravia.business_manager.ui.table_ability

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.custom_view.AuditImageHelper
import com.selravia.business_manager.ui.custom_view.AuditLayout
import com.selravia.business_manager.ui.custom_view.LoadMoreAdapter
import com.selravia.business_manager.ui.table_rvr_dre.ChanceModel
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.saas.R
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.sdk25.coroutines.onClick
import com.selravia.business_manager.utils.AvatarHelper

/**
 * Holds the activity so it can register for activity results and start the chance and sub-form
 * screens. The AuditImageHelper is handed to every content row's AuditLayout.
 */
class FormOneAdapter(
    val mActivity: BaseActivity,
    private val mAuditLayoutDataManager: AuditImageHelper
) :
    LoadMoreAdapter<ProblemModel>() {

    val logTag = "FormOneAdapter"
    /**
     * Request code sent with every ChanceSelectActivity launch. The result listener ignores any
     * result whose request code differs.
     */
    val activityRequestCode = 231
    /**
     * Inset in pixels, converted from 5dp, applied to the framed grid of rows that carry their own
     * title.
     */
    val padding = DisplayUtils.dpToPx(5f)

    /**
     * Set in onAttachedToRecyclerView. notifyItemsChanged posts through it, so it must not run
     * before the adapter is attached.
     */
    lateinit var recyclerView: RecyclerView

    init {
        // The activity's result code, not an Intent extra, identifies which problem the picks
        // belong to. It is compared against each problem's or sub-problem's resultCode, which the
        // no-button handlers send as the request id.
        mActivity.addResultListener { code, result, data ->
            if (code != activityRequestCode || data == null) return@addResultListener
            items.forEach {
                // Entries with sub-problems are searched through their subProblemArray. isSubList
                // entries enter this branch but are never matched, because only isSubProblem has a
                // loop.
                if (it.isSubProblem || it.isSubList) {
                    if (it.isSubProblem) for (sub in it.subProblemArray) {
                        if (sub.resultCode == result) {
                            val models = data.getParcelableArrayListExtra<ChanceModel>("ChanceSelectActivity_result_models")
                            val other = data.getParcelableExtra<ChanceModel>("ChanceSelectActivity_result_other_model")
                            val pickCount = models.count { model -> model.isPick }
                            // With nothing picked in either the list or the "other" chance, the
                            // answer is rolled back through reviseLastState. This undoes the setNo
                            // made before the screen opened.
                            if (pickCount == 0 && !other.isPick) {
                                sub.reviseLastState()
                            }
                            // Arrays are only replaced when the result carries data, so an empty
                            // or missing list keeps the previous chances.
                            if (models != null && models.size > 0) {
                                sub.subProblemChanceArray.clear()
                                sub.subProblemChanceArray.addAll(models)
                            }
                            if (other != null) {
                                sub.subProblemOtherChanceArray.clear()
                                sub.subProblemOtherChanceArray.add(other)
                            }

                            // Sub-problem rows hold a model built by asProblemModel rather than
                            // the sub itself. The row is therefore found by comparing problemID
                            // and problemName of a freshly built model.
                            val key = itemMap.filter { entry -> entry.value.third.let { m -> val subModel = sub.asProblemModel(); m.problemID == subModel.problemID && m.problemName == subModel.problemName } }
                            // With zero matches, or with more than one, no row is refreshed.
                            if (key.size == 1) {
                                val position = key.keys.first();LogUtils.logError(logTag, "notifyItemChanged($position)");notifyItemChanged(position)
                            }
                            // Stops scanning this parent's sub-problems only. The outer forEach
                            // goes on to the remaining items.
                            break
                        }
                    }
                } else
                    if (it.resultCode == result) {
                        val models = data.getParcelableArrayListExtra<ChanceModel>("ChanceSelectActivity_result_models")
                        val other = data.getParcelableExtra<ChanceModel>("ChanceSelectActivity_result_other_model")
                        val pickCount = models.count { model -> model.isPick }
                        // Same rollback rule as for sub-problems: with no picks at all, the
                        // earlier answer is restored.
                        if (pickCount == 0 && !other.isPick) {
                            LogUtils.logError(logTag, "reviseLastState()")
                            it.reviseLastState()
                        }
                        if (models != null && models.size > 0) {
                            it.chanceArray.clear()
                            it.chanceArray.addAll(models)
                        }
                        if (other != null) {
                            it.otherChanceArray.clear()
                            it.otherChanceArray.add(other)
                        }

                        // Refreshes every row whose model has this problemID, such as the header
                        // and the content row, and does so immediately rather than posting.
                        findDataFromDataListWithCondition(it.problemID) { map ->
                            map.forEach { entry -> notifyItemChanged(entry.key);LogUtils.logError(logTag, "notifyItemChanged(${entry.key}  ${entry.value.third})") }
                        }

                        // The first top-level match ends the whole scan, so later items with the
                        // same resultCode are not updated.
                        return@addResultListener
                    }
            }
        }
    }

    /**
     * An empty map returns at once. Otherwise the refresh is posted to the RecyclerView's queue,
     * so it runs after the current click or layout pass has finished and after any model changes
     * made later in the same handler.
     */
    private fun notifyItemsChanged(map: Map<Int, Triple<Int, Int, ProblemModel>>) {
        if (map.isEmpty()) return
        val simpleIterator = map.entries.iterator()
        recyclerView.post {
            while (simpleIterator.hasNext()) {
                val index = simpleIterator.next().key
                notifyItemChanged(index)
                LogUtils.logError(logTag, "invaldateItemsIn $index")
            }
        }
    }

    /**
     * View type 1 is a content row, 0 is a header, and any other value inflates the sum-result row
     * that getDataSize tags with 2.
     */
    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> LayoutInflater.from(parent.context).inflate(R.layout.abliity_check_item, parent, false)
                .also {
                    // Each content row's AuditLayout shares the single AuditImageHelper given to
                    // the adapter.
                    it.findViewById<AuditLayout>(R.id.auditLayout).setAuditDataManager(mAuditLayoutDataManager)
                }
                .let { ContentViewHolder(it) }
            0 -> LayoutInflater.from(parent.context).inflate(R.layout.ability_check_header, parent, false).let { HeaderViewHolder(it) }
            else -> {
                // The click handlers are set once per created view. They read the model from
                // view.tag at click time, so they follow whatever problem SumResultViewHolder last
                // bound to this view.
                LayoutInflater.from(parent.context).inflate(R.layout.layout_form_check_result, parent, false).also { view ->
                            val rbYes = view.findViewById<TextView>(R.id.rb_total_yes)
                            val rbNo = view.findViewById<TextView>(R.id.rb_total_no)
                            val rbNa = view.findViewById<TextView>(R.id.rb_total_na)

                            // Searches only top-level items and acts on the first one with the id.
                            // A sub-problem id therefore never matches here.
                            fun findOutsideProblemInData(problemId: Long, strategy: (problem: ProblemModel) -> Unit) {
                                for (problem in items) {
                                    if (problem.problemID == problemId) { LogUtils.logError(logTag, "findOutsideProblemInData --> ${problem.problemName}");strategy(problem);break }
                                }
                            }

                            // Sets the whole parent answer from the sum row and redraws all rows
                            // sharing the parent's problemID. The sub-problem rows are refreshed
                            // only if their models carry that same id.
                            rbYes.onClick {
                                val model = view.tag as ProblemModel
                                findOutsideProblemInData(model.problemID) { problem ->
                                    problem.setYes()
                                    findDataFromDataListWithCondition(problem.problemID) { map -> notifyItemsChanged(map) }
                                }
                            }

                            rbNo.onClick {
                                val model = view.tag as ProblemModel
                                findOutsideProblemInData(model.problemID) { problem ->
                                    problem.setNo()
                                    findDataFromDataListWithCondition(problem.problemID) { map -> notifyItemsChanged(map) }
                                }
                            }

                            rbNa.onClick {
                                val model = view.tag as ProblemModel
                                findOutsideProblemInData(model.problemID) { problem ->
                                    problem.setNA()
                                    findDataFromDataListWithCondition(problem.problemID) { map -> notifyItemsChanged(map) }
                                }
                            }

                        }.let { SumResultViewHolder(it) }
            }
        }

    // position -> (view type: 0 header, 1 content, 2 sum result; sub-problem index, -1 for a whole problem; model)
    val itemMap = mutableMapOf<Int, Triple<Int, Int, ProblemModel>>()

    /**
     * The second element of the triple is -1 for rows showing a whole problem under its header.
     * Those rows are bound with the flag set, which hides their title and icon because the header
     * already shows them.
     */
    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContentViewHolder -> itemMap[position]!!.third.also { holder.bindData(it, itemMap[position]!!.second == -1) }
            is HeaderViewHolder -> itemMap[position]!!.third.also { holder.bindData(it) }
            is SumResultViewHolder -> itemMap[position]!!.third.also { holder.bindData(it) }
        }
    }

    /**
     * Rebuilds itemMap from scratch on every call, reusing currentPage as a running position
     * counter that ends at the row count. Example: items [P with two subs, Q plain] give 0 header
     * P, 1 and 2 the subs (indices 0 and 1), 3 the sum row for P, 4 header Q and 5 content Q, and
     * the method returns 6.
     */
    override fun getDataSize(): Int {
        currentPage = 0
        itemMap.clear()

        items.forEach { problem ->
            itemMap[currentPage++] = Triple(0, 0, problem)
            when {
                problem.isSubProblem -> {
                    var i = 0
                    problem.subProblemArray.forEach { subchild ->
                        itemMap[currentPage++] = Triple(1, i++, subchild.asProblemModel())
                    }
                    itemMap[currentPage++] = Triple(2, -1, problem)
                }
                // isSubList entries get the same single content row as plain problems. Their
                // difference shows only at bind time.
                problem.isSubList -> itemMap[currentPage++] = Triple(1, -1, problem)
            else -> {
                    itemMap[currentPage++] = Triple(1, -1, problem)
                }
            }
        }
        return currentPage
    }

    /**
     * Positions missing from itemMap fall back to the header type.
     */
    override fun getContentItemViewType(position: Int) = itemMap[position]?.first ?: 0

    override fun onAttachedToRecyclerView(rv: RecyclerView) {
        super.onAttachedToRecyclerView(rv)
        recyclerView = rv
    }

    /**
     * Collects matching rows into a fresh map, so callers can iterate it while itemMap is rebuilt.
     * The strategy runs synchronously and receives an empty map when nothing matches.
     */
    fun findDataFromDataListWithCondition(problemId: Long, strategy: (Map<Int, Triple<Int, Int, ProblemModel>>) -> Unit) {
        val finalMap = mutableMapOf<Int, Triple<Int, Int, ProblemModel>>()
        itemMap.forEach {
            if (it.value.third.problemID == problemId) finalMap[it.key] = it.value
        }
        strategy(finalMap)
    }

    /**
     * A null model returns without calling strategy. Otherwise strategy runs once per match, which
     * may be zero or several times. Sub-problems match when their subProblemID equals the row
     * model's problemID, and isSubForm is then true. isSubList entries are never matched.
     */
    fun findProblemInData(model: ProblemModel?, strategy: (problem: ProblemModel?, subProblem: SubProblemModel?, isSubForm: Boolean) -> Unit) {
        LogUtils.logError(logTag, "findProblemModelInData --> $model")
        if (model == null) return
        items.forEach { problem ->
            if (problem.isSubProblem || problem.isSubList) {
                if (problem.isSubProblem) problem.subProblemArray.forEach { sub ->
                    if (sub.subProblemID == model.problemID) {
                        strategy(problem, sub, true)
                    }
                }
            } else {
                if (problem.problemID == model.problemID) {
                    strategy(problem, null, false)
                }
            }
        }
    }

    /**
     * Highlights at most one of the three views. An unfinished problem shows all three grey, and
     * N/A takes priority over the pass flag.
     */
    fun updateRadioButtons(problemModel: ProblemModel, rbYes: TextView, rbNo: TextView, rbNa: TextView) {
        LogUtils.logError(logTag,"radioButtonStatus $problemModel ")
        if (problemModel.isDone) {
            if (problemModel.isNa) {
                LogUtils.logError(logTag,"radioButtonStatus isNa ---<")
                rbNa.setBackgroundResource(R.drawable.rect_blue_fill_round)
                rbNo.setBackgroundResource(R.drawable.rect_gray)
                rbYes.setBackgroundResource(R.drawable.rect_gray)
            } else {
                LogUtils.logError(logTag,"radioButtonStatus is Pass ${problemModel.isPass} ---<")
                if (problemModel.isPass) {
                    rbYes.setBackgroundResource(R.drawable.rect_blue_fill_round)
                    rbNo.setBackgroundResource(R.drawable.rect_gray)
                    rbNa.setBackgroundResource(R.drawable.rect_gray)
                } else {
                    rbNo.setBackgroundResource(R.drawable.rect_blue_fill_round)
                    rbNa.setBackgroundResource(R.drawable.rect_gray)
                    rbYes.setBackgroundResource(R.drawable.rect_gray)
                }
            }
        } else {
            rbNa.setBackgroundResource(R.drawable.rect_gray)
            rbNo.setBackgroundResource(R.drawable.rect_gray)
            rbYes.setBackgroundResource(R.drawable.rect_gray)
        }
    }

    /**
     * Header icon order: an unfinished problem shows not-selected, then N/A, then pass or fail.
     */
    inner class HeaderViewHolder(private val mView: View) : RecyclerView.ViewHolder(mView) {
        private val titleView = itemView.findViewById<TextView>(R.id.tv_title)
        private val statusIcon = itemView.findViewById<ImageView>(R.id.iv_status)

        fun bindData(model: ProblemModel) {
            titleView.text = model.problemName
            // Uses done() and pass(), while updateRadioButtons reads isDone and isPass.
            if (!model.done()) {
                statusIcon.setImageResource(R.drawable.icon_ability_not_selected)
            } else {
                if (model.isNa) statusIcon.setImageResource(R.drawable.icon_na)
                else {
                    if (model.pass()) statusIcon.setImageResource(R.drawable.icon_ability_yes)
                    else statusIcon.setImageResource(R.drawable.icon_ability_no)
                }
            }
        }
    }

    inner class ContentViewHolder(private val mView: View) : RecyclerView.ViewHolder(mView) {
        private val titleView = itemView.findViewById<TextView>(R.id.tv_title)
        val statusIcon = itemView.findViewById<ImageView>(R.id.iv_status)
        private val gridLayout = itemView.findViewById<GridLayout>(R.id.gridlayout)
        private val yesButton = itemView.findViewById<TextView>(R.id.rb_yes)
        private val noButton = itemView.findViewById<TextView>(R.id.rb_no)
        private val naButton = itemView.findViewById<TextView>(R.id.rb_na)
        private val checkResultView = itemView.findViewById<View>(R.id.rg_check_result)
        private val rgTitleView = itemView.findViewById<TextView>(R.id.tv_rg_title)
        private val methodResultView = itemView.findViewById<TextView>(R.id.tv_method_result)
        private val chancePointsView = itemView.findViewById<TextView>(R.id.tv_chance_points)
        private val chancePointsTitleView = itemView.findViewById<TextView>(R.id.tv_chance_points_title)
        private val auditLayout = itemView.findViewById<AuditLayout>(R.id.auditLayout)
        private val auditLayoutTitleView = itemView.findViewById<TextView>(R.id.tv_audit_layout)

        /**
         * Every visibility, padding and background is set in both branches because recycled views
         * keep the state of the row they last showed.
         */
        fun bindData(model: ProblemModel, isItSubItem: Boolean) {
            if (isItSubItem) {
                titleView.visibility = View.GONE
                statusIcon.visibility = View.GONE
                gridLayout.setPadding(0, 0, 0, 0)
                gridLayout.backgroundResource = 0

            } else {
                titleView.visibility = View.VISIBLE
                statusIcon.visibility = View.VISIBLE
                gridLayout.setPadding(padding, padding, padding, padding)
                gridLayout.backgroundResource = R.drawable.rect_gray

            }

            auditLayout.setModel(model.problemID)

            // The tag is overwritten on each bind, so it always names the model now shown.
            mView.tag = model

            // Sub-list rows hide the answer buttons, audit images and chance points. They turn
            // checkMode into a link that opens FromOneActivity with request code 2088, passing the
            // sub-form kinds and the problem id.
            if (model.isSubList) {
                checkResultView.visibility = View.GONE
                rgTitleView.visibility = View.GONE
                auditLayoutTitleView.visibility = View.GONE
                auditLayout.visibility = View.GONE
                SpannableStringBuilder(model.checkMode).also {
                    it.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            mActivity.startActivityForResult<FromOneActivity>(2088,
                                "AbilityCheckFromOneActivity_problem_models" to model.subListObject.subFormKindArray,
                                "AbilityCheckFromOneActivity_problem_id" to model.problemID
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // Fixed ARGB colour for the link text, reused as the link colour.
                            ds.color = 0xff22a2e4.toInt()
                            ds.linkColor = ds.color
                            ds.isUnderlineText = true
                        }
                    }, 0, it.length, 0)
                    methodResultView.movementMethod = LinkMovementMethod.getInstance()
                    methodResultView.text = it
                }

                chancePointsView.visibility = View.GONE
                chancePointsTitleView.visibility = View.GONE
            } else {
                auditLayoutTitleView.visibility = View.VISIBLE
                auditLayout.visibility = View.VISIBLE
                checkResultView.visibility = View.VISIBLE
                rgTitleView.visibility = View.VISIBLE
                methodResultView.text = model.checkMode
                chancePointsView.visibility = View.VISIBLE
                chancePointsTitleView.visibility = View.VISIBLE

            }

            updateRadioButtons(model, yesButton, noButton, naButton)

            // Picked regular chances are joined with commas, and each picked "other" chance is
            // appended with its own leading comma. Example: picks A and B plus other C give "A,B"
            // + ",C" = "A,B,C".
            val selectedPoint = model.chanceArray.filter { it.isPick }.joinToString(",") { it.chanceName } + model.otherChanceArray.filter { it.isPick }.joinToString(transform = { ",${it.chanceName}" })

            chancePointsView.text = selectedPoint

            titleView.text = model.problemName
            if (!model.done()) {
                statusIcon.setImageResource(R.drawable.icon_ability_not_selected)
            } else {
                if (model.isNa) statusIcon.setImageResource(R.drawable.icon_na)
                else {
                    if (model.pass()) statusIcon.setImageResource(R.drawable.icon_ability_yes)
                    else statusIcon.setImageResource(R.drawable.icon_ability_no)
                }
            }

            // Listeners are replaced on each bind and capture the model bound at that moment.
            yesButton.onClick {
                findProblemInData(model) { problem, subProblem, isSubForm ->
                    LogUtils.logError(logTag, "onCreateLoadMoreViewHolder  set to yes ~~~~~~~~~~~~~~~~")

                    // For a top-level problem, the item and every row model sharing its problemID
                    // are set to yes and have their chance picks cleared. For header and plain
                    // rows these are the same object as the item.
                    if (!isSubForm) {
                        problem?.setYes()
                        problem?.apply {
                            chanceArray.forEach { it.isPick = false }
                            otherChanceArray.clear()
                        }

                        findDataFromDataListWithCondition(model.problemID) { map ->
                            map.forEach {
                                it.value.third.setYes()
                                it.value.third.apply {
                                    chanceArray.forEach { it.isPick = false }
                                    otherChanceArray.clear()
                                }
                            }

                            notifyItemsChanged(map)
                        }
                    } else {
                        subProblem?.apply {
                            setYes()
                            subProblemChanceArray.forEach { it.isPick = false }
                            subProblemOtherChanceArray.clear()

                            findDataFromDataListWithCondition(model.problemID) { map ->
                                notifyItemsChanged(map)
                            }

                            // The parent becomes yes only when every sub-problem is answered pass
                            // and none is N/A. The fallback id 0 applies only if problem is null.
                            if (problem?.subProblemArray?.all { !it.isNa && it.isPass } ?: false) {
                                problem?.setYes()
                                findDataFromDataListWithCondition(problem?.problemID ?: 0) { notifyItemsChanged(it) }
                            }
                        }
                    }
                }
                // The icon changes at once. The posted refresh rebinds the row and then sets the
                // icon from the model.
                statusIcon.imageResource = R.drawable.icon_ability_pass
            }

            // No rows are refreshed here. The redraw comes from the result listener when
            // ChanceSelectActivity returns.
            noButton.onClick {
                findProblemInData(model) { problem, subProblem, isSubForm ->
                    LogUtils.logError(logTag, "onCreateLoadMoreViewHolder setNo to --> ${model.problemName}")

                    if (!isSubForm) {
                        problem ?: return@findProblemInData
                        // An "other" chance is passed only when the row holds exactly one,
                        // otherwise null.
                        val other = if (problem.otherChanceArray != null && model.otherChanceArray.size == 1) model.otherChanceArray[0] else null

                        mActivity.startActivityForResult<ChanceSelectActivity>(
                            activityRequestCode,
                            "ChanceSelectActivity_chance_models" to problem.chanceArray,
                            "ChanceSelectActivity_other_chance_model" to other,
                            "ChanceSelectActivity_request_id" to problem.resultCode
                        )

                        // The answer is set to no right after the launch, before the user picks
                        // anything. The result listener rolls it back if nothing is picked.
                        problem.setNo()
                    } else {
                        subProblem ?: return@findProblemInData
                        val other = if (model.otherChanceArray != null && model.otherChanceArray.size == 1) model.otherChanceArray[0] else null

                        mActivity.startActivityForResult<ChanceSelectActivity>(
                            activityRequestCode,
                            "ChanceSelectActivity_chance_models" to model.chanceArray,
                            "ChanceSelectActivity_other_chance_model" to other,
                            "ChanceSelectActivity_request_id" to subProblem.resultCode
                        )

                        // Same as for a top-level problem: no is set now, and the result listener
                        // may undo it.
                        subProblem.setNo()
                    }

                }
                statusIcon.imageResource = R.drawable.icon_ability_fail
            }

            // N/A clears the chance picks as well as setting the state.
            naButton.onClick {
                findProblemInData(model) { problem, subProblem, isSubForm ->
                    LogUtils.logError(logTag, "onCreateLoadMoreViewHolder set to na -~~~~~")

                    if (!isSubForm) {
                        problem?.apply {
                            setNA()

                            chanceArray.forEach { it.isPick = false }

                            otherChanceArray.clear()
                        }

                        findDataFromDataListWithCondition(model.problemID) { map ->
                            notifyItemsChanged(map)
                        }
                    } else {
                        subProblem?.apply {
                            // 子问题清空
                            subProblemChanceArray.forEach { it.isPick = false }

                            subProblemOtherChanceArray.clear()

                            findDataFromDataListWithCondition(model.problemID) { map ->
                                notifyItemsChanged(map)
                            }

                            // setNA comes after the refresh call, but the refresh is posted, so
                            // the rebind still sees the N/A state.
                            setNA()
                        }

                    }

                }
                // The N/A button shows the not-selected icon until the posted refresh redraws the
                // row from the model.
                statusIcon.imageResource = R.drawable.icon_ability_not_selected
            }
        }
    }

    /**
     * Shows a parent problem's overall answer using the same three views that the handlers in
     * createContentViewHolder listen to.
     */
    inner class SumResultViewHolder(private val mView: View) : RecyclerView.ViewHolder(mView) {
        private val titleView = itemView.findViewById<TextView>(R.id.tv_rg_title)
        private val yesCountView = itemView.findViewById<TextView>(R.id.rb_total_yes)
        private val noCountView = itemView.findViewById<TextView>(R.id.rb_total_no)
        private val naCountView = itemView.findViewById<TextView>(R.id.rb_total_na)

        fun bindData(model: ProblemModel) {
            // The sum-row click handlers cast this tag to ProblemModel, so a row must be bound
            // before it can be clicked.
            mView.tag = model // 使用 tag 记录下父元素中查找到的问题的信息，用于其他地方
            LogUtils.logError(logTag, "SumResultViewHolder bindData:" + model.problemName)
            // Only the first part returned by splitWithDefaultDelimiter is kept as the title,
            // followed by a fixed suffix.
            titleView.text = AvatarHelper.splitWithDefaultDelimiter(model.problemName).first + "题检查结果："

            // The buttons reflect the parent model's state, which the sum-row clicks and the
            // all-pass rule for sub-problems update.
            updateRadioButtons(model, yesCountView, noCountView, naCountView)
        }
    }

}
