/*
 * An activity that shows a toolbar title and loads a single URL in a WebView. Both values come
 * from the intent extras PARAM_TITLE and PARAM_URL, and onCreate throws a RuntimeException when
 * either is missing or empty. JavaScript, zoom controls and a wide viewport are enabled, and
 * tapped links open inside the same WebView.
 */
package com.selravia.business_manager.ui.custom_view;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selravia.business_manager.base_classes.BaseActivity;
import com.selravia.business_manager.base_classes.SelraviaToolBar;
import com.selravia.outman.saas.R;

public class MyWebView extends BaseActivity {

    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.toolbar)
    SelraviaToolBar mToolbar;

    private String  title;

    public MyWebView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_web_view);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        //必须到的参数
        String title = getIntent().getStringExtra("PARAM_TITLE");

        if (TextUtils.isEmpty(title)) {
            throw new RuntimeException("MUST PASS ***PARAM_TITLE*** to this class ");
        }
        this.title  = title;

        //获取需要进行加载的url地址
        String url = getIntent().getStringExtra("PARAM_URL");

        if (TextUtils.isEmpty(url)) {
            throw new RuntimeException("MUST PASS ***PARAM_URL*** to this class ");
        }

        mToolbar.setTitle(this.title);

        // Replaces the WebView's default user agent with the literal string "android".
        mWebview.getSettings().setUserAgentString("android");
        mWebview.getSettings().setJavaScriptEnabled(true);//启用 JavaScript
        /*下面两个方法是启用缩放的*/
        mWebview.getSettings().setSupportZoom(true);
        mWebview.getSettings().setBuiltInZoomControls(true);
        //设置webView自适应屏幕大小
        mWebview.getSettings().setUseWideViewPort(true);
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads the tapped link in this same view, so navigation does not leave the
                // activity.
                view.loadUrl(url);
                return false;
            }


        });



        String encodedData = url;
        // The URL from the extra is loaded exactly as passed, without encoding.
        mWebview.loadUrl(encodedData);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
