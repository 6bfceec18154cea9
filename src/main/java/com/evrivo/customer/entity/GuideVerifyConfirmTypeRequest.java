/*
 * Serializable request carrying a guide id and a QR code string.
 */
package com.evrivo.customer.entity;

import java.io.Serializable;

public class GuideVerifyConfirmTypeRequest implements Serializable {

    /**
     * 带看单id
     */
    private Long guideId;

    /**
     * 二维码
     */
    private String qrCode;

    /**
     * Boxed Long, so a guide id that was never supplied reads as null rather than 0.
     */
    public Long getGuideId() {
        return guideId;
    }

    public void setGuideId(Long guideId) {
        this.guideId = guideId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
