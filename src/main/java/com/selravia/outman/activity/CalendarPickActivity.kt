/*
 * Shows a calendar of one kind of item for a given date: onCreate reads the "dateStr" extra, a
 * date and a type code joined by a comma, and initView titles the toolbar and passes date and type
 * to emu_clalendar through setData before calling loadItems.
 */
package com.selravia.outman.activity

import android.os.Bundle
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.activity_calendar_pick.*

class CalendarPickActivity : BaseActivity() {
    private var dateStr: String = ""

    private fun initView() {
        val strings = dateStr.split(",")
        // The extra must contain a comma, because an empty or comma-less string leaves no second
        // element to index.
        val type = strings[1].toInt()
        val title = when (type) {
            1 -> "工作事项"
            2 -> "审核"
            3 -> "查阅"
            4 -> "报告"
            else -> ""
        }
        // substring(5) keeps the date text from its sixth character on.
        toolbar.setTitle("${strings[0].substring(5)}月$title")
        emu_clalendar.setData(strings[0], type)
        emu_clalendar.loadItems(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar_pick)
        AvatarHelper.setStatusBarDefaultColor(this)
        dateStr = intent.getStringExtra("dateStr") ?: ""
        initView()
    }
}
