/*
 * Static HTTP helpers that turn a relative path into a full URL on one fixed server and send it
 * through the shared asynchronous client. Each send first cancels any in-flight request tagged
 * with the same full URL, then tags the new request with it. Repeated calls to one endpoint
 * therefore keep only the latest request alive.
 */
package com.selravia.business_manager.base_classes;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;

public class ApiClient {
    public static AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);

    protected static SyncHttpClient syncClient = new SyncHttpClient(false, 80, 443);

    static {
        client.addHeader("UserAgent", "ANDROID");
        syncClient.addHeader("UserAgent", "ANDROID");
        client.addHeader("Accept-Language", "Zh-cn");
        syncClient.addHeader("Accept-Language", "Zh-cn");


        client.setLoggingEnabled(true);
        syncClient.setLoggingEnabled(true);
    }

    public static void sendGet(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        url = buildUrl(url);
        // The tag is the bare URL without params, so two calls to one path with different params
        // still cancel each other.
        client.cancelRequestsByTAG(url, true);
        RequestHandle requestHandle = client.get(url, params, responseHandler);
        requestHandle.setTag(url);
    }

    /**
     * "/orders" and "orders" both produce the same URL, because a slash is added only when the
     * path lacks one.
     */
    public static String buildUrl(String url) {
        if (url.startsWith("/"))
            return "http://test-server.example" + url;
        else
            return "http://test-server.example/" + url;
    }

    public static void sendPost(String uri, RequestParams requestParams, AsyncHttpResponseHandler responseHandler) {
        uri = buildUrl(uri);
        client.cancelRequestsByTAG(uri, true);
        client.post(uri, requestParams, responseHandler).setTag(uri);
    }
}
