/*
 * Lets a fragment receive a list of picked images.
 */
package com.quavanor.mobile.iface;

import com.quavanor.media.model.ImageMedia;

import java.util.List;

public interface IResultImgFragment {

    void handleResult(List<ImageMedia> medias);
}
