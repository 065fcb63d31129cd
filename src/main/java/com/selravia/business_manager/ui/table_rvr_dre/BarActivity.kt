/*
 * Shows a landscape screen of vertical progress bars, one for each ChecklistKindScoreModel passed
 * in the intent under "BarActivity_check_list_models". onCreate reads that list into mData and
 * clears the container. It then inflates one bar layout per model and sets its percentage text,
 * progress value, cycling drawable and kind name.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.activity_bar.*

class BarActivity : BaseActivity() {
    private val tag = "BarActivity"
    // Bars cycle through these four drawables by index modulo their count, so the fifth bar reuses
    // the first drawable.
    private val barDrawables = arrayOf(
        R.drawable.vertical_progress_bar,
        R.drawable.vertical_progress_bar1,
        R.drawable.vertical_progress_bar2,
        R.drawable.vertical_progress_bar3
    )
    lateinit var mData: List<ChecklistKindScoreModel>

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        setContentView(R.layout.activity_bar)
        AvatarHelper.setStatusBarDefaultColor(this)

        mData =
            intent.getParcelableArrayListExtra<ChecklistKindScoreModel>("BarActivity_check_list_models")

        if (ll_container.childCount > 0) {
            LogUtils.logError(tag, "onCreate should remove views")

            ll_container.removeAllViews()
        }
        mData.forEachIndexed { index, model ->
            if (model.scoreRate == null) model.scoreRate = 0.0
            val view: View = LayoutInflater.from(this)
                .inflate(R.layout.vertical_bar_layout, ll_container, false)

            val percentageView = view.findViewById<TextView>(R.id.tv_percentage)
            // The rate is treated as a fraction: 0.756 becomes 75.6, which toInt truncates to 75.
            // That gives the text "75%", and the same 75 is used as the progress value.
            percentageView.text = "${(model.scoreRate!! * 100).toInt()}%"

            val verticalProgressBar = view.findViewById<ProgressBar>(R.id.vertical_progressbar)
            val progressDrawable =
                resources.getDrawable(barDrawables[index % barDrawables.size])
            verticalProgressBar.progressDrawable = progressDrawable
            verticalProgressBar.progress = (model.scoreRate!! * 100).toInt()

            val tv_desc = view.findViewById<TextView>(R.id.tv_desc)
            tv_desc.text = model.kindName.toString()
            ll_container.addView(view)
        }
    }
}
