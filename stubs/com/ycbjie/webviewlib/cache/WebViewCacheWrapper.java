// Stub of ycbjie WebViewLib (com.ycbjie.webviewlib): not served by Maven Central; only the members this app calls.
package com.ycbjie.webviewlib.cache;

import android.content.Context;
import java.io.File;

public class WebViewCacheWrapper {
    final File cacheDir;

    private WebViewCacheWrapper(Builder builder) { cacheDir = builder.cacheDir; }

    public static class Builder {
        private final File cacheDir;

        public Builder(Context context) { cacheDir = new File(context.getCacheDir(), "CacheWebViewCache"); }

        public WebViewCacheWrapper build() { return new WebViewCacheWrapper(this); }
    }
}
