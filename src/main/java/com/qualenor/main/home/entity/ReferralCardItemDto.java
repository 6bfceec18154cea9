/*
 * Serializable referral card that mixes a public agentId with private fields, each declared next
 * to its getter and setter. getGuideTime writes a placeholder text into the field when it finds
 * null, so reading it changes the object, and a later serialization carries that placeholder.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;

public class ReferralCardItemDto implements Serializable {
    /**
     * referralCustomerInfo : null
     * referralId : null
     * guideTime : null
     * referralTime : null
     * drawInText : null
     * authorize : null
     * openSea : null
     * canDrawIn : null
     */
    public Long agentId;
    /**
     * Boxed, so an absent id stays null rather than zero; callers must check it before unboxing.
     */
    private Long referralId;

    public Long getReferralId() {
        return referralId;
    }

    public void setReferralId(Long referralId) {
        this.referralId = referralId;
    }
    private String referralCustomerInfo;

    public String getReferralCustomerInfo() {
        return referralCustomerInfo;
    }

    public void setReferralCustomerInfo(String referralCustomerInfo) {
        this.referralCustomerInfo = referralCustomerInfo;
    }

    private String guideTime;

    public String getGuideTime() {
        // Lazy default: a null guideTime is replaced in the field itself, so this call and later
        // ones return the placeholder until setGuideTime stores a new value.
        if (guideTime == null) {
            guideTime = "到访时间 暂无";
        }
        return guideTime;
    }

    public void setGuideTime(String guideTime) {
        this.guideTime = guideTime;
    }

    private String referralTime;

    public String getReferralTime() {
        if (drawInText == null) {
            drawInText = "";
        }
        return referralTime;
    }

    public void setReferralTime(String referralTime) {
        this.referralTime = referralTime;
    }

    private String drawInText;

    public String getDrawInText() {
        return drawInText;
    }

    public void setDrawInText(String drawInText) {
        this.drawInText = drawInText;
    }

    private String authorize;

    public String getAuthorize() {
        return authorize;
    }

    public void setAuthorize(String authorize) {
        this.authorize = authorize;
    }

    // 是否入公海
    private boolean openSea;

    /**
     * Primitive flag, false when the payload leaves it out or it is never set.
     */
    public boolean isOpenSea() {
        return openSea;
    }

    public void setOpenSea(boolean openSea) {
        this.openSea = openSea;
    }

    // 是否允许入公海
    private boolean canDrawIn;

    /**
     * Also a primitive flag defaulting to false, independent of openSea; this class keeps no rule
     * linking the two.
     */
    public boolean isCanDrawIn() {
        return canDrawIn;
    }

    public void setCanDrawIn(boolean canDrawIn) {
        this.canDrawIn = canDrawIn;
    }

    // 是否需要展示序号
    private boolean needReferralSeq;

    /**
     * Named with get rather than is despite being a boolean, so call it by this exact name.
     */
    public boolean getNeedReferralSeq() {
        return needReferralSeq;
    }

    public void setNeedReferralSeq(boolean needReferralSeq) {
        this.needReferralSeq = needReferralSeq;
    }
}
