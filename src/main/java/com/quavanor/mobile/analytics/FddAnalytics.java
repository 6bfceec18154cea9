/*
 * Thin forwarder of event ids, with optional string attributes, to the static FddAnalysis
 * recorder.
 */
package com.quavanor.mobile.analytics;

import android.content.Context;

import com.quavanor.analysis.FddAnalysis;

import java.util.Map;

/**
 * Page-level event recorder; events go to the analysis uploader, which already holds the app,
 * device and user of the session.
 */
public class FddAnalytics {

    /**
     * The arguments are ignored; no state is kept per instance.
     */
    public FddAnalytics(Context context, String platform, String deviceId, long userId) {
    }

    public void onEvent(String eventId) {
        FddAnalysis.onEvent(eventId);
    }

    public void onEvent(String eventId, Map<String, String> map) {
        FddAnalysis.onEvent(eventId, map);
    }
}
