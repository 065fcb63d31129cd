/*
 * Shows a web page in a WebView, with a toolbar whose left button steps back through the page
 * history before closing the screen. The route extras are injected in onCreate, and a positive
 * news id also starts the share flow. In that flow, ShareDetailCallback and ShareImageCallback
 * prepare a WeChat message and bind listeners that call shareToWeChat. WeChat's answer returns as
 * a WXResult through EventBus, and on success the request parameters from the detail request are
 * sent again to record the share.
 */
package com.selravia.outman.webview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selravia.business_manager.base_classes.BaseActivity;
import com.selravia.business_manager.base_classes.SelraviaToolBar;
import com.selravia.business_manager.observers.RequestObserver;
import com.selravia.business_manager.utils.DateUtils2;
import com.selravia.outman.net.RetrofitClient;
import com.selravia.outman.net.RxSchedulers;
import com.selravia.outman.saas.R;
import com.selravia.outman.saas.wxapi.WXResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.selravia.business_manager.utils.AvatarHelper;

@Route(path = "/selravia/web_act")
public class WebActivity extends BaseActivity implements CustomWebViewClient.PageLoadListener {

    @Autowired(name = "load_url")
    String loadUrl;

    @Autowired(name = "web_title")
    String webTitle;

    @Autowired(name = "web_type")
    String webType;

    @Autowired(name = "news_id")
    long newsId = 0;

    /**
     * Package-visible so the share callbacks can show the share button and attach its listener.
     */
    SelraviaToolBar toolbar;

    private WebView webView;

    private LoadingDialog loadingDialog;

    /**
     * Set only in loadNewsDetail, then reused for the share record request after a successful
     * share.
     */
    private HashMap<String, String> requestParams;

    private IWXAPI wxApi;

    /**
     * Returns the bitmap as JPEG bytes aimed at 32 KB or less, and recycles the bitmap, so callers
     * must not use it afterwards.
     */
    final byte[] compressBitmap(Bitmap image) {
        byte[] data;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options1 = 100;
        // 循环判断如果压缩后图片是否大于32kb,大于继续压缩
        while (baos.toByteArray().length > 32 * 1024 && options1 != 10) {
            // 重置baos即清空baos
            baos.reset();
            // 第一个参数 ：图片格式 ，第二个参数： 图片质量，100为最高，0为最差  ，第三个参数：保存压缩后的数据的流
            image.compress(Bitmap.CompressFormat.JPEG, options1, baos);
            // Each pass encodes at the current quality, then lowers it by 10, so the passes use
            // 100, 100, 90 … 20. The loop stops once the data is 32 KB or less or the quality
            // reaches 10, and an image still over 32 KB at quality 20 is returned as it is.
            options1 -= 10;
        }
        image.recycle();
        data = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * newsId is sent as text, e.g. 42 becomes "42".
     */
    private void loadNewsDetail() {
        requestParams = new HashMap<>();
        requestParams.put("type", webType);
        requestParams.put("newsId", "" + newsId);
        RetrofitClient.getApiService()
                .newsEncodeDetail(requestParams)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ShareDetailCallback(this, this, false));
    }

    /**
     * Must run after the loading dialog exists, because the chrome client closes it.
     */
    private void initWebView() {
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page load http resources.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.clearCache(true);

        // Page scripts reach JsBridge under the name handler.
        webView.addJavascriptInterface(new JsBridge(this, webView), "handler");
        webView.setWebViewClient(new CustomWebViewClient(this));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The dialog closes either here at full progress or in onPageLoaded, whichever
                // comes first.
                if (newProgress == 100) {
                    loadingDialog.close();
                }
            }
        });

    }

    private void loadPage() {
        loadingDialog.show();
        if (loadUrl.contains("http") || loadUrl.contains("file://")) {
            webView.loadUrl(loadUrl);
        } else {
            webView.loadUrl("http://" + loadUrl);
        }

    }

    @Override
    public void onPageLoaded(WebView webView, String url) {
        // Skips closing the dialog when the activity is already finishing.
        if (!isFinishing()) {
            loadingDialog.close();
        }

    }

    public void shareToWeChat(boolean sq, WXMediaMessage message) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request its own transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        // true targets the WeChat timeline, false a chat session.
        req.scene = sq ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // The result arrives later as a WXResult event, handled in onEventMainThread.
        wxApi.sendReq(req);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web);

        AvatarHelper.setStatusBarDefaultColor(this);

        // Injection must come before the toolbar title, loadPage and the newsId check, which all
        // read the injected fields.
        ARouter.getInstance().inject(this);

        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("加载中");
        loadingDialog.setInterceptBack(false);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_ONE);
        loadingDialog.setRepeatCount(0);
        loadingDialog.setLoadStyle(1);

        // Registered here and unregistered in onDestroy, so share results are received only while
        // this screen exists.
        EventBus.getDefault().register(this);

        String appId = getResources().getString(R.string.wx_share_key);

        // The API must be created and registered with the app id before shareToWeChat is called.
        wxApi = WXAPIFactory.createWXAPI(this, appId, true);
        wxApi.registerApp(appId);


        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(webTitle);
        initWebView();

        // Works like the back key: it goes back in the page history, or closes the screen at the
        // first page.
        toolbar.setLeftOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            WebView.setWebContentsDebuggingEnabled(true);
        loadPage();

        // Only a positive id from the route extras starts the share flow; with the default 0, no
        // share button appears.
        if (newsId > 0) {
            loadNewsDetail();
        }

    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(WXResult resp) {
        // Other result types are ignored, as are error codes other than the three handled below.
        if (resp.getType() == 2) { //  分享回应
            switch (resp.getErrCode()) {
                case BaseResp.ErrCode.ERR_OK:
                    //  分享成功
                    Log.i("ansen", "微信分享成功.....");
                    // The share is recorded with the same parameters as the detail request, and a
                    // toast confirms it once the server responds.
                    RetrofitClient.getApiService()
                            .shareRecord(requestParams)
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(new RequestObserver<String>(WebActivity.this, false) {
                                @Override
                                public void onNext(String response) {
                                    super.onNext(response);
                                    Toast.makeText(WebActivity.this, "分享成功！", Toast.LENGTH_SHORT).show();
                                }
                            });
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    //  分享取消
                    Log.i("ansen", "微信分享取消.....");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    //  分享拒绝
                    Log.i("ansen", "微信分享被拒绝.....");
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the page history first; only at the first page does the default
        // handling close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
