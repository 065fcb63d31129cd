/*
 * Shows one chance point handed over through the launching intent. onCreate reads the ids and an
 * optional description from extras, fills the title, content, frequency and description views from
 * a parcelled ChancePointModel, then registers with the default EventBus. update receives each
 * posted ValueHolder<String> and calls refresh only for one fixed value. onDestroy unregisters, so
 * the bus stops delivering to an activity that is gone.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.models.ValueHolder
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.activity_chance_point_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.sdk25.coroutines.onClick

class ChancePointDetailActivity : BaseActivity() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mIvHasGaishanIcon: View

    private val tag = "ChancePointDetailActivity"
    private var patrolShopArrangeId: String? = null
    private var shopId: String? = null
    private var description: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chance_point_detail)
        AvatarHelper.setStatusBarDefaultColor(this)
        mIvHasGaishanIcon = findViewById<View>(R.id.iv_has_gaishan)
        patrolShopArrangeId =
            intent.getStringExtra("ChancePointDetailActivity_param_patrolShopArrangeId")
        // A missing or empty extra falls back to "0", so patrolShopArrangeId and shopId are never
        // null or empty after onCreate.
        if (patrolShopArrangeId == null || patrolShopArrangeId!!.isEmpty()) {
            patrolShopArrangeId = "0"
        }
        shopId = intent.getStringExtra("ChancePointDetailActivity_param_shopId")
        if (shopId == null || shopId!!.isEmpty()) {
            shopId = "0"
        }
        description = intent.getStringExtra("ChancePointDetailActivity_desc")
        // Both extras are required; a missing one fails here
        val chanceId: String =
            intent.getStringExtra("ChancePointDetailActivity_chance_id")
        val reportId: String =
            intent.getStringExtra("ChancePointDetailActivity_report_id")
        // The object is rebuilt by ChancePointModel.CREATOR, so the sender must have written it
        // with the same field order.
        val model: ChancePointModel = intent.getParcelableExtra("ChancePointDetailActivity_chance_point")
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = model.chancePointTitle
        val tvContent = findViewById<TextView>(R.id.tv_content)
        tvContent.text = model.chanceContent
        val tvTimes = findViewById<TextView>(R.id.tv_times)
        // The frequency becomes a count followed by a fixed suffix, e.g. 3 is shown as "3" plus
        // that suffix.
        tvTimes.text = model.chancePointFrequency.toString() + "次"
        // A description extra replaces the text verbatim, even when it is empty; only an absent
        // extra falls back to the prefixed model description.
        if (description == null) {
            tv_description.text = "描述：${model.chanceDescription}"
        } else {
            tv_description.text = this.description
        }
        refresh()
        bt_add.onClick {
        }
        EventBus.getDefault().register(this)

    }

    fun refresh() {

    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from arriving while the activity is
        // torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun update(result: ValueHolder<String>) {
        LogUtils.logError(tag, "update")
        // Every posted ValueHolder<String> reaches this method; any other value is only logged.
        if (result.value == "EVENT_BUS_UPDATE_GAI_SHAN_TASK") {
            LogUtils.logError(tag, "update actually")
            refresh()
        }
    }


}
