/*
 * Shows a summary of the user's push-notification settings and links each category to a detail
 * screen. On creation it checks whether the system allows this app's notifications and, if not,
 * offers a dialog that opens the system settings. On every resume it fetches the settings from the
 * server and binds them. Each of five rows then shows whether its category's items are all on,
 * partly on or all off. Tapping a row passes the latest model, a category number from 1 to 5 and a
 * title to the detail screen.
 */
package com.selravia.business_manager.ui.personal_center

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.comment.AlertDialogs
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.net.RetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_push_setting.*
import org.jetbrains.anko.sdk25.coroutines.onClick

class PushSettingActivity : BaseActivity() {
    /**
     * Assigned only in bindModel, after the first fetch succeeds; the click handlers read this
     * field when tapped, so they always pass the most recently loaded settings.
     */
    lateinit var model: MsgPushSettingVo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.selravia.outman.saas.R.layout.activity_push_setting)

        AvatarHelper.setStatusBarDefaultColor(this)

        checkPushSwitchStatus()
    }

    /** 检测通知权限，弹窗提示是否开启push */
    private fun checkPushSwitchStatus() {
        // Reflects the app-level system toggle. When it is on, only a diagnostic log is written
        // and no dialog appears.
        val notifyPermitted = NotificationManagerCompat.from(this).areNotificationsEnabled()
        if (notifyPermitted) { // 已授权
            Log.e(
                "xiaoming",
                "通知权限已经被打开\n手机型号:${Build.MODEL}\nSDK版本:${Build.VERSION.SDK_INT}\n系统版本:${Build.VERSION.RELEASE}\n软件包名:${packageName}"
            )
        } else {
            AlertDialogs(this).apply {
                setTitleText("尚未打开通知！")
                setContentText("行为力Pro的通知权限尚未打开，请去设置中心开启通知权限")
                setLeftText("取消")
                setRightText("去设置")
                setLeftClickListener { alertDialog, _ ->
                    alertDialog.dismiss()
                }
                setRightClickListener { alertDialog, _ ->
                    alertDialog.dismiss()
                    Intent().apply {
                        try {
                            // The same Intent object is reused by the fallback below, so extras
                            // set here stay on it if the first launch throws.
                            action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            if (Build.VERSION.SDK_INT >= 26) {
                                // 8.0 及以上
                                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                                putExtra(Settings.EXTRA_CHANNEL_ID, applicationInfo.uid)
                            } else if (Build.VERSION.SDK_INT >= 21) {
                                // 5.0 及以上
                                putExtra("app_package", packageName)
                                putExtra("app_uid", applicationInfo.uid)
                            }
                            // If no settings screen handles this action on the device, the
                            // exception drops into the catch block, which retries with the app
                            // details screen.
                            startActivity(this)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // 出现异常则跳转到app设置界面
                            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            putExtra("package", packageName)
                            startActivity(this)
                        }
                    }
                }
                show()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloading here rather than in onCreate refreshes the summaries after returning from the
        // detail screen or from system settings.
        loadPushSettings()
    }

    /** 加载PUSH设置 */
    private fun loadPushSettings() {
        // The request runs on the IO scheduler and results are delivered on the main thread, which
        // bindModel needs because it touches views.
        RetrofitClient.getApiService().msgGetPushSettings()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RequestObserver<MsgPushSettingVo>(this) {
                override fun onNext(t: MsgPushSettingVo) {
                    super.onNext(t)
                    bindModel(t)
                }
            })
    }

    /**
     * Rows and lists pair in this order: workItem, reviewShop, shopReport, formReporting and
     * repair, which are categories 1 to 5. Each reload sets the click handlers again.
     */
    private fun bindModel(model: MsgPushSettingVo) {
        this.model = model
        kvl_receive_task_msg.setResult(getDesc(this.model.workItem))
        kvl_perform_task_msg.setResult(getDesc(this.model.reviewShop))
        kvl_audit_task_msg.setResult(getDesc(this.model.shopReport))
        kvl_task_timeout_msg.setResult(getDesc(this.model.formReporting))
        kvl_repair_task_msg.setResult(getDesc(this.model.repair))

        // 设置点击跳转事件
        kvl_receive_task_msg.onClick {
            PushSettingDetailActivity.start(this@PushSettingActivity, this@PushSettingActivity.model, 1, "工作事项")
        }
        kvl_perform_task_msg.onClick {
            PushSettingDetailActivity.start(this@PushSettingActivity, this@PushSettingActivity.model, 2, "稽核巡店")
        }
        kvl_audit_task_msg.onClick {
            PushSettingDetailActivity.start(this@PushSettingActivity, this@PushSettingActivity.model, 3, "巡店报告")
        }
        kvl_task_timeout_msg.onClick {
            PushSettingDetailActivity.start(this@PushSettingActivity, this@PushSettingActivity.model, 4, "单据上报")
        }
        kvl_repair_task_msg.onClick {
            PushSettingDetailActivity.start(this@PushSettingActivity, this@PushSettingActivity.model, 5, "维修任务")
        }
    }

    /**
     * 按照类型获取自定义控件显示的文案内容
     */
    private fun getDesc(list: MutableList<MsgPushSettingVoItem>?): String {
        // For example, 3 items with 2 enabled gives a filtered size of 2, which is neither 0 nor
        // 3, so the result is "部分开启". A null or empty list hits the empty check first and yields
        // "全部关闭".
        val filterList = filterEnabledItems(list)
        return if (filterList.isEmpty()) {
            // 都不开启
            "全部关闭"
        } else if (filterList.size == (list?.size ?: 0)) {
            // 都开启
            "全部开启"
        } else {
            // 开启数量不为0并且开启数量没有等于可用数量
            "部分开启"
        }
    }

    /**
     * Always returns a new list and never null; null input yields an empty list. Items with status
     * true are kept in their original order.
     */
    private fun filterEnabledItems(list: MutableList<MsgPushSettingVoItem>?): MutableList<MsgPushSettingVoItem> {
        val result = ArrayList<MsgPushSettingVoItem>()
        list?.forEach {
            if (it.status) {
                result.add(it)
            }
        }
        return result
    }
}
