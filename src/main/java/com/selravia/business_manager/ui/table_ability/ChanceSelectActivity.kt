/*
 * Lets the user toggle a list of chance models passed in the launching intent and type an optional
 * free-text entry, then returns either the edited state or the starting state to the caller.
 * onCreate builds one TextView per model, and clicking a view flips that model's isPick. An
 * EditText watcher keeps otherChance in step with the typed text. notifyChanceChanged is the
 * single place that paints a view as picked or not. The left toolbar button returns copies taken
 * at start-up, while going back returns the live, edited objects.
 */
package com.selravia.business_manager.ui.table_ability

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.selravia.outman.saas.R
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.base_classes.SelraviaToolBar
import com.selravia.business_manager.ui.table_rvr_dre.ChanceModel
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.business_manager.utils.LogUtils

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * 机会点选择页
 */
class ChanceSelectActivity : BaseActivity() {

    private val logTag = "ChanceSelectActivity"
    /**
     * Holds the very instances read from the intent, every one of them, picked or not; clicks
     * change them in place, so this list is the edited state returned on back.
     */
    private val selectedModels = arrayListOf<ChanceModel>()
    private val recycledViews = arrayListOf<TextView>()
    private var normalColor = 0
    private val selectedColor = 0xFF22A2E4.toInt()
    /**
     * Live free-text entry, changed by the text watcher and returned on back.
     */
    val otherChance = ChanceModel(0L, "", false)
    /**
     * Copies of the incoming models taken before any edit; the left toolbar button returns these
     * so the caller gets back its starting state.
     */
    lateinit var originData: java.util.ArrayList<ChanceModel>
    /**
     * Unedited copy of the incoming free-text entry, returned alongside originData by the left
     * toolbar button.
     */
    val savedOtherChance = ChanceModel(0L, "", false)

    /**
     * Read from the intent, defaulting to 0 when absent, and passed to setResult as the result
     * code.
     */
    var requestId = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chance_select)

        AvatarHelper.setStatusBarDefaultColor(this)

        // The !! throws on start if the launching intent omits this list.
        val models = intent.getParcelableArrayListExtra<ChanceModel>("ChanceSelectActivity_chance_models")!!
        selectedModels.addAll(models)
        originData = ArrayList<ChanceModel>()

        models.forEach {
            // A fresh ChanceModel is stored rather than the shared instance, so later isPick
            // toggles on the shared instances do not reach originData.
            val newModel = ChanceModel().copyFrom(it)
            originData.add(newModel)
        }

        // Must be read before the chance views are built, because createChanceView uses it as the
        // unpicked text color.
        normalColor = resources.getColor(R.color.point_five_base_color)
        val answer =
            intent.getParcelableExtra<ChanceModel>("ChanceSelectActivity_other_chance_model")
        // With no entry passed, both stay as the blank, unpicked models from their initializers.
        if (answer != null) {
            otherChance.copyFrom(answer)
            savedOtherChance.copyFrom(answer)
        }

        requestId = intent.getIntExtra("ChanceSelectActivity_request_id", 0)


        selectedModels.forEach { model ->
            val container = findViewById<LinearLayout>(R.id.ll_chance_container)
            appendChanceView(container, model)
        }

        val tvOtherChanceTitle = findViewById<TextView>(R.id.tv_other_chance_title)
        notifyChanceChanged(otherChance, tvOtherChanceTitle)
        // The text is set before the watcher is added, so filling the field here does not run the
        // watcher.
        findViewById<EditText>(R.id.et_other_change_desc).setText(otherChance.chanceName)

        findViewById<EditText>(R.id.et_other_change_desc).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Emptying the field unpicks the entry and clears its name; for example, typing
                // "a" picks it with name "a", and deleting that character unpicks it again.
                if (s.isNullOrEmpty()) {
                    otherChance.isPick = false
                    otherChance.chanceName = ""
                    notifyChanceChanged(otherChance, findViewById<TextView>(R.id.tv_other_chance_title))
                } else {
                    otherChance.isPick = true
                    otherChance.chanceName = s.toString()
                    notifyChanceChanged(otherChance, findViewById<TextView>(R.id.tv_other_chance_title))
                }
            }

        })

        // Discard path: returns the start-up copies, so any toggling or typing done on this screen
        // is dropped.
        findViewById<SelraviaToolBar>(R.id.toolbar).setLeftOnClickListener(View.OnClickListener {

            val intent = Intent().apply {
                putExtra("ChanceSelectActivity_result_other_model", savedOtherChance)
                putParcelableArrayListExtra("ChanceSelectActivity_result_models", originData)
            }
            setResult(requestId, intent)
            finish()
        })
        // The right button goes through back handling, which returns the edited state instead.
        findViewById<SelraviaToolBar>(R.id.toolbar).setRightOnClickListener(View.OnClickListener {
            onBackPressed()
        })

    }

    private fun notifyChanceChanged(
        model: ChanceModel,
        tv: TextView
    ) {
        // Picked views get the selected drawable and the fixed blue text color; all others get the
        // normal drawable and normalColor.
        if (model.isPick) {
            tv.apply {
                backgroundResource = R.drawable.table_item_selected
                setTextColor(selectedColor)
            }
        } else {
            tv.apply {
                backgroundResource = R.drawable.table_item_normal
                setTextColor(normalColor)
            }
        }
    }

    private fun appendChanceView(
        container: LinearLayout,
        model: ChanceModel
    ) {
        val tv = if (recycledViews.size > 0) {
            recycledViews.removeAt(0)
        } else {
            createChanceView(container.context)
        }
        tv.text = model.chanceName
        notifyChanceChanged(model, tv)
        container.addView(tv)

        // Each click flips the model's own isPick, the same object held in selectedModels, and
        // repaints only this view.
        tv.onClick {
            model.isPick = !model.isPick
            notifyChanceChanged(model, tv)
        }
    }

    /**
     * Builds a wrap-content TextView with a 10dp top margin and 7dp padding on every side,
     * starting in the unpicked color.
     */
    private fun createChanceView(context: Context): TextView =
        TextView(context).apply {
            textSize = 12f
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = DisplayUtils.dpToPx(10f)
            }
            DisplayUtils.dpToPx(7f).let { padding ->
                setPadding(padding, padding, padding, padding)
            }
            setTextColor(normalColor)
        }

    /**
     * Save path: returns the live otherChance and selectedModels, carrying every toggle and edit,
     * then hands over to the base back handling.
     */
    override fun onBackPressedSupport() {
        LogUtils.logError(logTag, "onBackPressed ---------------->>>>>  ")

        LogUtils.logError(logTag, "save: ${selectedModels.joinToString()} \n " +
            "$otherChance")
        val intent = Intent().apply {
            putExtra("ChanceSelectActivity_result_other_model", otherChance)
            putParcelableArrayListExtra("ChanceSelectActivity_result_models", selectedModels)
        }
        // Uses the same result code as the discard path, so the caller can tell the two apart only
        // by the contents of the extras.
        setResult(requestId, intent)
        super.onBackPressedSupport()
    }


}
