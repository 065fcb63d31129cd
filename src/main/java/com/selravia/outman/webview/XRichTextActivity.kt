/*
 * Shows a rich-text page reached through the router. The type and id extras pick one of three
 * server requests, and the returned title and HTML fill the toolbar and a WebView. onCreate must
 * inject the extras before initView, because the choice of request reads them.
 */
package com.selravia.outman.webview

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.models.enterprise.BannerDetail
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_xrichtext.*

@Route(path = "/selravia/xrich_act")
class XRichTextActivity : BaseActivity() {

    // Filled by ARouter injection from the xrichtext_id extra; stays 0 if the extra is absent.
    @JvmField
    @Autowired(name = "xrichtext_id")
    var richTextId = 0L


    // Any value outside 1 to 3, including the default 0 when the extra is missing, makes initView
    // throw before any request is sent.
    @JvmField
    @Autowired(name = "xrichtext_type")
    var richTextType: Int = 0


    private fun initView() {
        webView.settings.javaScriptEnabled = true
        // Cached resources are preferred over the network, but the cache is cleared a few lines
        // below.
        webView.settings.cacheMode = android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.settings.useWideViewPort = false
        webView.clearCache(true)
        // Page scripts reach the JsBridge under the name handler.
        webView.addJavascriptInterface(JsBridge(this, webView), "handler")

        // 1: banner, 2: notice, 3: detail
        val request: Observable<BannerDetail> = when (richTextType) {
            1 -> RetrofitClient.getApiService().getBanner(mapOf("id" to richTextId))
            2 -> RetrofitClient.getApiService().getNotice(mapOf("id" to richTextId))
            3 -> RetrofitClient.getApiService().detail(mapOf("id" to richTextId))
            else -> throw IllegalArgumentException("type error!")
        }



        request.compose(RxSchedulers.applySchedulers())
                .subscribe(object : RequestObserver<BannerDetail>(this) {
                    override fun onNext(t: BannerDetail) {
                        super.onNext(t)
                        toolbar.setTitle(t.title)
                        // The HTML body is loaded as a string with no base URL.
                        webView.loadDataWithBaseURL(null, t.content, "text/html", "utf-8", null)
                    }
                })

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xrichtext)
        AvatarHelper.setStatusBarDefaultColor(this)
        ARouter.getInstance().inject(this)
        initView()
    }
}
