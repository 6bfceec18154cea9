/*
 * Copies the chat screen's route extras into TimChatActivity fields when ARouter injects it.
 * String extras become null if absent, while isGroup keeps its field value as the default.
 */
package com.qualenor.mvvm.im.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TimChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TimChatActivity substitute = (TimChatActivity)target;
    substitute.chatId = substitute.getIntent().getStringExtra("id");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.singleTitle = substitute.getIntent().getStringExtra("singleTitle");
    // The current isGroup value is the fallback, so a missing extra leaves the field's initial 1
    // (group chat) in place.
    substitute.isGroup = substitute.getIntent().getIntExtra("isGroup", substitute.isGroup);
  }
}
