/*
 * When ARouter.inject runs, copies the four route extras from the launching intent into
 * GuideListActivity's @Autowired fields.
 */
package com.evrivo.customer.ui.guide

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GuideListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as GuideListActivity

        substitute.projectId = substitute.getIntent().getLongExtra("projectId", substitute.projectId)
        // The numeric fields keep their current values when an extra is absent, but projectName is
        // overwritten directly and becomes null without the extra.
        substitute.projectName = substitute.getIntent().getStringExtra("projectName")
        substitute.dataSource = substitute.getIntent().getIntExtra("dataSource", substitute.dataSource)
        substitute.status = substitute.getIntent().getIntExtra("status", substitute.status)
    }
}
