/*
 * Shows a password-change screen for the current session user's account, or for the mobile passed
 * in the launching intent when no one is logged in. Typing in the password field shows or hides a
 * toggle icon. Clicking that icon switches the field between masked and plain text. The submit
 * click builds a ResetPwd, validates it, picks one of three API calls based on the session state,
 * and on success returns to the login screen.
 */
package com.selravia.outman.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.custom_view.ProgressDialog2
import com.selravia.core.session.UserSession
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.selravia.outman.utils.StatusBarUtils
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import kotlinx.android.synthetic.main.activity_reset_pwd.*
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.startActivity

class ResetPwdActivity : BaseActivity() {
    lateinit var loadingDialog: ProgressDialog2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_pwd)
        StatusBarUtils.setTransparent(this@ResetPwdActivity)
        StatusBarUtils.setDarkText(this@ResetPwdActivity,false)
        // The user is read once here, so the submit handler uses the session state from creation
        // even if it changes later.
        val currentUser = UserSession.currentUser
        // A logged-in user resets by mobile, or by e-mail when no mobile is set
        val account = if (currentUser == null) {
            // This is null when the extra is absent, and ResetPwd then reports the account as
            // blank.
            intent.getStringExtra("mobile")
        } else {
            if (currentUser.mobile.isBlank()) currentUser.email else currentUser.mobile
        }

        loadingDialog = ProgressDialog2.create(this@ResetPwdActivity)
        subscriptions.add(
            RxTextView.textChangeEvents(et_password).subscribe {
                it.text()?.let { text ->
                    if (text.isNotEmpty()) {
                        iv_phone_password_del.visibility = View.VISIBLE
                    } else {
                        iv_phone_password_del.visibility = View.GONE
                    }
                }
            })
        subscriptions.add(RxView.clicks(iv_phone_password_del).subscribe {
            // Compares class names to tell whether the field is currently masked. Any other
            // transformation counts as visible and is switched to masked.
            if (et_password.transformationMethod.javaClass.name == PasswordTransformationMethod::class.java.name) {
                et_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                iv_phone_password_del.imageResource = R.mipmap.icon_show_pwd
            } else {
                et_password.transformationMethod = PasswordTransformationMethod.getInstance()
                iv_phone_password_del.imageResource = R.mipmap.icon_hide_pwd

            }
            // Keeps the cursor at the end of the text after the transformation is switched.
            et_password.setSelection(et_password.text.length)

        })


        subscriptions.add(RxView.clicks(bt_login).subscribe {
            // The input is trimmed, so surrounding spaces never reach validation or the hash.
            val resetPwd = ResetPwd(account, et_password.text.toString().trim())
            val validate = resetPwd.isValidate()
            if (!validate.first) {
                val toast = Toast.makeText(this@ResetPwdActivity, validate.second, Toast.LENGTH_SHORT)
                toast.show()
                return@subscribe
            } else {

                // With no session, forgetPassword is called. A session with loginType 1 calls
                // resetPassword, and any other login type calls updatePassword. Each call sends
                // the already hashed password.
                val resetPasswor = when {
                    currentUser==null->RetrofitClient.getApiService().forgetPassword(resetPwd)
                    currentUser.loginType==1 ->RetrofitClient.getApiService().resetPassword(resetPwd)
                    else -> RetrofitClient.getApiService().updatePassword(resetPwd)
                }
                resetPasswor
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(object : RequestObserver<Any>(this@ResetPwdActivity) {
                        override fun onNext(t: Any) {
                            super.onNext(t)
                            val toast = Toast.makeText(
                                this@ResetPwdActivity,
                                "修改成功！", Toast.LENGTH_SHORT
                            )
                            toast.show()
                            // A logged-in user is signed out: finishAll is called and the session
                            // cleared before the login screen opens. Without a session, only this
                            // screen closes.
                            if (currentUser != null) {
                                finishAll()
                                UserSession.clearCurrentUser()
                            }

                            startActivity<LoginActivity>()
                            finish()
                        }

                    })
            }
        })
    }
}
