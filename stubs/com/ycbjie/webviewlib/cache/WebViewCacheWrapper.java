// Stub of ycbjie WebViewLib (com.ycbjie.webviewlib): not served by Maven Central; only the members this app calls.
package com.ycbjie.webviewlib.cache;

import android.content.Context;

public class WebViewCacheWrapper {
    public static class Builder {
        public Builder(Context context) { }
    }
}
