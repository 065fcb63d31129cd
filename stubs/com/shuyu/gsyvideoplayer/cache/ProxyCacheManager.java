// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not served by Maven Central and the host has no video renderer; only the members this app calls.
package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;
import com.danikula.videocache.HttpProxyCacheServer;

public class ProxyCacheManager {
    private static ProxyCacheManager instance;

    public static synchronized ProxyCacheManager instance() {
        if (instance == null) instance = new ProxyCacheManager();
        return instance;
    }

    public HttpProxyCacheServer newProxy(Context context) {
        return new HttpProxyCacheServer(context.getApplicationContext());
    }
}
