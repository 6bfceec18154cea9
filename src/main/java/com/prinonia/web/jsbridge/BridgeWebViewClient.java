/*
 * Feeds page-load and history events of a BridgeWebView back into that view, which it keeps as a
 * typed reference.
 */
package com.prinonia.web.jsbridge;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * WebViewClient of a BridgeWebView: installs the page side of the bridge once a page has loaded and
 * reports history changes.
 */
public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after every finished load, since a new page starts without the bridge; the script's
        // own check makes a repeat on the same page harmless.
        webView.injectBridge();
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        // Without a listener, history changes reach only the base class.
        if (webView.visitedHistoryInterface != null) {
            webView.visitedHistoryInterface.customizeDoUpdateVisitedHistory();
        }
    }
}
