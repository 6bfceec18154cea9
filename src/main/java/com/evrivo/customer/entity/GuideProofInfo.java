package com.evrivo.customer.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A serializable proof record with attachment urls, a guide time, an upload time and a remark.
 */
public class GuideProofInfo implements Serializable {

    private List<String> attachUrls;
    /**
     * Both times are primitive longs, so an unset time reads as 0. Nothing checks how guideTime
     * relates to uploadTime.
     */
    private long guideTime;
    private long uploadTime;
    private String remark;

    public List<String> getAttachUrls() {
        return attachUrls;
    }

    public void setAttachUrls(List<String> attachUrls) {
        this.attachUrls = attachUrls;
    }

    public long getGuideTime() {
        return guideTime;
    }

    public void setGuideTime(long guideTime) {
        this.guideTime = guideTime;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
