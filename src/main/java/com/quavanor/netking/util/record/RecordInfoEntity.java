/*
 * Holds one recording's id, download URL, local path, duration, progress and error text as a plain
 * mutable record.
 */
package com.quavanor.netking.util.record;

public class RecordInfoEntity {

    private String uuid;
    private String downloadUrl;
    private String filePath;
    private int duration;
    private int progress;
    private String errorMessage;


    /**
     * Path, duration, progress and error message start unset; the int fields start at 0.
     */
    public RecordInfoEntity(String uuid, String downloadUrl) {
        this.uuid = uuid;
        this.downloadUrl = downloadUrl;
    }

    /**
     * Same as the two-argument form but also sets the error message.
     */
    public RecordInfoEntity(String uuid, String downloadUrl, String errorMessage) {
        this.uuid = uuid;
        this.downloadUrl = downloadUrl;
        this.errorMessage = errorMessage;
    }

    public String getUuid() {
        // Each String getter returns an empty string instead of null, so callers need no null
        // check.
        return uuid == null ? "" : uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDownloadUrl() {
        return downloadUrl == null ? "" : downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getFilePath() {
        return filePath == null ? "" : filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Progress has no range check; any int set is returned as is.
     */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getErrorMessage() {
        return errorMessage == null ? "" : errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
