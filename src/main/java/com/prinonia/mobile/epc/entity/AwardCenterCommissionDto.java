/*
 * Holds one project's commission configuration for the award center and turns two numeric codes
 * into Chinese display labels. getStatusTag maps the status code and getApplyPropertyTag maps the
 * property-type code.
 */
package com.prinonia.mobile.epc.entity;

public class AwardCenterCommissionDto {
    public long projectId;

    /**
     * 楼盘已配置返佣(成交佣金) isHasData=true 为已配置返佣
     */
    public boolean isHasData;

    /**
     * 状态 0: 禁用  1:启用
     */
    public int status;

    /**
     * 合作楼盘申请的物业类型（1-住宅，2-公寓，3-商业，4-办公，5-厂房，0-其他）
     */
    public int applyProperty;

    /**
     * 佣金方案数量
     */
    public int commissionPlanCount;

    /**
     * 可结算的奖励金额
     */
    public long settleableAmount;

    /**
     * 可结算的奖励金额占比
     */
    public String settleablePercentOfPrice;

    public String commissionName;

    public String settlementRules;

    public String commissionPageUrl;

    public String addCommissionPageUrl;


    /**
     * 圈客宝-成交佣金楼盘状态 0-禁用 1-启用
     */
    public String getStatusTag() {
        // Only 1 reads as enabled; 0 and any other value show 未启用.
        return status == 1 ? "启用" : "未启用";
    }

    /**
     * 圈客宝-成交佣金楼盘适用物业类型
     */
    public String getApplyPropertyTag() {
        // Codes outside 1–5, including 0 and negative values, fall through to 其他.
        switch (applyProperty) {
            case 1:
                return "住宅";
            case 2:
                return "公寓";
            case 3:
                return "商业";
            case 4:
                return "办公";
            case 5:
                return "厂房";
        }

        return "其他";
    }

}
