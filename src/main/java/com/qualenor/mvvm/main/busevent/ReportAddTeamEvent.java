/*
 * Bus message carrying a referral id, posted by the report card's add-team action.
 */
package com.qualenor.mvvm.main.busevent;

public class ReportAddTeamEvent {
    public Long referralId;

    public ReportAddTeamEvent(Long referralId) {
        this.referralId = referralId;
    }
}
