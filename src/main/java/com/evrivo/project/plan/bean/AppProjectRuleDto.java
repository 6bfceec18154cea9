/*
 * Holds a market's referral and guide rules together with the city names they apply to.
 * PlanModel.queryProjectRule returns it, keyed by project id, inside a CommonResponse.
 */
package com.evrivo.project.plan.bean;

import java.io.Serializable;
import java.util.List;

public class AppProjectRuleDto implements Serializable {
    private RuleReferralEntity referralRuleDto;
    private GuideRuleDto guideRuleDto;
    private List<String> cityName;
    /**
     * A primitive long, so an unset market id reads as 0 rather than null.
     */
    private long marketId;

    public RuleReferralEntity getReferralRuleDto() {
        return referralRuleDto;
    }

    public void setReferralRuleDto(RuleReferralEntity referralRuleDto) {
        this.referralRuleDto = referralRuleDto;
    }

    public GuideRuleDto getGuideRuleDto() {
        return guideRuleDto;
    }

    public void setGuideRuleDto(GuideRuleDto guideRuleDto) {
        this.guideRuleDto = guideRuleDto;
    }

    public List<String> getCityName() {
        return cityName;
    }

    public void setCityName(List<String> cityName) {
        // Keeps the caller's list reference without copying it, so later changes to that list show
        // through the getter.
        this.cityName = cityName;
    }

    public long getMarketId() {
        return marketId;
    }

    public void setMarketId(long marketId) {
        this.marketId = marketId;
    }
}
