/*
 * Sets up the row types for a LastAdapterManager-driven list of cards: work tasks, audit tasks,
 * news items, titles and dividers each get a layout, and some also get a bind callback. On bind, a
 * task card picks a type icon and a status icon from the item's codes. Clicks on task and news
 * rows may first report the item as looked at over the API, posting a RefreshEvent on success, and
 * then open a routed screen or a web page. Bind callbacks are attached before registerType, so the
 * registered Type carries them.
 */
package com.selravia.outman.adapter

import android.graphics.drawable.Drawable
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.AppTypeNewsItemBaseBinding
import com.selravia.business_manager.databinding.AuditTaskItemBinding
import com.selravia.business_manager.databinding.WorkTaskBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.activity.RefreshEvent
import com.selravia.outman.fragment.EnterpriseFragment
import com.selravia.outman.models.AppTypeNewsOutItem
import com.selravia.outman.models.AuditTaskItem
import com.selravia.outman.models.IndexDividerItem
import com.selravia.outman.models.IndexTitle
import com.selravia.outman.models.WorkTaskItem
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.github.nitrico.lastadapter.Type
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

/**
 * The activity supplies the resources for the drawables and is the owner passed to each
 * RequestObserver.
 */
internal class LastAdapterHelper(val context: BaseActivity) {

    /**
     * Registers five item classes on the given manager; when manager is null nothing is registered
     * or bound, though the Type objects are still built.
     */
    fun mapCardListType(manager: LastAdapterManager?) {
        val resources = context.resources
        val taskCardType = Type<WorkTaskBinding>(R.layout.item_task_card)
        val titleType = Type<ViewDataBinding>(R.layout.item_index_title)

        val auditTaskType = Type<AuditTaskItemBinding>(R.layout.item_audit_task_card)
        val indexDividerType = Type<ViewDataBinding>(R.layout.index_item_divider)

        val appTypeNewsItemBase = Type<AppTypeNewsItemBaseBinding>(R.layout.item_look_type_news)

        manager?.apply {
            // Runs on every bind, so all the drawables below are looked up again each time a row
            // is reused.
            taskCardType.onBind {
                val item = it.binding.workTask
                // A new three-entry map keyed by work type "1" to "3" is handed to the binding on
                // each bind.
                it.binding.drawables =
                    HashMap<String, Drawable>().apply {
                        put("1", resources.getDrawable(R.drawable.gradient_task_color))
                        put("2", resources.getDrawable(R.drawable.gradient_report_color))
                        put("3", resources.getDrawable(R.drawable.gradient_notice_color))
                    }
                // The type icon is chosen from workType alone, and the matching label is written
                // into item.workTypeStr as a side effect. Any other workType, or a null item,
                // leaves the icon null and the label untouched.
                it.binding.selectedDrawable = when (item?.workType) {
                    "1" -> resources.getDrawable(R.mipmap.renwu).apply { item.workTypeStr = "任务" }
                    "2" -> resources.getDrawable(R.mipmap.huibao).apply { item.workTypeStr = "汇报" }
                    "3" -> resources.getDrawable(R.mipmap.tixing).apply { item.workTypeStr = "提醒" }
                    else -> null
                }
                (item?.workType.toString() + item?.workStatus.toString() + item?.workResult.toString()).apply {
                    // The key joins workType, workStatus and workResult as text, so type "1",
                    // status 4 and result 1 give "141". A null part becomes "null" and a
                    // multi-digit part lengthens the key; either case lands on the else icon.
                    LogUtils.logError("ddd", this)
                    it.binding.normalDrawable = when (this) {
                        "110" -> resources.getDrawable(R.mipmap.daitijiao)//任务未提交
                        "120" -> resources.getDrawable(R.mipmap.daishenhe)
                        "121" -> resources.getDrawable(R.mipmap.daishenhe)
                        "122" -> resources.getDrawable(R.mipmap.daishenhe)
                        "130" -> resources.getDrawable(R.mipmap.tijiaochaoshi)
                        "141" -> resources.getDrawable(R.mipmap.ic_task_hege)
                        "142" -> resources.getDrawable(R.mipmap.task_buhege)
                        "150" -> resources.getDrawable(R.mipmap.shenhechaoshi)
                        "151" -> resources.getDrawable(R.mipmap.shenhechaoshi)
                        "152" -> resources.getDrawable(R.mipmap.shenhechaoshi)
                        "210" -> resources.getDrawable(R.mipmap.daitijiao)
                        "220" -> resources.getDrawable(R.mipmap.daichayue)
                        "221" -> resources.getDrawable(R.mipmap.daichayue)
                        "222" -> resources.getDrawable(R.mipmap.daichayue)
                        "230" -> resources.getDrawable(R.mipmap.tijiaochaoshi)
                        "240" -> resources.getDrawable(R.mipmap.yichayue)
                        "241" -> resources.getDrawable(R.mipmap.yichayue)
                        "242" -> resources.getDrawable(R.mipmap.yichayue)
                        "250" -> resources.getDrawable(R.mipmap.chayuechaoshi)
                        "251" -> resources.getDrawable(R.mipmap.chayuechaoshi)
                        "252" -> resources.getDrawable(R.mipmap.chayuechaoshi)
                        "310" -> resources.getDrawable(R.mipmap.daitijiao)
                        "320" -> resources.getDrawable(R.mipmap.yiwancheng)
                        "321" -> resources.getDrawable(R.mipmap.yiwancheng)
                        "322" -> resources.getDrawable(R.mipmap.yiwancheng)
                        "330" -> resources.getDrawable(R.mipmap.tijiaochaoshi)
                        else -> resources.getDrawable(R.mipmap.daitijiao)
                    }
                }

                // A click needs a non-null workTask, since item!! throws otherwise.
                it.binding.root.setOnClickListener {
                    item!!.let {
                        // The looked call is made only for rows with a positive lookId that are
                        // not yet read. It runs asynchronously, and the RefreshEvent is posted
                        // only after a successful response.
                        if (it.lookId > 0 && !it.isRead) {
                            context.let { activity ->
                                RetrofitClient.getApiService()
                                    .looked(mapOf("lookedId" to it.lookId))
                                    .compose(RxSchedulers.applySchedulers())
                                    .subscribe(object : RequestObserver<String>(
                                        activity, false
                                    ) {
                                        override fun onNext(response: String) {
                                            super.onNext(response)
                                            EventBus.getDefault().post(RefreshEvent())
                                        }
                                    })
                            }
                        }
                        // Navigation starts right away, without waiting for the looked call, and
                        // passes the task id under work_task_item_id.
                        ARouter.getInstance()
                            .build("/selravia/task_process_activity")
                            .withLong("work_task_item_id", it.id)
                            .navigation()
                    }
                }
            }
            // taskCardType already carries its bind callback here, so registration uses the
            // configured Type.
            registerType(WorkTaskItem::class.java, taskCardType)
            registerType(IndexTitle::class.java, titleType)
            registerType(IndexDividerItem::class.java, indexDividerType)
            // Audit cards only open the same task screen by id; the bound auditTaskItem must be
            // non-null at click time.
            auditTaskType.onBind { holder ->
                holder.binding.root.setOnClickListener {
                    ARouter.getInstance()
                        .build("/selravia/task_process_activity")
                        .withLong("work_task_item_id", holder.binding.auditTaskItem!!.id)
                        .navigation()
                }
            }
                .let { registerType(AuditTaskItem::class.java, auditTaskType) }
            //通知公告
            appTypeNewsItemBase.onBind {holder ->
                val item = holder.binding.item!!
                // The listener captures item from this bind, so it acts on the model that was
                // bound when the row was last bound.
                holder.binding.root.setOnClickListener {
                    // News rows have no lookId check: any unread item triggers the looked call
                    // with its lookId.
                    if (!item.isRead) {
                        context.let { activity ->
                            RetrofitClient.getApiService()
                                .looked(mapOf("lookedId" to item.lookId))
                                .compose(RxSchedulers.applySchedulers())
                                .subscribe(object : RequestObserver<String>(activity, false) {
                                    override fun onNext(response: String) {
                                        super.onNext(response)
                                        EventBus.getDefault().post(RefreshEvent())
                                    }
                                })
                        }
                    }
                    // Overwrites the bound model's id with its unionId before opening, so the page
                    // receives unionId as id and the list's item keeps that change.
                    item.id = item.unionId
                    EnterpriseFragment.openWebPage(item, EnterpriseFragment.getTypeFour(), "look")
                }
            }.let { registerType(AppTypeNewsOutItem::class.java, appTypeNewsItemBase) }
        }
    }
}
