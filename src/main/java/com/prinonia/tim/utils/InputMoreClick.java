package com.prinonia.tim.utils;

/**
 * Buttons of the chat input's "more" panel.
 */
public interface InputMoreClick {
    /** Pick pictures from the album. */
    void onAlbumCallBack();

    /** Take a photo. */
    void onCameraCallBack();
}
