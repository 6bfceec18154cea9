/*
 * Copies the projectId and isImportant intent extras into the matching fields of the
 * ProjectSettingActivity passed to inject, after looking up ARouter's SerializationService.
 */
package com.evrivo.project.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectSettingActivity substitute = (ProjectSettingActivity)target;
    // Each field's current value is the fallback, so if the projectId extra is missing, mProjectId
    // keeps the value it already held.
    substitute.mProjectId = substitute.getIntent().getLongExtra("projectId", substitute.mProjectId);
    substitute.isImportant = substitute.getIntent().getBooleanExtra("isImportant", substitute.isImportant);
  }
}
