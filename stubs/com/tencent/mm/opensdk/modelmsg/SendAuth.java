// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): not served by Maven Central and the host has no WeChat; only the members this app calls.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    public static class Resp extends BaseResp {
        public String code;

        @Override
        public int getType() { return ConstantsAPI.COMMAND_SENDAUTH; }
    }
}
