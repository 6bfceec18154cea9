/*
 * When inject is called, it fills ProjectPaybackWarningTabActivity's mProjectId, mFactoringFlag
 * and mFromFlag from the intent extras "projectId", "type" and "from". Each field's current value
 * is kept as the default when its extra is absent.
 */
package com.evrivo.project.warning

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProjectPaybackWarningTabActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if inject receives any other object type.
        val substitute = `object` as ProjectPaybackWarningTabActivity
        substitute.mProjectId = substitute.getIntent().getLongExtra("projectId", substitute.mProjectId)
        substitute.mFactoringFlag = substitute.getIntent().getIntExtra("type", substitute.mFactoringFlag)
        substitute.mFromFlag = substitute.getIntent().getIntExtra("from", substitute.mFromFlag)
    }
}
