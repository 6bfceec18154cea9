/*
 * Injects the route extras into a TbsOpenFileActivity. It looks up the SerializationService first,
 * then copies the intent's "url" and "title" string extras into mUrl and mTitle.
 */
package com.qualenor.main.webx5;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TbsOpenFileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TbsOpenFileActivity substitute = (TbsOpenFileActivity)target;
    substitute.mUrl = substitute.getIntent().getStringExtra("url");
    substitute.mTitle = substitute.getIntent().getStringExtra("title");
  }
}
