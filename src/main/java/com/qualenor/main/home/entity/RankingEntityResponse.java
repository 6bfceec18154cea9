package com.qualenor.main.home.entity;

import java.io.Serializable;

/**
 * ranking and score are ints that read 0 when unset, so a 0 rank looks the same as a missing one.
 */
public class RankingEntityResponse implements Serializable {
    /**
     * ranking : 1
     * scoreUnit : 1
     * rosterTag : 1
     * rosterPortrait : 1
     * roster : 1
     * score : 1
     */

    // 排名序号
    public int ranking;

    // 分值单位
    public String scoreUnit;

    // 团队标记
    public String rosterTag;

    // 头像
    public String rosterPortrait;

    // 人员名称
    public String roster;

    // 分值
    public int score;
}
