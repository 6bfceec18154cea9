/*
 * Copies launch extras from a SharePosterAddActivity's Intent into that activity's annotated
 * fields when ARouter injection runs on it. The object passed to inject must be that activity,
 * because it is cast without a check, and each field is read from the extra with the matching key.
 */
package com.evrivo.project.mymini;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SharePosterAddActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object object) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SharePosterAddActivity sharePosterAddActivity = (SharePosterAddActivity) object;
        // The field's current value is the default, so with no projectId extra it stays 0. The
        // string extras below have no such fallback, so the Kotlin side checks them with isNull or
        // isEmpty.
        sharePosterAddActivity.mProjectId = sharePosterAddActivity.getIntent().getLongExtra("projectId", sharePosterAddActivity.mProjectId);
        sharePosterAddActivity.mShareUserName = sharePosterAddActivity.getIntent().getStringExtra("shareUserName");
        sharePosterAddActivity.mShareUserTel = sharePosterAddActivity.getIntent().getStringExtra("shareUserTel");
        sharePosterAddActivity.mShareUrl = sharePosterAddActivity.getIntent().getStringExtra("qrUrl");
        sharePosterAddActivity.qrCode = sharePosterAddActivity.getIntent().getStringExtra("qrCode");
    }
}
