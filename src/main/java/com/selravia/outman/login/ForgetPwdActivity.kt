/*
 * Runs the forgotten-password flow, where the user proves they own a phone number or an email
 * address. A captcha image is loaded first, and its response header supplies a codeToken that goes
 * with each SMS or email code request once the input passes local validation. A successful request
 * disables the send button and starts a 60-second countdown. The submit button checks the entered
 * code against the phone or email endpoint, chosen by viewMode, and on success opens
 * ResetPwdActivity and finishes. entryType from the intent picks which title and reset link are
 * shown, and on back press it can end all activities and clear the session.
 */
package com.selravia.outman.login

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.WaveLayoutBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.LogUtils
import com.selravia.core.session.UserSession
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.selravia.outman.utils.StatusBarUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_forget_pwd.*

import okhttp3.ResponseBody

import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

import retrofit2.Response

class ForgetPwdActivity : BaseActivity() {
    private val TAG = "ForgetPwdActivity"
    /**
     * Chooses which send and check endpoints the buttons call. Only showSwitchDialog changes it,
     * always together with pwdBinding.index so the layout and the logic stay in step.
     */
    private var viewMode: Int = 0 //0-phone;1-email;
    /**
     * Replaced on every captcha response, so code requests always carry the token from the most
     * recent image. A missing header is stored as "" instead of null.
     */
    private var codeToken = ""
    /**
     * Stays -1 when the intent has no extra. Only the value 1 selects the alternate title and the
     * session clearing on back press.
     */
    private var entryType = -1
    private lateinit var pwdBinding: WaveLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pwdBinding = DataBindingUtil.setContentView(this, R.layout.activity_forget_pwd)
        // Index 0 starts the layout in phone mode, matching the initial viewMode of 0.
        pwdBinding.index = 0
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setDarkText(this, false)
        // The extra key comes from LoginActivity, so both screens have to use the same key.
        entryType = intent.getIntExtra(LoginActivity.getLoginTypeKey(), -1)
        if (entryType == 1) {
            title_des2.visibility = View.VISIBLE
            title_des.visibility = View.GONE
            tv_reset.visibility = View.GONE
        } else {
            title_des.visibility = View.VISIBLE
            title_des2.visibility = View.GONE
            tv_reset.visibility = View.VISIBLE
        }
        // Loaded before the listeners are bound, so the first captcha and its token are already
        // being requested when the send button becomes usable.
        loadCaptchaImage()
        bindListeners()
    }

    private fun loadCaptchaImage() {
        val apiService = RetrofitClient.getApiService()
        apiService.getKaptchaImage()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : RequestObserver<Response<ResponseBody>>(this) {
                    override fun onNext(t: Response<ResponseBody>) {
                        super.onNext(t)
                        // The token is read from the headers, and the image is then decoded from
                        // the body of the same response.
                        codeToken = t.headers().get("codeToken") ?: ""
                        // If the body is null or can't be decoded, BitmapFactory returns null and
                        // the ImageView shows no image.
                        var verifyImage = BitmapFactory.decodeStream(t.body()?.byteStream())
                        iv_verify_code.setImageBitmap(verifyImage)
                    }
                })
    }

    private fun bindListeners() {
        tv_reset_by.setOnClickListener {
            //重置方式
            if(iv_get_verify_code.isEnabled){
            showSwitchDialog()
            }else{
                Toast.makeText(this, "正在请求验证码，请稍后！", Toast.LENGTH_SHORT).show()
            }
        }
        subscriptions.add(com.jakewharton.rxbinding2.widget.RxTextView.afterTextChangeEvents(et_phone_number).subscribe {
            it.editable()?.let { it1 ->
                if (it1.isNotEmpty()) {
                    // The clear icon is shown only while the field holds text.
                    iv_phone_number_del.visibility = View.VISIBLE
                } else {
                    iv_phone_number_del.visibility = View.GONE
                }
            }
        })
        //验证码
        subscriptions.add(com.jakewharton.rxbinding2.view.RxView.clicks(iv_verify_code).subscribe { loadCaptchaImage() })
        subscriptions.add(com.jakewharton.rxbinding2.view.RxView.clicks(iv_phone_number_del).subscribe { et_phone_number.setText("") })
        //获取验证码
        subscriptions.add(com.jakewharton.rxbinding2.view.RxView.clicks(iv_get_verify_code).subscribe {
            // viewMode 0 sends an SMS code; any other value sends an email code.
            if (viewMode == 0) {
                requestSmsCode()
            } else {
                requestEmailCode()
            }
        })
        subscriptions.add(com.jakewharton.rxbinding2.view.RxView.clicks(bt_login).subscribe {
            if (viewMode == 0) {
                submitMsgCheck()
            } else {
                submitEmailCheck()
            }
        })
    }

    fun getTag(): String {
        return TAG
    }

    override fun onBackPressedSupport() {
        // Happens only when the screen was opened with type 1 and a user is still in the session.
        // Every activity is finished before the session is cleared, and super runs afterwards in
        // either case.
        if (entryType == 1 && UserSession.getCurrentUser() != null) {
            BaseActivity.finishAll()
            UserSession.clearCurrentUser()
        }
        super.onBackPressedSupport()
    }

    private fun requestSmsCode() {
        // The number is trimmed here, while submitMsgCheck reads it untrimmed.
        val mobile = et_phone_number.text.toString().trim()
        val captcha = et_iv_code.text.toString()
        val params = SmsModel(mobile, captcha)
        // isValidate returns a status and a message. When the status is false, the message is
        // shown and no request is sent.
        val (status, tips) = params.isValidate()
        if (!status) {
            Toast.makeText(this, tips, Toast.LENGTH_SHORT).show()
            return
        }
        val apiService = RetrofitClient.getApiService()
        apiService.getMsg(params, codeToken)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : RequestObserver<Any>(this) {
                    override fun onNext(t: Any) {
                        super.onNext(t)
                        Toast.makeText(this@ForgetPwdActivity, "获取成功，请稍后！", Toast.LENGTH_SHORT).show()
                        // Disabled here and enabled again only by startCountdown at its last tick.
                        iv_get_verify_code.isEnabled = false
                        startCountdown()
                    }
                })

    }

    private fun requestEmailCode() {
        // Email mode reuses et_phone_number to hold the address.
        val mobile = et_phone_number.text.toString().trim()
        val captcha = et_iv_code.text.toString()
        val params = EmailModel(mobile, captcha)
        val (status, tips) = params.isValidate()
        if (!status) {
            Toast.makeText(this, tips, Toast.LENGTH_SHORT).show()
            return
        }
        val apiService = RetrofitClient.getApiService()
        apiService.getEmailCode(params, codeToken)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : RequestObserver<Any>(this) {
                    override fun onNext(t: Any) {
                        super.onNext(t)
                        Toast.makeText(this@ForgetPwdActivity, "获取成功，请稍后！", Toast.LENGTH_SHORT).show()
                        iv_get_verify_code.isEnabled = false
                        startCountdown()
                    }
                })

    }

    private fun startCountdown() {
        // With an initial delay of 0 the first tick arrives at once, and take(61) lets through
        // ticks 0 to 60 over 60 seconds. For example, t=0 shows "60秒", t=59 shows "1秒", and t=60
        // restores the label, enables the button and completes the stream.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers())
                .take(61)
                .subscribe(object : Observer<Long> {
                    override fun onComplete() {
                        LogUtils.logError(getTag(), "onComplete")
                    }

                    override fun onSubscribe(d: Disposable) {
                        // The Disposable is registered in the same subscriptions container as the
                        // click and text subscriptions.
                        subscriptions.add(d)
                    }

                    override fun onNext(t: Long) {
                        LogUtils.logError("ddd", t.toString())
                        if (t == 60L) {
                            // The label goes back to the send_email string in both modes.
                            iv_get_verify_code.text = getString(R.string.send_email)
                            iv_get_verify_code.isEnabled = true
                        } else {
                            iv_get_verify_code.text = (60 - t).toString() + "秒"
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        Toast.makeText(this@ForgetPwdActivity, e.message.toString(), Toast.LENGTH_SHORT).show()
                    }
                })
    }

    private fun submitEmailCheck() {
        // The code is checked against the untrimmed contents of the shared phone/email field.
        val email = et_phone_number.text.toString()
        val code = et_verify_code.text.toString()
        // Validation failures show a message and stop before any network call.
        var model = CheckEmailCode(email, code)
        val (status, tips) = model.isValidate()
        if (!status) {
            Toast.makeText(this@ForgetPwdActivity, tips, Toast.LENGTH_SHORT).show()
            return
        }
        val apiService = RetrofitClient.getApiService()
        apiService.checkEmailCode(model)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : RequestObserver<Any>(this) {
                    override fun onNext(t: Any) {//跳转至设置页
                        super.onNext(t)
                        // Both check flows pass the entered value under the "mobile" key, even in
                        // email mode.
                        this@ForgetPwdActivity.startActivity<ResetPwdActivity>("mobile" to et_phone_number.text.toString())
                        // Finishing here removes this screen from the back stack, so going back
                        // from ResetPwdActivity skips it.
                        finish()
                    }
                })
    }

    private fun submitMsgCheck() {
        val mobile = et_phone_number.text.toString()
        val code = et_verify_code.text.toString()
        var model = CheckMsg(mobile, code)
        val (status, tips) = model.isValidate()
        if (!status) {
            Toast.makeText(this@ForgetPwdActivity, tips, Toast.LENGTH_SHORT).show()
            return
        }
        val apiService = RetrofitClient.getApiService()
        apiService.checkMsg(model)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : RequestObserver<Any>(this) {
                    override fun onNext(t: Any) {//跳转至设置页
                        super.onNext(t)
                        this@ForgetPwdActivity.startActivity<ResetPwdActivity>("mobile" to et_phone_number.text.toString())
                        finish()
                    }
                })

    }

    private fun showSwitchDialog() {
        alert {
            title = "确认切换重置方式？"
            negativeButton("取消") {
                it.dismiss()
            }
            positiveButton("确认") {
                it.dismiss()
                // Toggles between 0 and 1. Any other value would leave the index and the mode
                // unchanged.
                when (viewMode) {
                    0 -> {
                        pwdBinding.index = 1
                        viewMode = 1
                    }
                    1 -> {
                        pwdBinding.index = 0
                        viewMode = 0
                    }
                }
                // Both fields are cleared whichever way the mode switched, so no input carries
                // over between modes.
                pwdBinding.etSecond.setText("")
                pwdBinding.etThird.setText("")
            }
        }.show()
    }
}
