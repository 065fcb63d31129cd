package com.selravia.outman.saas.wxapi;

/**
 * EventBus payload posted by WXEntryActivity. Subscribers tell login from share by type.
 */
public class WXResult {
    private int errCode;
    private int type;//1 登录
                    //2 微信分享操作
    private String code;

    public int getErrCode() {
        return errCode;
    }

    public WXResult() {
    }

    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    /**
     * code is the login authorization code; a share result passes an empty string.
     */
    public WXResult(int type,int errCode, String code) {
        this.type=type;
        this.errCode = errCode;
        this.code = code;
    }
}
