package com.evrivo.customer.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A serializable holder for a QR code string, its url and a list of proof strings.
 */
public class ReferralInfo implements Serializable {

    private String qrCode;
    private String qrCodeUrl;
    /**
     * The list is stored and returned by reference, and is null until set.
     */
    private List<String> referralProofList;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public List<String> getReferralProofList() {
        return referralProofList;
    }

    public void setReferralProofList(List<String> referralProofList) {
        this.referralProofList = referralProofList;
    }
}
