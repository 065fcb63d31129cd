/*
 * Builds a settings screen whose rows show the combined size of four cache directories, clear them
 * and refresh the total, check for updates, log out, open password reset, and open an agreement
 * page. onCreate inflates the layout before initView reads any views. The directory fields are set
 * once in initView, and both the size total and the delete task use them. The push row is shown
 * only when a boolean resource found by name is true. The agreement asset and its title are picked
 * by the branch check.
 */
package com.selravia.business_manager.ui.personal_center

import android.os.Bundle
import android.os.Environment
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.selravia.App
import com.selravia.business_manager.R
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.base_classes.SelraviaToolBar
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.custom_view.KeyValueLayout
import com.selravia.business_manager.ui.custom_view.UpdateDialog
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.BRANCH
import com.selravia.business_manager.utils.FileUtils
import com.selravia.business_manager.utils.LogUtils
import com.selravia.core.session.UserSession
import com.selravia.outman.login.ForgetPwdActivity
import com.selravia.outman.net.RxSchedulers
import io.reactivex.Observable
import me.gujun.android.span.span
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import java.io.File
import com.selravia.business_manager.utils.DateUtils2

class SettingActivity : BaseActivity() {
    /**
     * All five are lateinit and assigned at the start of initView, so reading them before onCreate
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var imgDir: File
    lateinit var tempDir: File
    lateinit var fileRecorder: File
    lateinit var rootFileDir: File
    lateinit var downloadDir: File

    private fun initView() {
        downloadDir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        rootFileDir = App.getInstance().filesDir2
        // These three directories sit under filesDir2, while downloadDir comes from app-specific
        // external storage.
        fileRecorder = File(rootFileDir, "recordFile")
        imgDir = File(rootFileDir, "cacheImage")
        tempDir = File(rootFileDir, "temp")

        // Adds the four sizes as one total, e.g. 1024 + 0 + 2048 + 0 = 3072 bytes, before
        // formatting it for the row.
        val totalFileSize = FileUtils.getFileSize(fileRecorder)
            .plus(FileUtils.getFileSize(tempDir))
            .plus(FileUtils.getFileSize(downloadDir))
            .plus(FileUtils.getFileSize(imgDir))
        findViewById<KeyValueLayout>(R.id.kvl_cache).setResult(FileUtils.getReadableSize(totalFileSize))


        findViewById<SelraviaToolBar>(R.id.mToolbar)
            .setLeftOnClickListener(View.OnClickListener { finish() })
        findViewById<KeyValueLayout>(R.id.kvl_info).visibility = View.GONE
        findViewById<KeyValueLayout>(R.id.kvl_cache).onClick {
            // The deletion runs inside the Observable, so nothing is removed until subscribe; it
            // then runs on whatever schedulers applySchedulers supplies.
            Observable.create<Unit> {
                FileUtils.deleteRecursively(fileRecorder)
                FileUtils.deleteRecursively(tempDir)
                FileUtils.deleteRecursively(downloadDir)
                FileUtils.deleteRecursively(imgDir)
                it.onNext(Unit)
            }.compose(RxSchedulers.applySchedulers())
                .subscribe(object : RequestObserver<Unit>(this@SettingActivity) {
                    override fun onNext(t: Unit) {
                        super.onNext(t)
                        LogUtils.logError("ddd", t.toString())
                        // Measures the same four directories again after deletion, so the row
                        // shows whatever size remains rather than assuming zero.
                        findViewById<KeyValueLayout>(R.id.kvl_cache).setResult(
                            FileUtils.getReadableSize(
                                FileUtils.getFileSize(fileRecorder)
                                    .plus(FileUtils.getFileSize(tempDir))
                                    .plus(FileUtils.getFileSize(downloadDir))
                                    .plus(FileUtils.getFileSize(imgDir))
                            )
                        )
                    }
                })
        }
        findViewById<KeyValueLayout>(R.id.kvl_update).onClick {
            UpdateDialog.checkUpdate2(this@SettingActivity, "暂无更新！")
        }

        // The update row's result text is the version name, and tapping it starts the update
        // check.
        findViewById<KeyValueLayout>(R.id.kvl_update).setResult(DateUtils2.getVersionName())
        findViewById<Button>(R.id.login_out).onClick {
            UserSession.logout(this@SettingActivity)
        }

        findViewById<KeyValueLayout>(R.id.kvl_password).onClick {
            startActivity<ForgetPwdActivity>()
        }
        // The boolean resource is found by name at runtime rather than through a generated R
        // field; when it is false, the row is hidden and gets no click handler.
        if (resources.getBoolean(resources.getIdentifier("has_push_function", "bool", application.packageName))) {
            findViewById<KeyValueLayout>(R.id.kvl_jpush).visibility = View.VISIBLE
            findViewById<KeyValueLayout>(R.id.kvl_jpush).onClick {
                startActivity<PushSettingActivity>()
            }
        }else{
            findViewById<KeyValueLayout>(R.id.kvl_jpush).visibility = View.GONE
        }
        // Destructures a Pair so that one branch check sets both the asset URL and the title used
        // in the link text and page title.
        val (url, title) = if (AvatarHelper.isBranchVersion(BRANCH.SHIAN)) "file:///android_asset/user_agreement_shian.html" to "晨光" else "file:///android_asset/user_agreement.html" to "云帆"
        // Without LinkMovementMethod, the TextView does not send touches to clickable spans, so
        // the onClick below would never fire.
        findViewById<TextView>(R.id.tv_user_agreement).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_user_agreement).text = span("《${title}用户协议及隐私声明》") {
            // The hex literal is a Long because it exceeds Int.MAX_VALUE, so toInt() converts it
            // to the signed ARGB int that textColor expects.
            textColor = 0xff3C8FF1.toInt()
            // Routes by path through ARouter, passing the asset URL and the page title as string
            // extras.
            onClick = {
                ARouter.getInstance()
                    .build("/selravia/web_act")
                    .withString("load_url", url)
                    .withString("web_title", "${title}用户协议及隐私声明")
                    .navigation()
            }
        }
    }


    /**
     * setContentView must come before initView, because every findViewById call in it needs the
     * inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.selravia.outman.saas.R.layout.activity_setting)
        AvatarHelper.setStatusBarDefaultColor(this)
        initView()
    }

}
