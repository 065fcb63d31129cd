/*
 * Holds one process-wide Retrofit instance and its ApiService, built over an OkHttpClient that
 * adds auth headers and optional logging. The base URL comes from lastServerUrl. Assigning an
 * accepted address writes it to the app's last-IP file and rebuilds both Retrofit and ApiService,
 * so an ApiService fetched before the change keeps the old URL. The client is created on the first
 * getInstance call through the holder object.
 */
package com.selravia.outman.net

import com.selravia.App
import com.selravia.business_manager.BuildConfig
import com.selravia.business_manager.utils.AvatarHelper
import com.ihsanbal.logging.Level
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * 单例Retrofit
 */
class RetrofitClient private constructor() {
    /**
     * 超时时间
     */
    private val timeoutSeconds = 60

    /**
     * Assigned by initRetrofit and replaced on every accepted server change.
     */
    lateinit var retrofit: Retrofit

    /**
     * Built again in each initRetrofit, so the interceptors and timeouts added in init apply to
     * every rebuilt client.
     */
    private var clientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
    companion object {
        // Starts as the TEST address but is overwritten by useProServer when lastServerUrl is
        // initialized just below.
        private var serverUrl = ServerIp.TEST.toString()

        // 写入时校验地址并重建Retrofit
        var lastServerUrl: String = useProServer()
            set(value) {
                // Blank values are ignored and the previous URL stays.
                if (value.isBlank()) {
                    return
                }
                val app: App = App.getInstance()
                val lastIpFile = app.getLastIpFile()

                // A value already starting with "http" (any case) is stored as given, with a
                // trailing slash added if missing, without host or port checks.
                if (value.lowercase(Locale.getDefault()).startsWith("http")) {
                    field = if (value.endsWith("/")) value else "$value/"
                    lastIpFile.writeText(field)
                    RetrofitClient.getInstance().initRetrofit()
                    return
                }
                // Otherwise the host part from AvatarHelper.getHostAndPort must have exactly four
                // dot-separated segments, so a value like "abc.d" is rejected without storing
                // anything.
                val hostPortPair: Pair<String, String> = AvatarHelper.getHostAndPort(value)
                val ipSegments: List<String> = hostPortPair.first.split(".")
                if (ipSegments.size != 4) return
                for (segment in ipSegments) {
                    if (segment.toIntOrNull()?.let { it > 255 } != false) {
                        return
                    }
                }
                field = "http://${hostPortPair.first}:${hostPortPair.second}/"
                lastIpFile.writeText(field)
                RetrofitClient.getInstance().initRetrofit()
            }

        private var loggingEnabled = false

        // @JvmStatic lets Java callers use RetrofitClient.getApiService() directly.
        @JvmStatic
        fun getApiService(): ApiService {
            return getInstance().apiService
        }

        fun getInstance(): RetrofitClient {
            return SingletonHolder.getInstance()
        }

        // Besides returning the production URL, it sets serverUrl as a side effect.
        fun useProServer(): String {
            serverUrl = "https://api.example/V1.1/"
            return serverUrl
        }

        // Reads BuildConfig.LOGGER_SWITCH on each call, and init uses the result to decide whether
        // the logger prints.
        fun  initLogging(): Boolean {
            loggingEnabled = BuildConfig.LOGGER_SWITCH
            return loggingEnabled
        }
    }

    fun initRetrofit() {

        // EnvelopeConverterFactory is registered before Gson so it sees each type first and hands
        // the wrapped type on to Gson.
        retrofit = Retrofit.Builder()
            .addConverterFactory(EnvelopeConverterFactory())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(lastServerUrl)
            .client(clientBuilder.build())
            .build()
        // ApiService is recreated so that later calls use the new base URL.
        apiService = retrofit.create(ApiService::class.java)
    }

    private lateinit var apiService: ApiService

    /**
     * The holder object is initialized on first access, so the single instance is created lazily.
     */
    private object SingletonHolder {
        private val sInstance = RetrofitClient()
        fun getInstance(): RetrofitClient {
            return sInstance
        }
    }


    /**
     * 初始化
     */
    init {
        // Uses a BASIC-level logger whose output goes through a single background thread and is
        // enabled only when initLogging returns true.
        val logger = com.ihsanbal.logging.LoggingInterceptor.Builder().apply {
            loggable(initLogging())
            setLevel(Level.BASIC)
            log(4)
            request("Request")
            response("Response")
            enableAndroidStudio_v3_LogsHack(true)
            executor(Executors.newSingleThreadExecutor())
        }.build()


        // AuthInterceptor is added before the logger, so logged requests already carry the auth
        // headers.
        clientBuilder.apply {
            addInterceptor(AuthInterceptor())
            addInterceptor(logger)
            readTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
            connectTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
        }


        // Runs after the builder is configured, because initRetrofit builds the OkHttpClient from
        // it.
        initRetrofit()
    }
}
