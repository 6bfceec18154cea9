/*
 * Copies the urls, titles, rightTopIconFont and rightTopUrls intent extras into a
 * FddTabWebActivity when ARouter injects it. getStringExtra returns null for an absent extra, so a
 * missing key replaces the field's empty-string default with null.
 */
package com.qualenor.main.webx5;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FddTabWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FddTabWebActivity substitute = (FddTabWebActivity)target;
    substitute.urls = substitute.getIntent().getStringExtra("urls");
    substitute.titles = substitute.getIntent().getStringExtra("titles");
    substitute.rightTopIconFont = substitute.getIntent().getStringExtra("rightTopIconFont");
    substitute.rightTopUrls = substitute.getIntent().getStringExtra("rightTopUrls");
  }
}
