// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): not served by Maven Central and the host has no WeChat; only the members this app calls.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0, ERR_COMM = -1, ERR_USER_CANCEL = -2, ERR_SENT_FAILED = -3, ERR_AUTH_DENIED = -4, ERR_UNSUPPORT = -5;
    }

    public int errCode;
    public String errStr, transaction;

    public abstract int getType();
}
