// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): not served by Maven Central and the host has no WeChat; only the members this app calls.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
