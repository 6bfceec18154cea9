/*
 * Reads the two extras into the activity, keeping each field's current value when its extra is
 * absent.
 */
package com.evrivo.project.warning

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Copies the "projectId" and "from" intent extras into SearchPaybackWarningOrderActivity; ARouter finds this class by name.
 */
class `SearchPaybackWarningOrderActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val activity = `object` as SearchPaybackWarningOrderActivity
        activity.mProjectId = activity.intent.getLongExtra("projectId", activity.mProjectId)
        // When mFromFlag is null the default is -1, so a missing "from" extra then yields -1.
        activity.mFromFlag = activity.intent.getIntExtra("from", activity.mFromFlag ?: -1)
    }
}
