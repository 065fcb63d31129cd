/*
 * Shows a filter screen for monitor data where the user picks a start month, an end month, a
 * department and a form, then returns the choices to the caller. onCreate reads any earlier filter
 * from the launching Intent into the activity's fields, builds the month labels, and calls
 * initView to fill the rows and attach click handlers. The department and form rows load their
 * options from the API and open KVSelectActivity, whose pick comes back through onActivityResult
 * into the same fields. The confirm button packs those fields into a DataParamResultQuery and
 * finishes with it as the result.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.comment.AlertDialogs
import com.selravia.business_manager.ui.custom_view.KVSelectActivity
import com.selravia.business_manager.ui.custom_view.KeyValueData
import com.selravia.business_manager.ui.task_weixiu.custom_view.ListPickerDialog
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DateUtils
import com.selravia.business_manager.utils.ErrorLogger
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.saas.R
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_monitor_condition.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick

class MonitorConditionActivity : BaseActivity() {
    /**
     * These six fields hold the current selection; null means the condition is unset, and its row
     * shows an empty result.
     */
    var formName: String? = null
    var deptName: String? = null
    var startMonth: String? = null
    var endMonth: String? = null
    var deptId: Long? = null
    var formId: Long? = null
    /**
     * Only onCreate reads this, to seed the fields below from the caller's previous filter.
     */
    private var paramQuery: DataParamResultQuery? = null
    /**
     * Both month pickers read this, so onCreate must assign it before initView attaches their
     * click handlers.
     */
    lateinit var list: ArrayList<String>

    /**
     * Both option builders refill this one list, so the department and form screens never show
     * each other's entries.
     */
    private val checkLists: MutableList<CheckList> = ArrayList()

    /**
     * Each row shows its stored value, or an empty string when that value is null or empty.
     */
    private fun initView() {
        if (startMonth.isNullOrEmpty()) mStartDate.setResult("") else mStartDate.setResult(startMonth!!)

        if (endMonth.isNullOrEmpty()) mEndDate.setResult("") else mEndDate.setResult(endMonth!!)

        if (deptName.isNullOrEmpty()) mDep.setResult("") else mDep.setResult(deptName!!)

        if (formName.isNullOrEmpty()) mTable.setResult("") else mTable.setResult(formName!!)

        // The right toolbar button clears every condition, both the fields and the visible labels,
        // without leaving the screen.
        mToolbar.setRightOnClickListener {
            formName = null
            deptName = null
            startMonth = null
            endMonth = null
            deptId = null
            formId = null
            mStartDate.setResult("")
            mEndDate.setResult("")
            mDep.setResult("")
            mTable.setResult("")
        }
        // The left button asks for confirmation, then finishes without calling setResult, so the
        // caller receives no new filter.
        mToolbar.setLeftOnClickListener {
            // 创建自定义对话框
            val dialogs = AlertDialogs(this)
            dialogs.setTitleText("提示")
            dialogs.setContentText("是否放弃当前筛选条件")
            dialogs.setRightText("确定")
            dialogs.setLeftText("取消")
            dialogs.setRightOnClickListener(View.OnClickListener {
                finish()
                dialogs.dismiss()
            })
            dialogs.show()
        }
        mTable.onClick {
            loadFormList()
        }
        mDep.onClick {
            loadDeptList()
        }
        // Start and end months are chosen independently from the same label list, and neither
        // picker checks the order of the two.
        mStartDate.onClick {
            ListPickerDialog(this@MonitorConditionActivity).apply {
                setItems(list)
                setListener(object : ListPickerDialog.OnItemSelectedListener {
                    override fun onItemSelected(position: Int) {
                        this@MonitorConditionActivity.mStartDate.setResult(list[position])
                        startMonth = list[position]
                    }
                })
            }.show()
        }
        mEndDate.onClick {
            ListPickerDialog(this@MonitorConditionActivity).apply {
                setItems(list)
                setListener(object : ListPickerDialog.OnItemSelectedListener {
                    override fun onItemSelected(position: Int) {
                        this@MonitorConditionActivity.mEndDate.setResult(list[position])
                        endMonth = list[position]
                    }
                })
            }.show()
        }
        // Fields that are still null are copied as null, so the caller can tell which conditions
        // were left unset.
        mBtn.onClick {
            val intent = Intent()
            val query = DataParamResultQuery().apply {
                startMonth = this@MonitorConditionActivity.startMonth
                endMonth = this@MonitorConditionActivity.endMonth
                dptId = deptId
                formId = this@MonitorConditionActivity.formId
                deptName = this@MonitorConditionActivity.deptName
                formName = this@MonitorConditionActivity.formName
            }
            intent.putExtra(EXTRA_RESULT_DATA, query)
            setResult(RESULT_CODE, intent)
            finish()
        }
    }

    /**
     * 加载部门数据
     */
    private fun loadDeptList() {
        // The API call runs on the IO scheduler and its callbacks run on the main thread, so
        // onNext can start an activity directly.
        RetrofitClient.getApiService().getDeptList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<SysDept>> {
                    override fun onNext(list: List<SysDept>) {
                        toSelectDept(list)
                    }

                    // On failure, the error is only logged and no selection screen opens.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        ErrorLogger.logError(e.message.toString())
                    }

                    override fun onSubscribe(d: Disposable) {
                        // The disposable goes into the subscriptions collection inherited from
                        // BaseActivity.
                        subscriptions.add(d)
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * 加载表单数据
     */
    private fun loadFormList() {
        RetrofitClient.getApiService().getMonitorSelectFormList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<TFormMain>> {
                    override fun onNext(list: List<TFormMain>) {
                        toSelectForm(list)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        ErrorLogger.logError(e.message.toString())
                    }

                    override fun onSubscribe(d: Disposable) {
                        subscriptions.add(d)
                    }

                    override fun onComplete() {}
                })
    }

    /**
     * Turns each department into a CheckList of id and name, marking the current one as selected,
     * and then opens the selection screen.
     */
    private fun toSelectDept(list: List<SysDept>) {
        checkLists.clear()
        val intent = Intent(this, KVSelectActivity::class.java)
        val kvData = KeyValueData<CheckList>()
        for (v in list) {
            val dept = v.dptName
            val deptID = v.id
            // For example, if deptName is "A" and the list holds A and B, only A's entry gets
            // selected = true; when deptName is null or empty, nothing is preselected.
            if (!deptName.isNullOrEmpty() && deptName == v.dptName) {
                val e = CheckList(deptID, dept)
                e.selected = true
                checkLists.add(e)
            } else {
                checkLists.add(CheckList(deptID, dept))
            }
        }
        // Entries are displayed by their checklistName.
        kvData.data = checkLists
        kvData.valueProperty = CheckList::checklistName
        // The options travel through EventBus rather than the Intent, sticky, so KVSelectActivity
        // receives them when it registers after it starts.
        EventBus.getDefault().postSticky(kvData)
        startActivityForResult(intent, REQUEST_DEPT)
    }

    /**
     * Follows the same pattern as toSelectDept, but it reads each form's name and id and uses
     * REQUEST_FORM, so the result updates the form fields.
     */
    fun toSelectForm(list: List<TFormMain>) {
        checkLists.clear()
        val intent = Intent(this, KVSelectActivity::class.java)
        val kvData = KeyValueData<CheckList>()
        for (v in list) {
            val dept = v.name
            val deptIDs = v.id
            // The preselection matches on the form name, not its id, so two forms with the same
            // name would both be marked.
            if (!formName.isNullOrEmpty() && formName == v.name) {
                val e = CheckList(deptIDs, dept)
                e.selected = true
                checkLists.add(e)
            } else {
                checkLists.add(CheckList(deptIDs, dept))
            }
        }
        kvData.data = checkLists
        kvData.valueProperty = CheckList::checklistName
        EventBus.getDefault().postSticky(kvData)
        startActivityForResult(intent, REQUEST_FORM)
    }

    /**
     * resultCode is not examined; any return that carries data with the request code updates the
     * matching name, id and row label.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When KVSelectActivity returns no data, for instance when it is closed without a pick,
        // the stored form and department stay unchanged.
        if (requestCode == REQUEST_FORM && data != null) {
            val query: CheckList = data.getParcelableExtra(KVSelectActivity.RETURN_KEY)
            formName = query.checklistName
            formId = query.checklistID
            mTable.setResult(formName!!)
        } else if (requestCode == REQUEST_DEPT && data != null) {
            val query: CheckList = data.getParcelableExtra(KVSelectActivity.RETURN_KEY)
            deptName = query.checklistName
            deptId = query.checklistID
            mDep.setResult(deptName!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_monitor_condition)
        AvatarHelper.setStatusBarDefaultColor(this)
        // The caller may omit this extra; then every field stays null and the screen starts with
        // no conditions.
        val param = intent.getSerializableExtra(EXTRA_PARAM_DATA)
        param?.let {
            paramQuery = param as DataParamResultQuery
            formName = paramQuery!!.formName
            deptName = paramQuery!!.deptName
            startMonth = paramQuery!!.startMonth
            endMonth = paramQuery!!.endMonth
            deptId = paramQuery!!.dptId
            formId = paramQuery!!.formId
        }
        // Builds 3 * 12 = 36 month labels for the pickers.
        list = DateUtils.getMonthLabels(3 * 12)
        initView()
    }

    /**
     * The two request codes tell the department and form launches apart in onActivityResult.
     * EXTRA_PARAM_DATA is the incoming key and EXTRA_RESULT_DATA is the outgoing key.
     */
    companion object {
        private val REQUEST_FORM = 106
        private val REQUEST_DEPT = 107
        val RESULT_CODE = 108
        val EXTRA_PARAM_DATA = "param_data"
        val EXTRA_RESULT_DATA = "param_data_result"
    }
}
