/*
 * Carries a title, intro text and a Byte presenting code as a serializable settlement DTO.
 */
package com.quavanor.nh.settlement.api.dto;

import java.io.Serializable;

public class SettlementAgentPresentationDto implements Serializable {
    private String title;
    private String intro;
    /**
     * Byte wrapper, so presenting may be null; unboxing a null into byte throws
     * NullPointerException.
     */
    private Byte presenting;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public Byte getPresenting() {
        return presenting;
    }

    public void setPresenting(Byte presenting) {
        this.presenting = presenting;
    }
}
