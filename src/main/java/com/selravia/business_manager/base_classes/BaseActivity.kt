/*
 * Base for the app's activities. Each one adds itself to a shared static list in onCreate and
 * removes itself in onDestroy, so the companion can finish every tracked screen, or all but
 * SplashActivity ones. Each also owns a CompositeDisposable that onCreate creates and onDestroy
 * disposes, so subscriptions must not be read before onCreate. Activity results and permission
 * results go to the superclass first and then to every listener added at runtime. onPause and
 * onResume report to MobclickAgent, and the screen is locked to portrait.
 */
package com.selravia.business_manager.base_classes

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.activity.SplashActivity
import com.umeng.analytics.MobclickAgent
import io.reactivex.disposables.CompositeDisposable
import me.yokeyword.fragmentation.SupportActivity

abstract class BaseActivity : SupportActivity() {

    /**
     * Listeners are never removed, and each one gets every result whatever its request code, so a
     * listener must check requestCode itself.
     */
    val resultListeners: MutableList<(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) -> Unit> =
        ArrayList()
    private val permissionListeners: MutableList<(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) -> Unit> = ArrayList()
    lateinit var mDisposables: CompositeDisposable

    /**
     * Reading this before onCreate throws UninitializedPropertyAccessException, because
     * mDisposables is lateinit.
     */
    val subscriptions: CompositeDisposable get() = mDisposables

    companion object {
        private val activities: MutableList<BaseActivity> = ArrayList()

        protected fun getActivities(): MutableList<BaseActivity> = activities

        fun finishAllExceptSplash() {
            // An explicit iterator lets removal happen during the loop without a
            // ConcurrentModificationException; SplashActivity instances stay open and stay in the
            // list.
            val iterator = activities.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                if (activity !is SplashActivity) {
                    activity.finish()
                    iterator.remove()
                }
            }
        }

        fun finishAll() {
            for (activity in activities) {
                activity.finish()
            }
            // The list is cleared after the loop, not inside it, which avoids changing it while
            // iterating. Each onDestroy runs later, so its remove finds nothing.
            activities.clear()
        }

        fun exitApp() = finishAll()
    }

    fun addPermissionListener(listener: (requestCode: Int, permissions: Array<String>, grantResults: IntArray) -> Unit) {
        permissionListeners.add(listener)
    }

    fun addResultListener(listener: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit) {
        resultListeners.add(listener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtils.logError("BaseActivity", "onActivityResult requestCode:${requestCode}  resultCode:${resultCode}")
        super.onActivityResult(requestCode, resultCode, data)
        resultListeners.forEach {
            it(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activities.add(this)
        mDisposables = CompositeDisposable()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onDestroy() {
        activities.remove(this)
        // RxJava disposes anything added to the composite after this point right away, so late
        // subscriptions do not outlive the activity.
        mDisposables.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionListeners.forEach { it(requestCode, permissions, grantResults) }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }
}
