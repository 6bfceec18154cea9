package com.evrivo.customer.entity;

import java.io.Serializable;

/**
 * A serializable pair of texts for the valid and invalid referral outcomes. Nothing here selects
 * between them.
 */
public class ReferralDealText implements Serializable {

    private String referralValidText;
    private String referralInvalidText;

    public String getReferralValidText() {
        return referralValidText;
    }

    public void setReferralValidText(String referralValidText) {
        this.referralValidText = referralValidText;
    }

    public String getReferralInvalidText() {
        return referralInvalidText;
    }

    public void setReferralInvalidText(String referralInvalidText) {
        this.referralInvalidText = referralInvalidText;
    }
}
