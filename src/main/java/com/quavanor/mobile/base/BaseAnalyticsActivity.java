/*
 * Tracks which page was resumed most recently across all activities and, unless a page opts out,
 * reports each resume with the previous and current page names and forwards each pause.
 */
package com.quavanor.mobile.base;

import android.os.Bundle;

import com.quavanor.mobile.analytics.FddAnalytics;
import com.quavanor.mobile.analytics.StatisticUtil;
import com.quavanor.mobile.utils.AndroidUtils;

/**
 * Records the current and the previous page for analytics and reports each page view on resume.
 */
public abstract class BaseAnalyticsActivity extends BaseActivity {

    /**
     * Static, so every instance shares it: the name of the page resumed most recently in the
     * process.
     */
    private static String sCurrentPage;

    private String current;
    private String lastPage;

    protected FddAnalytics fddAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate so it is already set while the superclass's onCreate runs.
        fddAnalytics = new FddAnalytics(this, AndroidUtils.getPlatformNum(), AndroidUtils.getDeviceId(this), getUserId_2());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        current = getCurPageName();
        // getCurPageName must not return null. Example: A resumes (lastPage null), B resumes
        // (lastPage A), then A resumes again and its lastPage becomes B; resuming the same page
        // twice leaves lastPage unchanged.
        if (!current.equals(sCurrentPage)) {
            lastPage = sCurrentPage;
            sCurrentPage = current;
        }
        if (!isAnalysisOnResumeOnPauseSelf()) {
            StatisticUtil.onResume(this);
            StatisticUtil.analytics(this, lastPage, current);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!isAnalysisOnResumeOnPauseSelf()) {
            StatisticUtil.onPause(this);
        }
    }

    /**
     * True when the page reports its own views.
     */
    protected boolean isAnalysisOnResumeOnPauseSelf() {
        return false;
    }

    protected void onEvent(String eventId) {
        StatisticUtil.onEvent(this, eventId);
    }

    public String getCurrent() {
        return current;
    }

    public String getLastPage() {
        return lastPage;
    }
}
