package com.quavanor.netking.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NetCustomerWxActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NetCustomerWxActivity substitute = (NetCustomerWxActivity)target;
    // Both ids keep their current value, 0 by default, when the extra is missing. A missing id
    // therefore reaches the detail and log requests as 0.
    substitute.customerId = substitute.getIntent().getLongExtra("customerId", substitute.customerId);
    substitute.customerActionId = substitute.getIntent().getLongExtra("customerActionId", substitute.customerActionId);
  }
}
