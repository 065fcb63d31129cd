/*
 * Rx observer for network calls tied to a BaseActivity. It can show a loading dialog when built
 * and adds its Disposable to the activity's subscriptions, so the call is disposed with the
 * activity. The dialog closes on the first item, on completion or on error, and errors become
 * toasts. A CodeException with code 401 also clears the user session, opens SplashActivity and
 * finishes the other tracked activities. Subclasses that override these methods should call super
 * so the dialog still closes.
 */
package com.selravia.business_manager.observers

import android.accounts.NetworkErrorException
import android.widget.Toast
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.core.session.UserSession
import com.selravia.outman.activity.SplashActivity
import com.selravia.outman.net.CodeException
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.startActivity
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

open class RequestObserver<T> : Observer<T> {
    var mActivity: BaseActivity? = null
    private var ldView: LoadingDialog? = null

    /**
     * With no activity there is no dialog, no toast and no tracking of the Disposable; errors are
     * only printed.
     */
    constructor() {

    }

    constructor(activity: BaseActivity, showLoading: Boolean = true) : this() {
        mActivity = activity
        if (showLoading) {
            ldView = LoadingDialog(activity)
            // The later setInterceptBack(true) overrides the earlier false. The dialog shows at
            // once, before any subscription.
            ldView!!.setLoadingText("加载中")//显示加载框内容
                .setInterceptBack(false)
                .setLoadSpeed(LoadingDialog.Speed.SPEED_ONE)//设置加载框旋转的速度
                .setRepeatCount(0)
                .setInterceptBack(true)
                .setLoadStyle(1)

            ldView?.show()

        }
    }

    override fun onComplete() {
        ldView?.close()
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        ldView?.close()
        mActivity?.run {
            // Branch order matters: SocketTimeoutException is an IOException, so it must come
            // before the IOException branch to get its own timeout message.
            when (e) {
                is CodeException -> {
                    if (e.code == 401) {
                        // 清除会话缓存
                        UserSession.clearCurrentUser()
                        startActivity<SplashActivity>()
                        // The new SplashActivity is not yet in the list when this runs, so this
                        // finishes the current activity and the rest, keeping only splash screens
                        // already tracked.
                        BaseActivity.finishAllExceptSplash()
                    }
                    Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
                }

                is SocketTimeoutException ->
                    // 网络超时
                    Toast.makeText(this, "网络连接超时！", Toast.LENGTH_SHORT).show()
                is NetworkErrorException, is HttpException, is ConnectException, is IOException -> {
                    Toast.makeText(this, "网络异常！", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onNext(t: T) {
        ldView?.close()
    }

    override fun onSubscribe(d: Disposable) {
        // When there is no activity, the Disposable is not kept anywhere.
        mActivity?.subscriptions?.run {
            add(d)
        }
    }

}
