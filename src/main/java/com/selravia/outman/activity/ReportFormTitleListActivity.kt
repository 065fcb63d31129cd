/*
 * Shows a list of report forms whose data arrives in a sticky EventBus MenuData event rather than
 * through the intent. onCreate builds the toolbar, then registers, and because the subscription is
 * sticky, a MenuData posted earlier is delivered right away. onReceiveMenu stores the menu, fills
 * the list, then drops the sticky event and unregisters, so it handles one menu per activity.
 * Tapping a row opens AccidentReportActivity with that row's item and the menu's unionMenuId.
 */
package com.selravia.outman.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.ReportFormListItemBinding
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.models.MenuItem
import com.selravia.outman.models.report_form_list.ReportFormListItem
import com.selravia.outman.saas.R
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import kotlinx.android.synthetic.main.activity_form_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class ReportFormTitleListActivity : BaseActivity() {

    private var menuItem: MenuItem? = null

    /**
     * Sticky delivery on the main thread means a MenuData posted before this activity existed
     * still reaches it at registration time, and the views can be touched directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReceiveMenu(menu: MenuData) {
        menuItem = menu.menu
        updateUI(menu.menuList)
        // Removing the sticky event keeps later registrations from getting this same menu again.
        EventBus.getDefault().removeStickyEvent(menu)
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_form_list)
        AvatarHelper.setStatusBarDefaultColor(this)
        initView()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // The check is needed because onReceiveMenu may already have unregistered this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    private fun initView() {
        mToolbar.setLeftOnClickListener { finish() }

    }

    private fun updateUI(list: List<ReportFormListItem>) {
        // menuItem was set just before updateUI runs, so the title comes from the menu that came
        // with this event.
        mToolbar.setTitle(menuItem?.menuName)
        rlv_work_list.layoutManager = LinearLayoutManager(this)
        // 8 is the data-binding variable id the list item is bound to
        LastAdapter(list, 8)
                .map<ReportFormListItem>(Type<ReportFormListItemBinding>(R.layout.item_report_form_title)
                        .onBind { holder ->
                            val binding = holder.binding
                            // This assumes the adapter has already bound the row's item before
                            // onBind runs.
                            binding.keyValueLayout.setDest(binding.item!!.name)
                            binding.root.setOnClickListener {
                                // binding.item is read when the row is clicked, so a recycled row
                                // opens whichever item it shows at that moment.
                                startActivity<AccidentReportActivity>("ReportFormListItem" to binding.item, "unionMenuId" to menuItem?.unionMenuId)
                            }
                        })
                .into(rlv_work_list)
    }
}
