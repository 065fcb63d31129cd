/*
 * Receives WeChat SDK callbacks in an activity and turns each share or login response into a
 * WXResult posted on the default EventBus. onCreate builds the IWXAPI and passes it the launching
 * intent. The SDK then calls onReq or onResp on this object, and onResp always finishes the
 * activity, so it lives for one callback.
 */
package com.selravia.outman.saas.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.selravia.outman.saas.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 处理微信回调的类activity
 *
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id given to the SDK comes from the wx_share_key string resource. onNewIntent
        // reuses this same IWXAPI, so it must be created here first.
        api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wx_share_key), true);
        api.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        api.handleIntent(getIntent(), this);
        Log.i("WXEntry","WXEntryActivity onNewIntent");
    }

    // 微信请求回调
    @Override
    public void onReq(BaseReq baseReq) {
        Log.i("WXEntry","WXEntryActivity onReq:"+baseReq);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Share results post type 2 with an empty code, and login results post type 1 with the
        // authorization code from SendAuth.Resp. Any other response type posts nothing but still
        // reaches finish.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            Log.i("WXEntry","微信分享操作.....");
            WXResult result = new WXResult(2,resp.errCode,"");
            EventBus.getDefault().post(result);
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            Log.i("WXEntry","微信登录操作.....");
            SendAuth.Resp resp1 = (SendAuth.Resp) resp;
            WXResult result = new WXResult(1,resp.errCode, resp1.code);
            EventBus.getDefault().post(result);
        }
        finish();
    }
}
