// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): not served by Maven Central and the host has no WeChat; only the members this app calls.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0, ERR_USER_CANCEL = -2, ERR_AUTH_DENIED = -4;
    }

    public int errCode;

    public abstract int getType();
}
