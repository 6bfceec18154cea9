/*
 * Copies the route's intent extras into the matching fields of ReporthandledListActivity when
 * inject is called with that activity. The Long and int extras fall back to the field's current
 * value, so a missing extra leaves the Kotlin initializer in place.
 */
package com.evrivo.customer.ui.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Injects the route extras into {@link ReporthandledListActivity}.
 */
public class ReporthandledListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if target is any other type.
        ReporthandledListActivity substitute = (ReporthandledListActivity) target;
        substitute.projectId = substitute.getIntent().getLongExtra("projectId", substitute.projectId);

        substitute.projectName = substitute.getIntent().getStringExtra("projectName");

        substitute.dataSource = substitute.getIntent().getIntExtra("dataSource", substitute.dataSource);

        substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
    }
}
