/*
 * Replaces Robolectric's WebView behaviour for tests that render web pages. capturePicture returns
 * a picture sized to the WebView's parent once a URL has been loaded, and finishPages lets a test
 * fetch each loaded page over HTTP and fire onPageFinished itself, since the shadow never loads
 * anything. Tests call finishPages after the screen has issued its loadUrl calls and before
 * checking anything that waits for the page to finish.
 */
package com.evrivo.project;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Picture;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Stands in for the WebView's renderer: fetches the pages the views loaded and captures them at the views' size. */
@Implements(WebView.class)
public class PageRenderer extends ShadowWebView {

    /**
     * The real WebView behind this shadow, used to reach its parent view's size.
     */
    @RealObject
    private WebView view;

    @Implementation
    protected Picture capturePicture() {
        Picture picture = new Picture();
        View host = (View) view.getParent();
        // With no URL loaded the picture stays empty; otherwise it is recorded at the parent's
        // width and height with nothing drawn, so code that reads its size sees the host's
        // dimensions.
        if (getLastLoadedUrl() != null) {
            picture.beginRecording(host.getWidth(), host.getHeight());
            picture.endRecording();
        }
        return picture;
    }

    /** Loads every page the web views under root were pointed at and reports it finished; returns the pages' text. */
    public static List<String> finishPages(View root) throws Exception {
        List<String> pages = new ArrayList<>();
        for (WebView w : webViews(root, new ArrayList<>())) {
            String url = shadowOf(w).getLastLoadedUrl();
            // Web views that never loaded a URL are skipped and add no entry, so page indexes
            // count only loaded views.
            if (url == null) {
                continue;
            }
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = c.getInputStream()) {
                pages.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            // onPageFinished fires only after the page's text has been read, so a failed fetch
            // throws before the client is told the page finished.
            shadowOf(w).getWebViewClient().onPageFinished(w, url);
        }
        return pages;
    }

    private static List<WebView> webViews(View v, List<WebView> out) {
        // Descent stops at a WebView, so views nested inside it are not listed.
        if (v instanceof WebView) {
            out.add((WebView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                webViews(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }
}
