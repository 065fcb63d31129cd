/*
 * Builds the message module list once in onCreate and refills it from msgSummary on every
 * onResume, so unread marks are fresh each time the screen comes back. Each bound row reads its
 * MsgModuleListItem from the binding and opens /selravia/exact_msg_list with that module's
 * function type and title. Those are the two extras that ExactMsgListActivity's injector reads.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.github.nitrico.lastadapter.Type
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.MsgModuleItemBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.adapter.LastAdapterManager
import com.selravia.outman.models.MsgModuleListItem
import com.selravia.outman.models.MsgSummaryModel
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.activity_work_list.*

/**
 * Message centre: one row per message module (msgSummary), marked while it has unread messages;
 * a row opens that module's messages.
 */
class MessageCenterActivity : BaseActivity() {
    private lateinit var manager: LastAdapterManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_work_list)
        AvatarHelper.setStatusBarDefaultColor(this)
        toolbar.setTitle("消息中心")
        toolbar.setLeftOnClickListener(View.OnClickListener { finish() })
        toolbar.setRightInVisible()
        include.visibility = View.GONE
        // The manager has to exist before onResume's first load reaches notifyDataChange.
        manager = LastAdapterManager(rlv_work_list)
        manager.registerType(MsgModuleListItem::class.java, Type<MsgModuleItemBinding>(R.layout.msg_sumary_item).apply {
            onBind {
                val item = it.binding.msgModuleItem!!
                it.binding.stvModule.setLeftString(item.functionTitle)
                // A module with unreadNum above 0, for example 3, gets the red drawable on the
                // right. A count of 0 sets it to null, which clears a mark left on a recycled row.
                it.binding.stvModule.setRightTvDrawableRight(if (item.unreadNum > 0) resources.getDrawable(R.drawable.red_bacg4) else null)
                // The click uses the item captured in this bind, so a recycled row always opens
                // the module it currently shows.
                it.binding.stvModule.setOnClickListener {
                    ARouter.getInstance().build("/selravia/exact_msg_list")
                        .withInt("function_type", item.functionType)
                        .withString("function_title", item.functionTitle)
                        .navigation()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        RetrofitClient.getApiService().msgSummary()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : RequestObserver<MsgSummaryModel>(this, false) {
                override fun onNext(t: MsgSummaryModel) {
                    super.onNext(t)
                    // A null module list counts as empty. The empty view then shows "暂无消息" and the
                    // rows are cleared.
                    val list = t.moduleList ?: emptyList()
                    iv_empty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    iv_empty.text = "暂无消息"
                    manager.notifyDataChange(list)
                }
            })
    }
}
