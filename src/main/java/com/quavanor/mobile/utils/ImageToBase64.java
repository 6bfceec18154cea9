/*
 * callBack receives the picked entries; callBackVoid receives a single preview, which is empty
 * when no bitmap could be made.
 */
package com.quavanor.mobile.utils;

import com.prinonia.web.jsbridge.entity.GalleryPickEntity;

import java.util.List;

/**
 * Result of ImageUtils.imageToBase64: picked images, or the preview of one video.
 */
public interface ImageToBase64 {

    void callBack(List<GalleryPickEntity> pickFileList);

    void callBackVoid(String preview);
}
