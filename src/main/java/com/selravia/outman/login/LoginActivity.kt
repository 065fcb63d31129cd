/*
 * Runs the login screen: it shows a branch-dependent agreement link, shows a one-time agreement
 * dialog, wires the phone and password fields, and submits credentials. onCreate inflates the
 * layout and prefills the saved login name, then calls initInfo and initView, which both use the
 * synthetic view references and so must run after setContentView. A login click fills a reused
 * LoginSubmit, validates it locally and stores the mobile number. It then posts the request on an
 * io thread and handles the reply on the main thread, saving the user session and routing by
 * loginType and branch. Every Rx subscription is added to the inherited subscriptions collection.
 */
package com.selravia.outman.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.custom_view.ProgressDialog2
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.BRANCH
import com.selravia.business_manager.utils.LogUtils
import com.selravia.business_manager.utils.PrefUtils
import com.selravia.core.session.UserSession
import com.selravia.outman.models.LoginSubmit
import com.selravia.outman.models.UserModel
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.saas.R
import com.selravia.outman.utils.StatusBarUtils
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_login.*

import me.gujun.android.span.span

import org.jetbrains.anko.alert
import org.jetbrains.anko.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textView
import com.selravia.business_manager.utils.DateUtils2

/**
 * ARouter registers this path, so other screens can open the activity by path instead of by class.
 */
@Route(path = "/selravia/login")
class LoginActivity : BaseActivity() {
    /**
     * Used as the log tag when the push registration id is logged on a login click.
     */
    val className: String = "com.selravia.outman.login.LoginActivity"
    companion object {
        /**
         * Extra key under which loginType is passed to ForgetPwdActivity; getLoginTypeKey exposes
         * it publicly.
         */
        private val loginTypeKey = "login_type"
        fun getLoginTypeKey() = loginTypeKey
    }

    @SuppressLint("CheckResult")
    private fun initInfo() {
        // fileUri and name are chosen together: the SHIAN branch gets the shian asset and its
        // name, and every other branch gets the default asset. Both click lambdas below capture
        // them, so the inline link and the dialog open the same document.
        var fileUri = ""
        val name: String
        if (AvatarHelper.isBranchVersion(BRANCH.SHIAN)) {
            fileUri = "file:///android_asset/user_agreement_shian.html"
            name = "蓝帆"
        } else {
            fileUri = "file:///android_asset/user_agreement.html"
            name = "青松"
        }
        // The server-address row and field are hidden, but et_ip is still read on each login click
        // to set RetrofitClient.lastServerUrl.
        ll_select_ip.visibility = View.GONE
        et_ip.visibility = View.GONE
        tv_user_agreement.visibility = View.VISIBLE
        // Without LinkMovementMethod the clickable span is drawn but its onClick never receives
        // taps.
        tv_user_agreement.movementMethod = LinkMovementMethod.getInstance()
        tv_user_agreement.text = span {
            +"登录即代表你同意"
            +span("《${name}用户协议及隐私声明》"){
                // The literal exceeds Int range, so Kotlin types it as Long; toInt keeps the low
                // 32 bits, giving the opaque ARGB int Android expects.
                textColor = 0xff41b0b1.toInt()
                onClick = {
                    ARouter.getInstance().build("/selravia/web_act")
                        .withString("load_url", fileUri)
                        .withString("web_title", "${name}用户协议及隐私声明")
                        .navigation()
                }
            }

        }

        // the agreement dialog is shown until the user confirms it once
        if (PrefUtils.getBoolean("first_enter", true)){
            // A non-cancelable dialog forces a choice between the two buttons, since back or
            // outside taps will not dismiss it.
            alert {
                isCancelable = false
                title = "用户协议及隐私声明"
                customView {
                    textView {
                        // dip converts 40 and 20 dp to pixels with the activity's display density.
                        setPadding(this@LoginActivity.dip(40), this@LoginActivity.dip(20),
                                this@LoginActivity.dip(40), this@LoginActivity.dip(20))
                        movementMethod = LinkMovementMethod.getInstance()
                        textSize = 17f
                        text = span {
                            +("为使用${name}的服务， "+"您应当阅读并遵守本")
                            +span("《${name}用户协议及隐私声明》"){
                                textColor = 0xff41b0b1.toInt()
                                onClick = {
                                    ARouter.getInstance().build("/selravia/web_act")
                                        .withString("load_url", fileUri)
                                        .withString("web_title", "${name}用户协议及隐私声明")
                                        .navigation()
                                }
                            }
                            +("请您${name}的登录以前，务必审慎阅读、充分理解各条款内容， " + "特别是免除或者限制责任的条款、管辖与法律适用条款，以及开通或使用某项服务的单独协议。" +
                                    "限制、免责条款可能以黑体加粗或加下划线的形式提示您重点注意。")
                        }
                    }
                }
                // Cancel exits the app without touching first_enter, so the dialog appears again
                // on the next launch.
                negativeButton("取消") {
                    it.dismiss()
                    BaseActivity.exitApp()
                }
                positiveButton("确认") {
                    // Confirming is the only path that clears first_enter, which stops the dialog
                    // from showing again.
                    PrefUtils.putBoolean("first_enter", false)
                    it.dismiss()
                }
            }.show()
        }
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        // One instance is reused for every click; mobile, password and pushToken are overwritten
        // each time before validation.
        val loginSubmit = LoginSubmit("a", "b", "c")


        // The clear icon is shown only while the field holds at least one character; a null text
        // is skipped by let.
        subscriptions.add(RxTextView.textChangeEvents(et_phone_number).subscribe {
            it.text()?.let {
                if (it.length > 0)
                    iv_phone_number_del.visibility = View.VISIBLE
                else
                    iv_phone_number_del.visibility = View.GONE
            }
        })

        subscriptions.add(RxTextView.textChangeEvents(et_password).subscribe {
            it.text()?.let {
                if (it.length > 0) {
                    iv_phone_password_del.visibility = View.VISIBLE
                }
                else{
                    iv_phone_password_del.visibility = View.GONE
                }
            }
        })
        // Clearing the text fires the watcher above, which then hides this icon.
        subscriptions.add(RxView.clicks(iv_phone_number_del).subscribe {
            et_phone_number.setText("")
        })

        subscriptions.add(RxView.clicks(tv_forget_password).subscribe {
            startActivity<ForgetPwdActivity>()
        })

        subscriptions.add(RxView.clicks(iv_phone_password_del).subscribe {
            // Class names are compared to detect the masked state: a masked field switches to
            // plain text with the show icon, and any other state switches back to masked.
            if (et_password.transformationMethod.javaClass.name == PasswordTransformationMethod::class.java.name) {
                et_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                iv_phone_password_del.imageResource = R.drawable.icon_show_pwd
            } else {
                et_password.transformationMethod = PasswordTransformationMethod.getInstance()
                iv_phone_password_del.imageResource = R.drawable.icon_hide_pwd
            }
            // Replacing the transformation method resets the cursor, so it is moved back to the
            // end of the text.
            et_password.setSelection(et_password.text.length)

        })
        subscriptions.add(RxView.clicks(bt_login).subscribe {
            loginSubmit.mobile = et_phone_number.text.toString().trim()
            // Only the MD5 hash from DateUtils2.getMd5Hash goes into the request; the typed
            // password is never stored in loginSubmit.
            loginSubmit.password = DateUtils2.getMd5Hash(et_password.text.toString())
            // A null registration id becomes a fixed string, so pushToken is never null.
            loginSubmit.pushToken = JPushInterface.getRegistrationID(this) ?: "error push token"
            LogUtils.logError(className,"Register id --> ${loginSubmit.pushToken} ")
            // Assigned on every click, before getApiService is called further down this handler.
            RetrofitClient.lastServerUrl = et_ip.text.toString().trim()

            // isValidate returns a Pair: when first is false, second is the message shown as a
            // toast and no request is made.
            val result = loginSubmit.isValidate()
            if (!result.first) {
                Toast.makeText(this, result.second, Toast.LENGTH_SHORT).show()
            } else {
                // save phone number
                PrefUtils.putString("login_name", loginSubmit.mobile)

                // Subscribing on io and observing on the main thread lets onNext start activities
                // and call finish directly.
                RetrofitClient.getApiService().login(loginSubmit)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : RequestObserver<UserModel>(this@LoginActivity) {
                            override fun onNext(t: UserModel) {
                                // The user is saved before any navigation starts.
                                UserSession.saveCurrentUser(t)

                                // loginType 1 opens ForgetPwdActivity with the type passed under
                                // login_type. Otherwise the route follows the branch, for example
                                // the CFB_REPAIR value opens the repair route, and unmatched
                                // branches fall back to home.
                                if (t.loginType == 1){
                                    startActivity<ForgetPwdActivity>(
                                            getLoginTypeKey() to t.loginType
                                    )
                                }else{
                                    ARouter.getInstance().build(
                                            when (AvatarHelper.getBranchVersion()) {
                                                BRANCH.SHIAN.value -> "/selravia/shian_home"
                                                BRANCH.SAAS.value -> "/selravia/home"
                                                BRANCH.CFB_REPAIR.value -> "/selravia/repair_act"
                                                else -> "/selravia/home"
                                            }
                                    ).navigation()
                                }
                                // Runs on both routes, so back navigation never returns to the
                                // login screen.
                                finish()
                            }
                        })
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setDarkText(this, false)
        // A missing saved name becomes an empty string, so setText below always receives text.
        val loginName = PrefUtils.getString("login_name") ?: ""

        ProgressDialog2(this)
        et_phone_number.setText(loginName)

        // The agreement text and dialog are set up before the listeners; both calls need the
        // content view already set.
        initInfo()
        initView()

    }
}
