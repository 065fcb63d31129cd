/*
 * Lets the user toggle chance options passed in by the caller and type a free-text "other" option,
 * then returns the outcome through setResult. onCreate reads the models, keeps copies of the entry
 * state, builds one styled TextView per model, and wires up the text watcher and the toolbar. Taps
 * and typing change the models in place and restyle their views. The back path returns those live
 * models, while the left toolbar button returns the entry copies.
 */
package com.selravia.business_manager.ui.table_xuanxiang.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.table_rvr_dre.ChanceModel
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.activity_chance_select.*
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColor

class ChanceSelectActivity : BaseActivity() {

    private val tag = "ChanceSelectActivity"

    private var normalColor = 0
    /**
     * The literal is above Int range, so Kotlin types it as a Long; toInt keeps the same ARGB bits
     * as a negative Int, which textColor accepts.
     */
    private val selectedColor = 0xFF22A2E4.toInt()

    /**
     * Holds the model objects read from the intent, all of them rather than only the picked ones;
     * each model's isPick carries the choice back to the caller.
     */
    private val selectedModels = ArrayList<ChanceModel>()

    lateinit var mOriginData: ArrayList<ChanceModel>
    /**
     * The text watcher edits this one live, while its counterpart below keeps the entry values for
     * the left button. Both stay empty and unpicked when the caller passes no other model.
     */
    val otherChanceModel = ChanceModel(0L, "", false)
    val originalOtherChanceModel = ChanceModel(0L, "", false)
    private val mChanceViews = ArrayList<TextView>()
    var requestId = 0

    override fun onBackPressedSupport() {
        LogUtils.logError(tag, "onBackPressed ---------------->>>>>  ")
        LogUtils.logError(tag, "save: ${selectedModels.joinToString()} \n $otherChanceModel")
        val intent = Intent()
        intent.putExtra("ChanceSelectActivity_result_other_model", otherChanceModel)
        intent.putParcelableArrayListExtra("ChanceSelectActivity_result_models", selectedModels)
        // requestId is sent back as the result code, in place of a standard OK or cancel code.
        setResult(requestId, intent)
        super.onBackPressedSupport()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chance_select)
        AvatarHelper.setStatusBarDefaultColor(this)

        val initSelectedModels =
            intent.getParcelableArrayListExtra<ChanceModel>("ChanceSelectActivity_chance_models")
        selectedModels.addAll(initSelectedModels)
        mOriginData = ArrayList()
        // Each entry goes through copyFrom on a new ChanceModel instead of being shared, because
        // the tap handlers below flip isPick on the objects held in selectedModels.
        initSelectedModels.forEach {
            mOriginData.add(ChanceModel().copyFrom(it))
        }
        // This is loaded before appendChanceViews runs below, because createChanceView and
        // updateChanceViewStyle both read it.
        normalColor = resources.getColor(R.color.point_five_base_color)
        intent.getParcelableExtra<ChanceModel>("ChanceSelectActivity_other_chance_model")?.let {
            otherChanceModel.copyFrom(it)
            originalOtherChanceModel.copyFrom(it)
        }

        requestId = intent.getIntExtra("ChanceSelectActivity_request_id", 0)
        selectedModels.forEach {
            appendChanceViews(ll_chance_container, it)
        }
        updateChanceViewStyle(otherChanceModel, tv_other_chance_title)
        // The text is set before the watcher is attached, so filling in the stored name does not
        // itself change isPick.
        et_other_change_desc.setText(otherChanceModel.chanceName)
        et_other_change_desc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Non-empty text picks the option and stores the text as its name. Clearing the text
            // unpicks it but keeps the last name: typing "ab" and then deleting both letters ends
            // with isPick false and chanceName "a".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.isNotEmpty() == true) {
                    otherChanceModel.isPick = true
                    otherChanceModel.chanceName = s.toString()
                    updateChanceViewStyle(otherChanceModel, tv_other_chance_title)
                } else {
                    otherChanceModel.isPick = false
                    updateChanceViewStyle(otherChanceModel, tv_other_chance_title)
                }
            }

        })
        // Discards the edits and returns the selection as it was on entry
        toolbar.setLeftOnClickListener {
            val intent = Intent()
            intent.putExtra("ChanceSelectActivity_result_other_model", originalOtherChanceModel)
            intent.putParcelableArrayListExtra("ChanceSelectActivity_result_models", mOriginData)
            setResult(requestId, intent)
            finish()
        }
        // Ends through onBackPressed rather than finish, unlike the left button.
        toolbar.setRightOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Takes the first pooled view from mChanceViews if one exists, otherwise builds a new one,
     * then labels, styles and appends it. The click handler closes over this model, so each tap
     * flips the same object that the back path returns.
     */
    private fun appendChanceViews(ll: LinearLayout, chanceModel: ChanceModel) {
        val newChanceView = if (mChanceViews.size > 0) {
            mChanceViews.removeAt(0)
        } else {
            createChanceView(ll.context)
        }
        newChanceView.text = chanceModel.chanceName
        updateChanceViewStyle(chanceModel, newChanceView)
        ll.addView(newChanceView)
        newChanceView.onClick {
            chanceModel.isPick = !chanceModel.isPick
            updateChanceViewStyle(chanceModel, newChanceView)
        }
    }


    /**
     * Builds a plain 12sp label sized to wrap its content, with a 10dp top margin and 7dp padding
     * on every side, converted to pixels through DisplayUtils.
     */
    private fun createChanceView(context: Context): TextView {
        return TextView(context).apply {
            textSize = 12f
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = DisplayUtils.dpToPx(10f)
            }
            val padding = DisplayUtils.dpToPx(7f)
            setPadding(padding, padding, padding, padding)
            textColor = normalColor
        }
    }

    private fun updateChanceViewStyle(
        chanceModel: ChanceModel,
        tvChance: TextView
    ) {
        if (chanceModel.isPick) {
            tvChance.backgroundResource = R.drawable.table_item_selected
            tvChance.textColor = selectedColor
        } else {
            tvChance.backgroundResource = R.drawable.table_item_normal
            tvChance.textColor = normalColor
        }
    }


}
