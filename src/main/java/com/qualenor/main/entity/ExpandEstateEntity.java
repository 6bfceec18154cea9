/*
 * Serializable record of one user's results within a branch: the same increments and targets as
 * the branch-level record, plus userId and userName.
 */
package com.qualenor.main.entity;

import java.io.Serializable;

public class ExpandEstateEntity implements Serializable{


    /**
     * Revenue is Float here but Integer in BranchTeamAchievementEntity under the same names, so
     * convert when moving values between them.
     */
    public Float anticipatedRevenueIncrement;
    public Float anticipatedRevenueIncrementObjective;
    public Integer businessNegotiationIncrement;
    /**
     * 分行id
     */
    public int branchId;
    /**
     * 分行名称
     */
    public String branchName;
    /**
     * 成佣楼盘数
     */
    public Integer estateSignedIncrement;
    /**
     * Target for estateSignedIncrement; null when absent.
     */
    public Integer estateSignedIncrementObjective;
    /**
     * 独家房源增量
     */
    public Integer exclusiveHouseIncrement;
    /**
     * Target for exclusiveHouseIncrement; null when absent.
     */
    public Integer exclusiveHouseIncrementObjective;
    /**
     * 跟进楼盘数
     */
    public Integer followingEstateIncrement;
    /**
     * 带看套数增量
     */
    public Integer houseIncrement;
    /**
     * 带看套数增量目标
     */
    public Integer houseIncrementObjective;
    /**
     * 用户id
     */
    public int userId;
    /**
     * 用户姓名
     */
    public String userName;

}
