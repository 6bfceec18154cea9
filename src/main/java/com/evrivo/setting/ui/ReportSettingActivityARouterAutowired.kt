/*
 * Sets ReportSettingActivity.projectId from the launching intent's "projectId" long extra, and
 * keeps the field's current value when the extra is absent.
 */
package com.evrivo.setting.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReportSettingActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    // The serialization service is fetched, but only a long extra is read here.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: ReportSettingActivity = target as ReportSettingActivity
    substitute.projectId = substitute.getIntent().getLongExtra("projectId", substitute.projectId)
  }
}
