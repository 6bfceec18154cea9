package com.evrivo.project.mymini;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// ARouter locates this injector by its class name and copies the intent extras into the @Autowired fields.
public class ShareMyCardActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast assumes ARouter hands in a ShareMyCardActivity; any other target throws
        // ClassCastException.
        ShareMyCardActivity substitute = (ShareMyCardActivity) target;
        // getStringExtra returns null for a missing extra, overwriting the empty-string default.
        substitute.url = substitute.getIntent().getStringExtra("url");
        substitute.mShareUrl = substitute.getIntent().getStringExtra("qrUrl");
        substitute.qrCode = substitute.getIntent().getStringExtra("qrCode");
    }
}
