/*
 * Everything happens in onCreate. It sets up a multi-choice list and the confirm action, then
 * loads the report's problems, drops the ones the caller already chose and shows the rest. The
 * problems list and the adapter rows share indices, and the confirm action relies on this to map
 * checked positions back to items.
 */
package com.selravia.outman.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.base_classes.SelraviaToolBar
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.models.ProblemListItem
import com.selravia.outman.models.ProblemListOfReportModel
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R

/**
 * Picks problem items of a report (findProblemListOfReport) to rectify; items already in
 * "sellect_list" are left out, the checked ones return as "sellect_issue" with result code 11.
 */
open class RectificationIssueActivity : BaseActivity() {
    /**
     * Holds exactly the rows that are shown, in the same order, so a checked row position indexes
     * it directly.
     */
    private val problems = ArrayList<ProblemListItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rectification_issue)
        AvatarHelper.setStatusBarDefaultColor(this)
        val list = findViewById<ListView>(R.id.lv_issue)!!
        // Multiple choice makes the ListView track the checked positions itself; they are read
        // back on confirm.
        list.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        findViewById<SelraviaToolBar>(R.id.toolbar)!!.apply {
            setTitle("选择问题项")
            setLeftOnClickListener(View.OnClickListener { finish() })
            setRightText("确定")
            setRightOnClickListener(View.OnClickListener {
                // Positions that were never checked read as false. For example, checking rows 0
                // and 2 of three returns problems 0 and 2, and confirming before the load returns
                // an empty list.
                val checked = list.checkedItemPositions
                // The result is wrapped in an ArrayList so it can travel as a Serializable extra.
                // It is returned even when nothing is checked.
                setResult(11, Intent().putExtra("sellect_issue", ArrayList(problems.filterIndexed { i, _ -> checked[i] })))
                finish()
            })
        }
        // A missing or mistyped "sellect_list" becomes an empty list, so nothing is filtered out.
        // Only each item's problemID is kept for matching.
        @Suppress("UNCHECKED_CAST")
        val selected = (intent.getSerializableExtra("sellect_list") as? List<ProblemListItem>).orEmpty().map { it.problemID }
        // A missing or non-numeric reportId falls back to 0, which is still sent as reportID.
        val reportId = intent.getStringExtra("reportId")?.toLongOrNull() ?: 0L
        RetrofitClient.getApiService().findProblemListOfReport(mapOf("reportID" to reportId))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : RequestObserver<ProblemListOfReportModel>(this) {
                override fun onNext(t: ProblemListOfReportModel) {
                    super.onNext(t)
                    // For example, problems with ids 1, 2 and 3 and a selection of [2] leave 1 and
                    // 3. A null problemList adds nothing.
                    problems.addAll(t.problemList.orEmpty().filter { it.problemID !in selected })
                    // Each row reads "kindName problemName". The adapter is set only after
                    // problems is filled, so the indices line up.
                    list.adapter = ArrayAdapter(this@RectificationIssueActivity, android.R.layout.simple_list_item_multiple_choice,
                        problems.map { "${it.kindName} ${it.problemName}" })
                }
            })
    }
}
