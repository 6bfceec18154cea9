/*
 * When ARouter.inject runs, fills UpdateDialogFragment1.appVersionVo from the Parcelable stored
 * under "intent_key_update_response" in the fragment's arguments.
 */
package com.qualenor.main.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualenor.main.entity.AppVersionVo;

public class UpdateDialogFragment1$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdateDialogFragment1 substitute = (UpdateDialogFragment1)target;
    // getArguments() is dereferenced directly, so the fragment must be created with an arguments
    // bundle.
    substitute.appVersionVo = substitute.getArguments().getParcelable("intent_key_update_response");
  }
}
