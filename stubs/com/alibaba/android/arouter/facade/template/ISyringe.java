// Stand-in for ARouter 1.5.2 (com.alibaba:arouter-api): its launcher finds routes by a build plugin or dex scanning, neither exists here; only the members this app calls.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
