/*
 * Drives WeChat's result screen with a share response and then a login response, and checks that
 * each one closes the screen and posts one WXResult. The test object subscribes itself to the
 * default EventBus and collects the results in posting order.
 */
package com.selravia.home;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.selravia.outman.saas.wxapi.WXEntryActivity;
import com.selravia.outman.saas.wxapi.WXResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** WeChat's callback screen posts the share or login result and closes. */
public class WXEntryTest extends HomeServer {
    public final List<WXResult> results = new ArrayList<>();

    @Subscribe
    public void onResult(WXResult r) { results.add(r); }

    private WXEntryActivity entry() {
        return open(new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class), WXEntryActivity.class);
    }

    @Test
    public void postsShareAndLoginResultsAndFinishes() {
        startApp();
        EventBus.getDefault().register(this);
        WXEntryActivity share = entry();
        share.onResp(new BaseResp() {
            // Only getType is supplied, so this response carries the type 2 that the first posted
            // result must repeat.
            @Override public int getType() { return 2; }
        });
        assertTrue(share.isFinishing());
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = -2;
        auth.code = "c1";
        WXEntryActivity login = entry();
        login.onResp(auth);
        assertTrue(login.isFinishing());
        assertEquals(2, results.size());
        assertEquals(2, results.get(0).getType());
        assertEquals(1, results.get(1).getType());
        // The login result carries the response's error code and auth code unchanged.
        assertEquals(-2, results.get(1).getErrCode());
        assertEquals("c1", results.get(1).getCode());
    }
}
