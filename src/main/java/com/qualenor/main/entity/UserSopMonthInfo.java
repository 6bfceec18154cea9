/*
 * One user's monthly SOP record: the month score, the current week's SopWeekInfo, and a list of
 * weekly scores.
 */
package com.qualenor.main.entity;

import com.quavanor.mobile.entities.SopWeekInfo;

import java.util.List;

public class UserSopMonthInfo {

    public long userId;
    public String userName;
    public long statMonth;
    public int userMonthSopScore;
    public SopWeekInfo currentUserWeekSopScore;
    public List<SopWeekInfo> userWeekSopScoreList;
}
