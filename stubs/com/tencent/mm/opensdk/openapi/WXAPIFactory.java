// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): not served by Maven Central and the host has no WeChat; only the members this app calls.
// WeChat is never installed in the host: nothing registers or is sent, and no intent carries a WeChat answer.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override public boolean registerApp(String id) { return false; }
            @Override public boolean sendReq(BaseReq req) { return false; }
            // Never calls the handler; the SDK passes WeChat replies to it.
            @Override public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) { return false; }
        };
    }
}
