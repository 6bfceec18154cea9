/*
 * Copies the "tabIndex" intent extra into NetCustomerManagerActivity.initialIndex, using the
 * field's current value as the default when the extra is missing.
 */
package com.quavanor.netking.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NetCustomerManagerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NetCustomerManagerActivity substitute = (NetCustomerManagerActivity)target;
    // With no "tabIndex" extra the field keeps its initial value of 0.
    substitute.initialIndex = substitute.getIntent().getIntExtra("tabIndex", substitute.initialIndex);
  }
}
