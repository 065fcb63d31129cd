// Stub of ycbjie WebViewLib (com.ycbjie.webviewlib): not served by Maven Central; only the members this app calls.
package com.ycbjie.webviewlib.cache;

public class WebViewCacheDelegate {
    private static final WebViewCacheDelegate INSTANCE = new WebViewCacheDelegate();

    public static WebViewCacheDelegate getInstance() { return INSTANCE; }

    /**
     * Does nothing, unlike the library, which sets up its web cache here.
     */
    public void init(WebViewCacheWrapper.Builder builder) {
    }
}
