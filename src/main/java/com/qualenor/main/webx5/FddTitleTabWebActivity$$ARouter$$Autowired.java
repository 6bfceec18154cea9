/*
 * Copies FddTitleTabWebActivity's extras into its fields when ARouter injects it, with the extra
 * "title" landing in topTitle. String fields become null when their extra is absent.
 * viewPagerScroll and tab fall back to their current values, true and 0 unless they were changed
 * first.
 */
package com.qualenor.main.webx5;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FddTitleTabWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FddTitleTabWebActivity substitute = (FddTitleTabWebActivity)target;
    substitute.urls = substitute.getIntent().getStringExtra("urls");
    substitute.titles = substitute.getIntent().getStringExtra("titles");
    substitute.topTitle = substitute.getIntent().getStringExtra("title");
    substitute.viewPagerScroll = substitute.getIntent().getBooleanExtra("viewPagerScroll", substitute.viewPagerScroll);
    substitute.tab = substitute.getIntent().getIntExtra("tab", substitute.tab);
  }
}
