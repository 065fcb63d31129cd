// Stub of danikula VideoCache (com.danikula.videocache): not served by Maven Central; only the members this app calls.
// No local caching proxy runs in the host, so the player streams straight from the source url.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) { return url; }

    public void shutdown() {
    }
}
