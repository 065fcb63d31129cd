/*
 * Logs the load lifecycle of a WebView and reports each finished page to the PageLoadListener
 * given at construction. Links with http: or https: load in the same WebView, and any other scheme
 * is handed to the system as a view intent. Pages with certificate errors are cancelled, while
 * HTTP and resource errors are only logged after the default handling.
 */
package com.selravia.outman.webview;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Custom web view client
 * It listen to different events which are triggered to the web view
 */
public class CustomWebViewClient extends WebViewClient {

    /**
     * Implemented by WebActivity, which closes its loading dialog when a page finishes.
     */
    interface PageLoadListener {
        void onPageLoaded(WebView webView, String url);
    }

    private String tag = "CustomWebViewClient";
    private PageLoadListener pageListener;

    /**
     * The listener is called without a null check, so it must not be null.
     */
    public CustomWebViewClient(PageLoadListener pageListener)  {this.pageListener = pageListener;}

    /**
     * Final, so a subclass cannot skip the listener call. The default handling runs first, then
     * the log, then the listener.
     */
    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        Log.d(tag, "The webView with the following url " + url + " has finished loading");
        pageListener.onPageLoaded(webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        Log.d(tag, "The webView with the following url " + url + " has started loading");
    }

    @Override public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        Log.d(tag, "The webView with the following url " + failingUrl + " failed with the following errorCode " + errorCode);

    }

    /**
     * Receives HTTP status errors, such as 404, for the page or any of its resources; only the
     * status code is logged.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override public void onReceivedHttpError (WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(webView, request, errorResponse);
        Log.d(tag, "The webView with the following url " + request.getUrl().toString() + " failed with the following errorCode " + errorResponse.getStatusCode());

    }

    @Override public void onReceivedSslError (WebView webView, SslErrorHandler handler, android.net.http.SslError error) {
        // pages with an invalid certificate are not loaded
        handler.cancel();
    }

    /**
     * Always returns true, so the WebView never follows a link on its own. Web links are loaded
     * again here, and everything else goes to another app.
     */
    @Override public boolean shouldOverrideUrlLoading (WebView webView, WebResourceRequest request) {
        final String url = request.getUrl().toString();
        try {
            if (url.startsWith("http:") || url.startsWith("https:")) {
                webView.loadUrl(url);
                return true;
            }
            else {
                //Otherwise allow the OS to handle it
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // startActivity throws if no app can handle the scheme. The catch below swallows
                // that, and the link is dropped.
                webView.getContext().startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            return true;
        }

    }


    /**
     * Logs the error description rather than a numeric code.
     */
    @TargetApi(23)
    @Override public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);
        Log.d(tag, "The webView with the following url " + request.getUrl().toString() + " failed with the following errorCode " + error.getDescription());
    }
}
