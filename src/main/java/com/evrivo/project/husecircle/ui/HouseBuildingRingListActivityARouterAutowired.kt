/*
 * Implements ISyringe, which ARouter calls with HouseBuildingRingListActivity to copy the
 * projectName and projectId intent extras into its fields.
 */
package com.evrivo.project.husecircle.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name.
class `HouseBuildingRingListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity: HouseBuildingRingListActivity =
            target as HouseBuildingRingListActivity
        val name: String?
        name = activity.getIntent().getStringExtra("projectName")
        activity.projectName = name
        // The field's current value serves as the default, so a missing extra keeps 0.
        activity.projectId = activity.getIntent().getLongExtra("projectId", activity.projectId)
    }
}
