// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): not served by Maven Central and the host has no WeChat; only the members this app calls.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_SENDAUTH = 1;
    int COMMAND_SENDMESSAGE_TO_WX = 2;
}
