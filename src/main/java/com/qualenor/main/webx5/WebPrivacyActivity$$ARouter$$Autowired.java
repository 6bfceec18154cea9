/*
 * Fills a WebPrivacyActivity's mUrlp and titlep fields from the "url" and "title" string extras of
 * its intent when ARouter injects it. The target is cast without a check, so it must be that
 * activity.
 */
package com.qualenor.main.webx5;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebPrivacyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebPrivacyActivity substitute = (WebPrivacyActivity)target;
    substitute.mUrlp = substitute.getIntent().getStringExtra("url");
    substitute.titlep = substitute.getIntent().getStringExtra("title");
  }
}
