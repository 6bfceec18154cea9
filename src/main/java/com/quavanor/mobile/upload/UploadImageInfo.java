/*
 * Pairs a local image path with the path it has after upload. resultPath stays null until a caller
 * assigns the public field, since there is no setter.
 */
package com.quavanor.mobile.upload;

/**
 * One image to upload: its local path and, once uploaded, its url.
 */
public class UploadImageInfo {
    public String originPath;
    public String resultPath;

    public UploadImageInfo(String originPath) {
        this.originPath = originPath;
    }

    public String getOriginPath() {
        return originPath;
    }

    public String getResultPath() {
        return resultPath;
    }
}
