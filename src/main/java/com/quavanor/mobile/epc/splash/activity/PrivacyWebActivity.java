/*
 * Web activity that loads its page into the layout's bridge web view, supplying the layout and
 * that view to the base class, and shows the inherited title once the base setup has run.
 */
package com.quavanor.mobile.epc.splash.activity;

import android.os.Bundle;

import com.elroro.fdd_epc_app_flutter.R;
import com.elroro.hydrofoil.BaseHydrofoilWebActivity;
import com.prinonia.web.jsbridge.BridgeWebView;

/**
 * Shows the privacy policy page (intent extras "url" and "title") from the consent dialog.
 */
public class PrivacyWebActivity extends BaseHydrofoilWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(title);
    }

    @Override
    protected int getViewById() {
        return R.layout.activity_fdd_web_jsbridge;
    }

    @Override
    protected BridgeWebView getBridgeWebView() {
        return findViewById(R.id.bridgeWebView);
    }
}
