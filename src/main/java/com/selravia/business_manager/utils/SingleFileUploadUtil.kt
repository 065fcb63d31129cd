/*
 * Uploads one local file through QiNiuUploadUtil and reports each stage to a QiNiuUploadListener
 * keyed by the local path. start() checks that the file exists and records its size. It then
 * either reuses the token cached in PrefUtils or asks the server for a new one. Both paths end in
 * upload(), which passes this object as the completion, progress and cancellation handler, so the
 * uploader later calls progress(), isCancelled() and complete(). The token, its expiry and the
 * cancelled flag are shared between these steps.
 */
package com.selravia.business_manager.utils

import android.util.Base64
import com.selravia.business_manager.models.QiNiuResponseBean
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.outman.models.QiNiuToken
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.google.gson.Gson
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCancellationSignal
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import org.json.JSONObject
import java.io.File

@Suppress("DEPRECATION")
class SingleFileUploadUtil(val localPath: String, val listener: QiNiuUploadListener)
    : UpCompletionHandler, UpProgressHandler, UpCancellationSignal {
    val tag = "SingleFileUploadUtil"
    val gson = Gson()
    private var uploader: QiNiuUploadUtil = QiNiuUploadUtil.getInstance()
    /**
     * Set either from preferences in start() or from the server reply before upload() runs, and
     * passed to the uploader as it is.
     */
    var token: String? = null
    /**
     * Stays 0 until start() finds the file, so progress() reports zero byte counts if upload() is
     * called without start().
     */
    private var fileSize: Long = 0
    private var cancelled = false

    override fun complete(key: String?, info: ResponseInfo?, response: JSONObject?) {
        LogUtils.logError(tag, "complete")
        if (cancelled) {
            listener.onUploadStart(localPath)
            return
        }

        // On success the JSON reply is parsed into QiNiuResponseBean; if parsing throws, the
        // listener hears a cancellation rather than a success.
        if (info != null && info.isOK) {
            try {
                LogUtils.logError(tag, "complete: --->" + response)
                LogUtils.logError(tag, "complete: --->  " + info)
                val bean = gson.fromJson(response.toString(), QiNiuResponseBean::class.java)
                listener.onUploadSuccess(localPath, bean)
            } catch (e: Exception) {
                e.printStackTrace()
                listener.onUploadCancelled(localPath)
            }

        } else {
            LogUtils.logError(tag, "complete: notOK--->" + response)
            LogUtils.logError(tag, "complete: notOK---->>>   " + info)
            listener.onUploadCancelled(localPath)
        }
    }

    /**
     * Progress 进度
     *
     * @param key     文件key
     * @param percent 上传进度（0到1）
     */
    override fun progress(key: String?, percent: Double) {
        LogUtils.logError(tag, "progress" + percent)
        if (cancelled) {
            return
        }
        // Percent arrives as 0 to 1 and is scaled twice, e.g. percent 0.25 with fileSize 2000
        // gives 25 percent and 500 bytes.
        listener.onUploadProgress(localPath, (percent * 100).toInt(), (percent * fileSize).toLong(), fileSize)
    }

    /**
     * 检测是否取消上传
     *
     * @return 取消上传返回true, 其他返回false
     */
    override fun isCancelled(): Boolean {
        LogUtils.logError(tag, "isCancelled--$cancelled")
        return cancelled
    }

    fun start() {
        val file = File(localPath)
        if (!file.exists()) {
            listener.onUploadCancelled(localPath)
            return
        } else {
            // fileSize is set only when the file exists.
            fileSize = file.length()
        }
        // The stored expiry is in seconds, matching currentTimeMillis / 1000, and 120 seconds are
        // taken off so a token close to expiry is renewed. With no stored value the default 0
        // becomes -120, which always fails the check and leads to a token request.
        val time = PrefUtils.getLong(EXPIRED_TIME_KEY, 0) - 120
        if (time >= System.currentTimeMillis() / 1000) {
            token = PrefUtils.getString(TOKEN_KEY)
            listener.onUploadStart(localPath)
            upload()
        } else {
            requestTokenAndUpload()
        }
    }

    fun requestTokenAndUpload() {
        LogUtils.logError(tag, "getTokenAndUpload")
        RetrofitClient.getApiService().getQiNiuToken()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : RequestObserver<Map<String, String>>() {
                    override fun onNext(t: Map<String, String>) {
                        super.onNext(t)
                        token = t["token"]
                        // A missing or blank token is not cached, and no upload is attempted.
                        if (token.isNullOrBlank()) {
                            LogUtils.logError(tag, "onNext get token is empty")
                            //上传取消回调
                            listener.onUploadCancelled(localPath)
                        } else {
                            PrefUtils.putString(tokenKey, token!!)
                            // Only the last colon-separated segment is Base64-decoded; its JSON
                            // gives the deadline that start() later compares against.
                            val strings = token!!.split(":")
                            val tokenInfo = String(Base64.decode(strings.last(), Base64.DEFAULT))
                            val qiNiuToken = gson.fromJson(tokenInfo, QiNiuToken::class.java)
                            PrefUtils.putLong(expiredTimeKey, qiNiuToken.deadline)
                            listener.onUploadStart(localPath)
                            upload()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                        //上传取消回调
                        listener.onUploadCancelled(localPath)
                    }
                })
    }

    fun upload() {
        LogUtils.logError(tag, "upload")
        if (cancelled) {
            listener.onUploadStart(localPath)
            return
        }
        // The same object is handed over three times because it implements all three uploader
        // callback interfaces.
        uploader.upload(localPath, token, this, this, this)
    }

    companion object {
        private const val TOKEN_KEY = "qiniu_token"
        private const val EXPIRED_TIME_KEY = "qiniu_token_expired_time"

        /**
         * Public getters expose the preference keys that the token callback uses to write the
         * token and its expiry.
         */
        val tokenKey: String
            get() = TOKEN_KEY
        val expiredTimeKey: String
            get() = EXPIRED_TIME_KEY
    }
}
