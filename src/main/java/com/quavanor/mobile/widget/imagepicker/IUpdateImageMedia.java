/*
 * Callback through which a preview page hands its changed media back to the host, by page
 * position.
 */
package com.quavanor.mobile.widget.imagepicker;

import com.quavanor.media.model.ImageMedia;

/**
 * Host of MediaPreviewFragment pages that wants to know when a page's image was rotated.
 */
public interface IUpdateImageMedia {
    void updateImageMedia(int pos, ImageMedia media);
}
