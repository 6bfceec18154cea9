/*
 * When ARouter.inject runs, fills FunctionUnOpenActivity's @Autowired fields from its launch
 * intent: title and emptyText as strings, emptyIcon as an int.
 */
package com.qualenor.main.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FunctionUnOpenActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FunctionUnOpenActivity substitute = (FunctionUnOpenActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // A missing emptyIcon extra keeps the field's current value, 0 by default, which the activity
    // replaces with its default icon.
    substitute.emptyIcon = substitute.getIntent().getIntExtra("emptyIcon", substitute.emptyIcon);
    substitute.emptyText = substitute.getIntent().getStringExtra("emptyText");
  }
}
