/*
 * Serializable record of one branch's team results: its id and name plus six increment measures,
 * four of which carry a matching Objective target.
 */
package com.qualenor.main.entity;

import java.io.Serializable;

/**
 * Measures are Integer, not int, so a missing value stays null rather than 0. Check for null
 * before unboxing.
 */
public class BranchTeamAchievementEntity implements Serializable{


    /**
     * 分行id
     */
    public int branchId;
    /**
     * 分行名称
     */
    public String branchName;
    /**
     * 商机数增量
     */
    public Integer businessNegotiationIncrement;
    /**
     * 新增跟进楼盘数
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
     * 预计营收增量
     */
    public Integer anticipatedRevenueIncrement;
    /**
     * 预计营收增量目标
     */
    public Integer anticipatedRevenueIncrementObjective;
    /**
     * 独家房源增量
     */
    public Integer exclusiveHouseIncrement;
    /**
     * 独家房源增量目标
     */
    public Integer exclusiveHouseIncrementObjective;
    /**
     * 成佣楼盘数增量
     */
    public Integer estateSignedIncrement;
    /**
     * 成佣楼盘数增量目标
     */
    public Integer estateSignedIncrementObjective;

}
