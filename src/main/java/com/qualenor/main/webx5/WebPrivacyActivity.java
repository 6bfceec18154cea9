/*
 * Shows a web page with cancel and confirm buttons. Pressing either one posts a PrivacyEvent and
 * closes the screen. initExtras reads the "url" and "title" extras into mUrl and title, which both
 * button handlers then read. The custom web client reveals the button bar once a page finishes
 * loading, and it cancels any load that hits an SSL error.
 */
package com.qualenor.main.webx5;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualenor.main.R;
import com.qualenor.main.event.PrivacyEvent;
import com.prinonia.web.jsbridge.BridgeWebViewClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/webview/page/webview_privacy")
public class WebPrivacyActivity extends FddWebActivity {

    @Autowired(name = "url")
    String mUrlp;
    @Autowired(name = "title")
    String titlep;

    @Override
    public int getViewById() {
        return R.layout.activity_fdd_web_privacy;
    }

    @Override
    public void initViews() {
        super.initViews();

        findViewById(R.id.tv_cannel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event's first value is 1 when mUrl contains "agreement" and 2 otherwise:
                // ".../agreement.html" gives 1 and ".../privacy.html" gives 2. The value false
                // marks a cancel. mUrl must be non-null here.
                EventBus.getDefault().post(new PrivacyEvent((mUrl.indexOf("agreement")>=0?1:2), false));
                finish();
            }
        });


        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same 1-or-2 rule as the cancel button, with true marking the
                // confirmation.
                EventBus.getDefault().post(new PrivacyEvent((mUrl.indexOf("agreement")>=0?1:2), true));
                finish();
            }
        });

    }

    @Override
    public void initViewsValue() {
        super.initViewsValue();

        // Replacing the client routes page-finished and SSL callbacks through the overrides below,
        // while the other callbacks defer to BridgeWebViewClient.
        bridgeWebView.setCustomWebViewClient(new BridgeWebViewClient(bridgeWebView){
            @Override
            public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {
                super.doUpdateVisitedHistory(webView, s, b);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                webView.getSettings().setSupportZoom(false);

                // The buttons become visible only after page loading completes, so a choice is
                // offered once the content is displayed.
                findViewById(R.id.view_button).setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {

                return super.shouldOverrideUrlLoading(webView, s);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling stops the load on any certificate error rather than proceeding with
                // the page.
                sslErrorHandler.cancel();
            }
        });

    }

    @Override
    public void initExtras() {

        // inject fills mUrlp and titlep. mUrl and title, which the buttons and the base activity
        // use, are read again from the same extras.
        ARouter.getInstance().inject(this);

        this.mUrl = getIntent().getStringExtra("url");
        this.title = getIntent().getStringExtra("title");
    }

}
