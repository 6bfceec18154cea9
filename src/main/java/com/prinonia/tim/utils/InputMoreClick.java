package com.prinonia.tim.utils;

/**
 * Buttons of the chat input's "more" panel.
 */
public interface InputMoreClick {
    /** Pick pictures from the album. */
    void onPhoneCallBack();

    /** Take a photo. */
    void onCameraCallBack();
}
