/*
 * Copies the "cloudGroupId" route extra into TimSettingActivity. The field becomes null when the
 * intent lacks that extra, because getStringExtra returns null for missing keys.
 */
package com.qualenor.mvvm.im.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TimSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TimSettingActivity substitute = (TimSettingActivity)target;
    substitute.cloudGroupId = substitute.getIntent().getStringExtra("cloudGroupId");
  }
}
