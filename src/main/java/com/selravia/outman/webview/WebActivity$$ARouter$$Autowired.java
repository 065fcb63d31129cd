/*
 * Copies the route's intent extras into WebActivity's fields when ARouter injects it during
 * onCreate. The three string fields become null when their extras are missing.
 */
package com.selravia.outman.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Injects the route extras into WebActivity.
 */
public class WebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebActivity substitute = (WebActivity)target;
    substitute.loadUrl = substitute.getIntent().getStringExtra("load_url");
    substitute.webTitle = substitute.getIntent().getStringExtra("web_title");
    substitute.webType = substitute.getIntent().getStringExtra("web_type");
    // When no news_id extra is present, the current newsId is kept, which is 0 unless set earlier.
    // A value of 0 later keeps loadNewsDetail from running.
    substitute.newsId = substitute.getIntent().getLongExtra("news_id", substitute.newsId);
  }
}
