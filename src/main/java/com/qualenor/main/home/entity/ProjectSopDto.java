/*
 * Holds referral and guide handling figures for a date range, each figure kept as a preformatted
 * string, plus an isLocal flag marking where the data came from.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;

public class ProjectSopDto implements Serializable {

    /**
     * Field initializers run before this body, so isLocal ends up as the argument, not the false
     * written at its declaration.
     */
    public ProjectSopDto(boolean isLocal) {
        this.isLocal = isLocal;
    }

    // 是否是本地数据
    public boolean isLocal = false;

    // 起始日期
    public String starDay;

    // 截至日期
    public String endDay;

    // 转介转客次数
    public String referralNum;

    // 转介转客均时
    public String referralHandleTime;

    // 转介处理率
    public String referralHandleRate;

    // 转介处理率达标描述
    public String referralStandHandleRateDesc;

    // 转介均时达标描述
    public String referralStandHandleTimeDesc;

    // 带看带访次数
    public String guideNum;

    // 带看带访均时
    public String guideStandHandleTime;

    // 带看带访处理率
    public String guideHandleRate;

    // 带看带访处理率达标描述
    public String guideStandHandleRateDesc;

    // 带看带访均时达标描述
    public String guideStandHandleTimeDesc;

    // 转介时已处理分子
    public String referralHandleNum;

    // 带看已处理分子
    public String guideHandleNum;
}
