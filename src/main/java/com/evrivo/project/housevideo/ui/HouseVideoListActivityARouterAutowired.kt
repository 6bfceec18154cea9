/*
 * Fills HouseVideoListActivity's fields from its intent. Each read falls back to the field itself,
 * so a missing extra keeps the current value.
 */
package com.evrivo.project.housevideo.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Copies the routed projectId and projectName extras into the activity's fields.
 */
class `HouseVideoListActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as HouseVideoListActivity
        substitute.projectId = substitute.intent.getLongExtra("projectId", substitute.projectId)
        substitute.houseName = substitute.intent.getStringExtra("projectName") ?: substitute.houseName
    }
}
