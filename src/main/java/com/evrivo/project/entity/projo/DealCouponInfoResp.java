/*
 * Bundles the figures describing a deal-linked coupon activity into one Serializable object. All
 * of its fields are public and are read and written directly, with no accessors or derived values.
 */
package com.evrivo.project.entity.projo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Nothing here computes totalBudget, dealNumRate or the other derived figures the field comments
 * describe, so whoever fills the object sets each one. Numeric primitives default to 0, while
 * auditStatus, taxPayer, exchangeNode and the two BigDecimal fields stay null until assigned. Byte
 * codes such as competitor are stored without range checks.
 */
public class DealCouponInfoResp implements Serializable {
    /**
     * 营销活动id
     */
    public long activityId;
    /**
     * 状态
     */
    public int status;
    /**
     * 总预算(目标兑换笔数*兑现基数)=投入总金额
     */
    public long totalBudget;
    /**
     * 兑付状态： 待兑付、已兑付
     */
    public String exchangeNode;
    /**
     * 待撤回单位（已完成撤回：代表着可以再次成为竞品）；（0：没有竞品，没有正在进行撤回操作）
     */
    public long waitingWithdrawalSets;
    /**
     * 待兑付笔数（实时计算、动态变化）
     */
    public long waitingRedemption;
    /**
     * 已成交笔数（接口计算，不一定等于：已投入总金额/兑现基数。<br/>
     * 同：目标成交关联优惠券并且优惠券没有撤回，该值=带看券总共被核销次数。<br/>
     * 同：目标成交没有关联优惠券  该值=目标成交update 保存成交数量）
     */
    public long actualDealNum;
    /**
     * 兑现基数（最小值为1，保存取整数）
     */
    public long amount;
    /**
     * 该项目是否存在竞品（0：不存在，1：存在）
     */
    public byte existCompetitor;
    /**
     * 哪方竞品（0：没有竞品，1：甲方竞品，2：乙方竞品，3：丙方竞品，4：其他）
     */
    public byte competitor;
    /**
     * 竞品提单时间
     */
    public long startTime;
    /**
     * 竞品结束时间
     */
    public long expireTime;
    /**
     * 提前结束竞品的发起方（0：具有竞品中名字相同的甲方乙方丙方，1：甲方，2：乙方）
     */
    public byte competitorAdvance;
    /**
     * 佣金平均参考(总公司去掉公司中介费 已到账、待到账、空的总和（目的--总公司已到账和待到账的总和/该项目已投入总券数量）用于提示不建议撤回)
     */
    public long commissionAverage;
    /**
     * 目标成交：成交数量（自己设置）
     */
    public long targetDealNum;
    /**
     * 当前项目佣金周期（单位：不定）
     */
    public byte projectCommissionPeriod;
    /**
     * 项目毛利率
     */
    public BigDecimal projectGrossProfit;

    /**
     * 总公司审批状态 0--未审批；1--审批中；2--审批通过；3--审批不通过
     */
    public String auditStatus;
    /**
     * 甲方/乙方；甲方/乙方/丙方
     */
    public String taxPayer;
    /**
     * 项目已有券的兑现基数(成交数）（去除已撤回的券，数量总和 *兑现基数）
     */
    public long alreadyWithdrawalSets;
    /**
     * 完成度（百分比）
     */
    public BigDecimal dealNumRate;
}
