/*
 * A clickable span that routes to a web page through ARouter, passing the url and the title as
 * extras.
 */
package com.prinonia.mobile.epc.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Link in agreement text; opens the url in the privacy web page.
 */
public class MyUrlSpan extends ClickableSpan {
    private final String url;
    private final String title;

    public MyUrlSpan(String url, String title) {
        this.url = url;
        this.title = title;
    }

    @Override
    public void onClick(View widget) {
        // Navigates with the clicked view's context, so the page starts from the screen that shows
        // the text.
        ARouter.getInstance().build("/webview/page/webview_privacy")
                .withString("url", url)
                .withString("title", title)
                .navigation(widget.getContext());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Keeps the link colour set by super but removes the underline.
        ds.setUnderlineText(false);
    }
}
