/*
 * Shows an optional splash image, then gates entry on five runtime permissions. If all are already
 * held, or all are granted in the dialog, `navigateToNextPage` runs; any refusal finishes the
 * activity. Navigation creates the app's directories, then after 1000 ms on the main thread sets
 * up the web-view library. It then routes to a branch-specific home page or to login, and finishes
 * the splash in both cases.
 */
package com.selravia.outman.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.selravia.App
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.BRANCH
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.business_manager.utils.MainThreadPoster
import com.selravia.core.session.UserSession
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.activity_splash.*

class SplashActivity : BaseActivity() {
    // Runs inside the delayed task, so web-view setup happens only after permissions are granted,
    // just before leaving the splash.
    private fun initWebView() {
        com.ycbjie.webviewlib.utils.X5WebUtils.init(App.getInstance())

        com.ycbjie.webviewlib.utils.X5LogUtils.setIsLog(true)

        com.ycbjie.webviewlib.cache.WebViewCacheDelegate.getInstance().init(com.ycbjie.webviewlib.cache.WebViewCacheWrapper.Builder(App.getInstance()))//缓存配置
    }

    private val writeStoragePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    private val readPhoneStatePermission = Manifest.permission.READ_PHONE_STATE
    private val fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION
    private val recordAudioPermission = Manifest.permission.RECORD_AUDIO
    private val cameraPermission = Manifest.permission.CAMERA
    // `onRequestPermissionsResult` acts only on this code; results for any other code are ignored.
    private val permissionRequestCode = 1000
    // All five must already be granted to skip the dialog; if even one is missing, the full set of
    // five is requested.
    private fun checkPermissions() {
        if (ContextCompat.checkSelfPermission(this@SplashActivity, writeStoragePermission)
                        == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this@SplashActivity, readPhoneStatePermission)
                        == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this@SplashActivity, fineLocationPermission)
                        == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this@SplashActivity, recordAudioPermission)
                        == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this@SplashActivity, cameraPermission)
                        == PackageManager.PERMISSION_GRANTED
        ) {
            navigateToNextPage()
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    arrayOf(writeStoragePermission, readPhoneStatePermission, fineLocationPermission, recordAudioPermission, cameraPermission),
                    permissionRequestCode)
        }
    }

    fun navigateToNextPage() {
        // Called right after permissions are confirmed, before the delay, so directory setup runs
        // once storage permission is held.
        App.getInstance().initDirs()
        // 延迟n秒 执行代码
        MainThreadPoster.postToMainThread(Runnable {
            initWebView()
            val currentUser = UserSession.getCurrentUser()
            // A missing user, or one whose `loginType` is 1, is sent to login instead of home.
            if (currentUser != null && currentUser.loginType != 1) {
                val version = AvatarHelper.getBranchVersion()
                val arouter = "/selravia/home"
                // The home route depends on the branch version; an unknown version falls back to
                // "/selravia/home", the same route as SAAS.
                ARouter.getInstance().build(
                        when {
                            (version == BRANCH.SHIAN.value) -> {
                                "/selravia/shian_home"
                            }
                            (version == BRANCH.SAAS.value) -> {
                                "/selravia/home"
                            }

                            (version == BRANCH.CFB_REPAIR.value) -> {
                                "/selravia/repair_act"
                            }

                            else -> arouter
                        }
                ).navigation()
                this@SplashActivity.finish()
            } else {
                ARouter.getInstance()
                        //SplashActivity的下一个activity
                        .build("/selravia/login")
                        .navigation()
                this@SplashActivity.finish()
            }

        }, 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val resources = resources
        // `getIdentifier` returns 0 when no drawable has the configured name, so the image view is
        // hidden rather than given an invalid id.
        val splashImageId = resources.getIdentifier(getString(R.string.splash_image), "drawable", packageName)     //获取包名下的 drawable 对象 参数一 名称 参数二 文件夹 参数三 包名
        if (splashImageId != 0) {
            iv_bg.visibility = View.VISIBLE
            iv_bg.setImageResource(splashImageId)
        } else {
            iv_bg.visibility = View.GONE
        }
        AvatarHelper.setStatusBarDefaultColor(this)

        checkPermissions()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            permissionRequestCode -> {
                // An empty result array, which Android delivers when the request is interrupted,
                // counts as a refusal. Any refusal finishes the splash with no retry.
                if (grantResults.isNotEmpty() && grantResults.none { it == PackageManager.PERMISSION_DENIED }) {
                    navigateToNextPage()
                } else {
                    finish()
                }
            }
        }
    }

}
