package com.evrivo.customer.entity;

import java.io.Serializable;

/**
 * A serializable pair of texts, one for the valid outcome and one for the invalid outcome. Nothing
 * here chooses between them.
 */
public class GuideDealText implements Serializable {

    private String guideValidText;
    private String guideInvalidText;

    public String getGuideValidText() {
        return guideValidText;
    }

    public void setGuideValidText(String guideValidText) {
        this.guideValidText = guideValidText;
    }

    public String getGuideInvalidText() {
        return guideInvalidText;
    }

    public void setGuideInvalidText(String guideInvalidText) {
        this.guideInvalidText = guideInvalidText;
    }
}
