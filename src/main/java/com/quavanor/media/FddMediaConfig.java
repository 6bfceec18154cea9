/*
 * Holds the picker's view mode as a mutable int. The value is stored and returned as given, with
 * no check against the known modes.
 */
package com.quavanor.media;

/**
 * Picker settings shared through FddMedia; the view mode tells the preview screen what to offer
 * (e.g. 4 edit, 5 preview, 6 view only, 7 view and delete).
 */
public class FddMediaConfig {

    private int mViewMode;

    public FddMediaConfig(int viewMode) {
        mViewMode = viewMode;
    }

    public int getViewMode() {
        return mViewMode;
    }

    public void setViewMode(int viewMode) {
        mViewMode = viewMode;
    }
}
