/*
 * Pairs an int guide type code with a list of attachment URLs and a confirm code in a serializable
 * value.
 */
package com.quavanor.nh.ddxf.pojo.customer;

import java.io.Serializable;
import java.util.List;

public class GuideTypeDetail implements Serializable {
    /**
     * Primitive int, so an unset type reads 0 and cannot be told apart from an explicit 0.
     */
    private int guideType;
    private List<String> attachmentUrls;
    private String confirmCode;

    public int getGuideType() {
        return guideType;
    }

    public void setGuideType(int guideType) {
        this.guideType = guideType;
    }

    public List<String> getAttachmentUrls() {
        return attachmentUrls;
    }

    public void setAttachmentUrls(List<String> attachmentUrls) {
        this.attachmentUrls = attachmentUrls;
    }

    public String getConfirmCode() {
        return confirmCode;
    }

    public void setConfirmCode(String confirmCode) {
        this.confirmCode = confirmCode;
    }
}
