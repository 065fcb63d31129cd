package com.selravia.outman.saas.wxapi;

/**
 * EventBus payload posted by WXEntryActivity. Subscribers tell login from share by type.
 */
public class WXResult {
    private int errCode;
    private int type;//1 登录
                    //2 微信分享操作

    public int getErrCode() {
        return errCode;
    }

    public WXResult() {
    }

    public int getType() {
        return type;
    }

    /**
     * The code argument is accepted but not stored, so no getter exposes it.
     */
    public WXResult(int type,int errCode, String code) {
        this.type=type;
        this.errCode = errCode;
    }
}
