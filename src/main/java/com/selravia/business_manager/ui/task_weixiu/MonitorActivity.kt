/*
 * Shows one shop's list of monitor form results and lets the user narrow it through a separate
 * condition screen. onCreate reads the shop id and name from the intent and binds mList to a
 * MonitorAdapter. It then issues the "getMonitorResultList" request with only the shop id set,
 * using FormResultConverter to turn each FormResultVO page into ReportVO rows. When the condition
 * screen returns, onActivityResult copies the chosen filters into the same paramModel and issues
 * the request again. It also rebuilds the summary title and keeps the returned query so it can be
 * handed back next time.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selravia.outman.saas.R
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.custom_view.RxLoadMoreLinearRecycleView.DataMapper
import com.selravia.business_manager.ui.personal_center.ReportVO
import com.selravia.business_manager.utils.AvatarHelper
import kotlinx.android.synthetic.main.activity_monitor.*
import org.jetbrains.anko.sdk25.coroutines.onClick

class MonitorActivity : BaseActivity() {
    companion object {
        /**
         * Request code passed to startActivityForResult and matched in onActivityResult; callers
         * read it through getRequestCode().
         */
        private var REQUEST_CODE_CONDITION = 105
        fun getRequestCode() = REQUEST_CODE_CONDITION
        /**
         * Intent extra keys for the shop id and shop name, exposed through getters so launching
         * screens use the same keys.
         */
        private val EXTRA_SHOP_ID = "param_shop_id"
        fun getShopIdExtra() = EXTRA_SHOP_ID
        private val param_shop_name = "param_shop_name"
        fun getShopNameExtra() = param_shop_name
    }

    private var shopId: Long = 0
    /**
     * Created in onCreate and reused afterwards: each condition result overwrites its fields and
     * re-submits this same object.
     */
    lateinit var paramModel: ParamResultQuery

    lateinit var convert: DataMapper<List<FormResultVO>,ReportVO>

    /**
     * Last query returned by the condition screen; it is sent back to that screen so it can start
     * from the previous choice.
     */
    var lastQuery: DataParamResultQuery? = null
    private var shopName: String = ""
    /**
     * Copies each FormResultVO into a ReportVO field by field, with formName becoming reportName,
     * keeping the source order.
     */
    object FormResultConverter:DataMapper<List<FormResultVO>,ReportVO>{
        override fun map(sourceList: List<FormResultVO>?): ArrayList<ReportVO> {
            var list = arrayListOf<ReportVO>()
            sourceList!!.forEach {
                val model = ReportVO().apply {
                    reportId = it.reportId
                    checkFormTime = it.checkFormTime
                    reporterName = it.reporterName
                    reportName = it.formName
                    shopName = it.shopName
                    formType = it.formType
                }
                list.add(model)
            }
            return list
        }

    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for this request code that carry data and the condition screen's
        // RESULT_CODE are handled; anything else leaves the list unchanged.
        if (requestCode == REQUEST_CODE_CONDITION && data != null && resultCode == MonitorConditionActivity.RESULT_CODE) {
            val queryModel = data.getSerializableExtra(MonitorConditionActivity.EXTRA_RESULT_DATA) as DataParamResultQuery
            val queryStartTime = queryModel.startMonth ?: ""
            val queryEndTime = queryModel.endMonth ?: ""
            // Characters 0–3 and 5–6 are joined with a hyphen, so "abcd/ef..." becomes "abcd-ef";
            // otherwise the original null or empty value is passed through.
            if(!queryStartTime.isNullOrEmpty()){
               paramModel.startMonth = "${queryStartTime.substring(0,4)}-${queryStartTime.substring(5,7)}"
            }else {
               paramModel.startMonth = queryModel.startMonth
            }
            if (!queryEndTime.isNullOrEmpty()){
               paramModel.endMonth = "${queryEndTime.substring(0,4)}-${queryEndTime.substring(5,7)}"
            }else{
               paramModel.endMonth = queryModel.endMonth
            }
            // shopId is set again so the filtered request stays scoped to this shop.
            paramModel.shopId = shopId
            paramModel.dptId = queryModel.dptId
            paramModel.formId = queryModel.formId
            mList.setRequest(subscriptions, "getMonitorResultList", paramModel,convert)
            // Title text: with no bounds it is the all-time label, with one bound a prefixed
            // single value, with equal bounds just the start, and otherwise start + "-" + end
            // minus its first five characters, so start S and end "xxxx/04" show "S-04".
            val timeStr = if (queryEndTime.isNullOrEmpty()) {
                if (queryStartTime.isNullOrEmpty()) {
                    "所有时间"
                } else {
                    "起始" + queryStartTime
                }
            } else {
                if (queryStartTime.isNullOrEmpty()) {
                    "截止" + queryEndTime
                } else {
                    if (queryStartTime == queryEndTime) {
                        queryStartTime
                    } else {
                        queryStartTime + "-" + queryEndTime.substring(5)
                    }
                }
            }
            // Department and form names are appended, or a fixed "all" label when the name is null
            // or empty.
            var departmentStr = if (queryModel.deptName.isNullOrEmpty()) {
                "$timeStr 所有部门"
            } else {
                "$timeStr ${queryModel.deptName}"
            }
            departmentStr = if (queryModel.formName.isNullOrEmpty()) {
                "$departmentStr 所有检查表"
            } else {
                "$departmentStr ${queryModel.formName}"
            }
            mTitie.text = departmentStr
            lastQuery = queryModel
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_monitor)
        AvatarHelper.setStatusBarDefaultColor(this)
        // Falls back to 0 when no shop id extra was supplied.
        shopId = intent.getLongExtra(EXTRA_SHOP_ID, 0)
        shopName = intent.getStringExtra(param_shop_name)
        mToolbar.setTitle(shopName)

        mList.layoutManager = LinearLayoutManager(this)
        mList.setPullToRefreshView(mSwipeRefreshLayout)
        mList.adapter = MonitorAdapter()
        convert = FormResultConverter
        paramModel = ParamResultQuery(shopId)
        // First load uses only the shop id; the month, department and form filters stay unset
        // until a condition is chosen.
        mList.setRequest(subscriptions, "getMonitorResultList", paramModel,convert)
        mBtn.onClick {
            val intent = Intent(this@MonitorActivity, MonitorConditionActivity::class.java)
            if (lastQuery != null) {
                intent.putExtra(MonitorConditionActivity.EXTRA_PARAM_DATA, lastQuery)
            }
            startActivityForResult(intent, MonitorActivity.getRequestCode())
        }
    }
}
