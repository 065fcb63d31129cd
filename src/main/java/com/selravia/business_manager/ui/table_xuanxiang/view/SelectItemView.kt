/*
 * Renders one SelectItem as a form row: a title with an optional star, an optional HTML subtitle,
 * a chance-point area that the item's own renderer fills, an audit photo layout and a grid of
 * explanation images. A caller first injects the ViewPool (setViewContainer) and
 * GridLayoutImageHelper (setGridLayoutImage), and only then calls set, which reads those lateinit
 * fields. set stores the item and callback, then initView registers an activity-result listener
 * and a TextWatcher. Both of these change the item's chances and score and re-render. The context
 * must be a BaseActivity, because it is cast to one.
 */
package com.selravia.business_manager.ui.table_xuanxiang.view

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView

import androidx.gridlayout.widget.GridLayout

import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.custom_view.AuditImageHelper
import com.selravia.business_manager.ui.custom_view.AuditLayout
import com.selravia.business_manager.ui.table_rvr_dre.ChanceModel
import com.selravia.business_manager.ui.table_xuanxiang.ItemChanceModel
import com.selravia.business_manager.ui.table_xuanxiang.SelectItem
import com.selravia.business_manager.ui.table_xuanxiang.ViewPool
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.business_manager.utils.GridLayoutImageHelper
import com.selravia.business_manager.utils.LogUtils
import com.selravia.business_manager.utils.applyChanceViewStyle
import com.selravia.business_manager.utils.addWithTrim
import com.selravia.business_manager.utils.showBoldPoints
import com.selravia.business_manager.utils.showRedPoints
import com.selravia.outman.saas.R
import com.selravia.outman.utils.HtmlLinkHelper

/**
 * JvmOverloads generates the (context, attrs) constructor, and the secondary constructor below
 * adds (context); every path runs the init block.
 */
class SelectItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Stored by set, handed to the renderer (a no-op lambda when null) and invoked after a
     * chance-selection result is applied.
     */
    private var callback: (() -> Unit)? = null
    val TAG = "SelectItemView"

    /**
     * Joins the names of the picked regular chances, then the picked other chances, with commas.
     * For example, chances A (picked) and B (not), plus other "X" (picked), give "A,X".
     */
    private fun getChanceString(item: SelectItem): String {

        // sb is a shared field, so it is emptied first to drop text left from a previous call.
        sb.delete(0, sb.length)

        val pickItems = item.chances.filter {
            it.isPick
        }

        sb.append(pickItems.joinToString(",") { it.chanceName })

        val pickItems1 = item.othersChances.filter {
            it.isPick
        }

        val other = pickItems1.joinToString(",") { it.chanceName }
        // A comma is added only when both parts have text. With no picked chances and other "X",
        // the result is just "X".
        if (other.isNotBlank()) {
            if (sb.isNotEmpty()) {
                sb.append(",").append(other)
            } else {
                sb.append(other)
            }
        }
        return sb.toString()
    }

    constructor(context: Context) : this(context, null)

    /**
     * Margin in pixels, applied on all four sides of llContainer when the item is not nested.
     */
    val dip15 = DisplayUtils.dpToPx(15f)

    /**
     * 标题前面的公用的星号
     */
    var ivStart: ImageView

    /**
     * 请选择XXX 如 标题
     */
    var tvTitle: TextView
    /**
     * 请选择XXX 如 副 标题
     */
    var tvSubTitle: TextView

    /**
     * 公用机会点的容器，包括 多机会点 这种需要单独处理的
     */
    var llChanceContainer: LinearLayout

    /**
     * Score display: red "0" once an other-chance description is typed, bold totalScore when the
     * description is cleared and no available chance is picked.
     */
    var tvPoints: TextView

    /**
     * 公用上传审核材料的布局，如果存在，会自动设置数据。
     */
    var auditLayout: AuditLayout

    var llOtherChance: LinearLayout
    var etOtherChanceDesc: EditText
    var gridLayout: GridLayout

    var llContentContainer: LinearLayout

    /**
     * Must be injected through setGridLayoutImage before set is called with explanation images, or
     * access throws.
     */
    lateinit var gridLayoutImageHelper: GridLayoutImageHelper<String>

    /**
     * Must be injected through setViewContainer before set, because set always passes it to the
     * renderer.
     */
    lateinit var mViewContainer: ViewPool<TextView>
    var llContainer: LinearLayout
    var llChancePoints: ViewGroup
    var tvChancePoints: TextView
    var tableLayout: TableLayout
    var tvOtherChanceTitle: TextView

    /**
     * Assigned in set; the result listener and text watcher read it when they fire, not when they
     * are registered.
     */
    lateinit var mCurItem: SelectItem
    val sb = StringBuilder()

    /**
     * Inflating with attachToRoot true makes the layout's views children of this view, so the
     * findViewById calls below resolve them.
     */
    init {

        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_select_item, this, true)

        ivStart = findViewById(R.id.iv_star)
        tvTitle = findViewById(R.id.tv_title)
        tvSubTitle = findViewById(R.id.tv_subtitle)
        llChanceContainer = findViewById(R.id.ll_chance_container)
        tvPoints = findViewById(R.id.tv_points)
        auditLayout = findViewById(R.id.auditLayout)
        llOtherChance = findViewById(R.id.ll_other_chance)
        etOtherChanceDesc = findViewById(R.id.et_other_change_desc)
        gridLayout = findViewById(R.id.gridlayout)
        llContentContainer = findViewById(R.id.ll_content_container)
        llContainer = findViewById(R.id.ll_container)
        llChancePoints = findViewById(R.id.ll_chance_points)
        tvChancePoints = findViewById(R.id.tv_chance_points)
        tableLayout = findViewById(R.id.table_layout)
        tvOtherChanceTitle = findViewById(R.id.tv_other_chance_title)
    }

    /**
     * Called on every set, registering another result listener and another text watcher against
     * the current mCurItem.
     */
    private fun initView() {

        (context as BaseActivity).addResultListener { requestCode, resultCode, data ->
            val integer = mCurItem.position
            LogUtils.logError("getUniqueId", integer.toString())
            LogUtils.logError("requestCode", requestCode.toString())
            // Only results whose requestCode equals the item's position are handled. A null
            // position ignores every result.
            if (integer != null && requestCode == integer) {
                data?.let {
                    val chanceModels =
                        data.getParcelableArrayListExtra<ChanceModel>("ChanceSelectActivity_result_models")
                    // A result without the model list leaves the item untouched.
                    if (chanceModels != null) {
                        val otherModel: ChanceModel? =
                            data.getParcelableExtra<ChanceModel>("ChanceSelectActivity_result_other_model")

                        val item = ArrayList<ItemChanceModel>()

                        for (it in chanceModels) {
                            val itemChance = it.asItemChanceModel()
                            item.add(itemChance)
                        }

                        // Regular chances are replaced wholesale by the returned models, converted
                        // to ItemChanceModel.
                        mCurItem.chances.clear()
                        mCurItem.chances.addAll(item)

                        // The other chance survives only if the returned other model exists and is
                        // picked; otherwise the list ends up empty.
                        if (otherModel != null && otherModel.isPick) {
                            mCurItem.othersChances.clear()
                            mCurItem.othersChances.add(otherModel.asItemChanceModel())
                        } else {
                            mCurItem.othersChances.clear()
                        }

                        val count = item.count { m ->
                            m.isPick
                        }

                        // For example, three returned models all unpicked and no picked other
                        // model give count 0. The item then restores its last state and the points
                        // row is hidden.
                        if (count == 0 && (otherModel == null || !otherModel.isPick)) {
                            mCurItem.restoreLastState()
                            setChancePointTest("")
                        } else {
                            setChancePointTest(getChanceString(mCurItem))
                        }
                        // Re-runs the renderer on the same views so the UI reflects the new
                        // chances, then notifies the caller.
                        mCurItem.renderer?.invoke(
                            context as BaseActivity,
                            mCurItem,
                            tableLayout,
                            llChanceContainer,
                            mViewContainer,
                            llChancePoints,
                            llOtherChance,
                            etOtherChanceDesc,
                            tvOtherChanceTitle,
                            tvChancePoints,
                            tvPoints,
                            callback ?: {}


                        )
                        callback?.invoke()
                    }
                }
            }
        }

        etOtherChanceDesc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                etOtherChanceDesc.selectionStart
                etOtherChanceDesc.selectionEnd
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // othersChances is cleared on every keystroke and rebuilt from the full text, so it
            // holds at most one entry.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val toString = s.toString()

                mCurItem.othersChances.clear()

                // Non-empty text adds a picked other chance with id 0, sets the score to 0 and
                // marks the item done. It also unpicks every unavailable chance in showItem,
                // greying the container child at the same index.
                if (s?.isNotEmpty() == true) {
                    LogUtils.logError(TAG, "onTextChanged-->添加其他机会点")
                    val otherChanceModel = ItemChanceModel(
                        0,
                        s.toString(),
                        true
                    )
                    mCurItem.othersChances.add(otherChanceModel)

                    applyChanceViewStyle(true, tvOtherChanceTitle)
                    mCurItem.score = 0
                    showRedPoints(tvPoints, "0")
                    mCurItem.isDone = true

                    // 将所有的不可用修改為false
                    mCurItem.showItem.forEachIndexed { index, chanceModel ->
                        if (chanceModel.isNotAvailable() && chanceModel.isPick) {
                            chanceModel.isPick = false
                            val childAt = llChanceContainer.getChildAt(index)
                            childAt?.setBackgroundResource(R.drawable.rect_gray)
                        }
                    }
                }else {
                    LogUtils.logError(TAG, "onTextChanged-->删除其他机会点")

                    // Counts picked chances that are still available. With none and totalScore 5,
                    // the score resets to 5 and is shown bold. isDone is not changed here.
                    val count = mCurItem.showItem.count {
                        !it.isNotAvailable() && it.isPick
                    }
                    if (count == 0) {
                        mCurItem.score = mCurItem.totalScore
                        showBoldPoints(tvPoints, mCurItem.totalScore.toString())
                    }
                    applyChanceViewStyle(false, tvOtherChanceTitle)
                }
            }

        })
    }

    /**
     * An empty string hides the chance-points row; any other text is shown in it.
     */
    private fun setChancePointTest(it: String) {

        if (it.isEmpty()) {
            llChancePoints.visibility = View.GONE
        } else {
            llChancePoints.visibility = View.VISIBLE
            tvChancePoints.text = it
        }
    }

    /**
     * @param isNested 是否处于嵌套中。处于嵌套时不加外边距和背景。
     */
    fun set(selectItem: SelectItem, isNested: Boolean, callback: (() -> Unit)? = null) {
        // The callback and item are stored before initView, so the listeners it registers and the
        // renderer call below see the new item.
        this.callback = callback

        this.mCurItem = selectItem

        initView()
        // 显示标题前面的*号
        ivStart.visibility =
            when {
                // INVISIBLE keeps the star's space, so the title does not shift for unimportant
                // items.
                selectItem.isImportant -> {
                    View.VISIBLE
                }
                else -> {
                    View.INVISIBLE
                }
            }
        tvTitle.text = selectItem.title
        LogUtils.logError("ddd",selectItem.title)
        val temp = selectItem.subTitle
        if (temp.isNullOrBlank()) {
            tvSubTitle.visibility = View.GONE
        } else {
            tvSubTitle.visibility = View.VISIBLE

            // The custom tag is renamed to <a> so that Html.fromHtml builds links, and newlines
            // become <br /> because HTML parsing would otherwise collapse them.
            if (temp.contains("<selravia-attach")) {
                val replace = temp.replace("selravia-attach", "a")
                val newLine = replace.replace("\n", "<br />")
                val fromHtml = Html.fromHtml(newLine)

                HtmlLinkHelper.setLinkText(fromHtml, tvSubTitle)
            } else {
                tvSubTitle.text = temp
            }
        }

        // The existing params are cast as FrameLayout params; when none are set, match-width and
        // wrap-height params are created.
        val lp = llContainer.layoutParams as FrameLayout.LayoutParams? ?: FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Nested items get no margins and no background. Top-level items get 15dp margins and the
        // gray rectangle background.
        if (isNested) {
            lp.setMargins(0, 0, 0, 0)
            llContainer.layoutParams = lp

            // 销毁背景色
            llContainer.setBackgroundResource(0)
        } else {
            lp.setMargins(dip15, dip15, dip15, dip15)
            llContainer.layoutParams = lp
            llContainer.setBackgroundResource(R.drawable.rect_gray)
        }

        // Items with sub-items hide their own content area.
        if (selectItem.hasSubItem) {
            llContentContainer.visibility = View.GONE
        } else {
            llContentContainer.visibility = View.VISIBLE

        }


        // The renderer fills the chance views; with a null renderer they stay as inflated.
        selectItem.renderer?.invoke(
            context as BaseActivity,
            mCurItem,
            tableLayout,
            llChanceContainer,
            mViewContainer,
            llChancePoints,
            llOtherChance,
            etOtherChanceDesc,
            tvOtherChanceTitle,
            tvChancePoints,
            tvPoints,

            callback ?: {}

        )

        // The audit layout is keyed by itemId and subItemId combined through addWithTrim, together
        // with whether a photo is required.
        auditLayout.setModel(
            addWithTrim(
                selectItem.itemId,
                selectItem.subItemId
            ), selectItem.mustTakePhoto
        )

        // gridLayoutImageHelper is touched only when there are explanation images; their URLs are
        // passed in list order.
        if (selectItem.explainImageItem.isEmpty()) {
            gridLayout.visibility = View.GONE
        } else {
            gridLayout.visibility = View.VISIBLE
            gridLayoutImageHelper.fillImages(
                context,
                gridLayout,
                selectItem.explainImageItem.map {
                    it.url
                },
                "ok"
            )
        }

    }


    /**
     * Must be called before set, so that the audit layout has its data manager when setModel runs.
     */
    fun setAuditManager(auditLayoutDataManager: AuditImageHelper) {
        auditLayout.setAuditDataManager(auditLayoutDataManager)
    }

    fun setGridLayoutImage(gridLayoutImageHelper: GridLayoutImageHelper<String>) {
        this.gridLayoutImageHelper = gridLayoutImageHelper
    }

    fun setViewContainer(viewContainer: ViewPool<TextView>) {
        mViewContainer = viewContainer
    }


}
