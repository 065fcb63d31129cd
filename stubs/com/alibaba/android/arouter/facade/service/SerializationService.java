// Stand-in for ARouter 1.5.2 (com.alibaba:arouter-api): its launcher finds routes by a build plugin or dex scanning, neither exists here; only the members this app calls.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SerializationService extends IProvider {
}
