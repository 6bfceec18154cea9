package com.evrivo.customer.entity;

/**
 * A request body that pairs a referral id with a QR code url. It is not Serializable, and an unset
 * id reads as 0.
 */
public class ReferralProofSaveReq {

    private long referralId;
    private String qrCodeUrl;

    public long getReferralId() {
        return referralId;
    }

    public void setReferralId(long referralId) {
        this.referralId = referralId;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }
}
