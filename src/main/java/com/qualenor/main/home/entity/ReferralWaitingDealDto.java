package com.qualenor.main.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * waitingDealCount is set separately from referralCard, so it may differ from the list size.
 */
public class ReferralWaitingDealDto implements Serializable {

    // 待处理转介个数
    public int waitingDealCount;

    // 转客卡片数据
    public List<ReferralCardItemDto> referralCard;

    // 最早一条转客信息
    public String earliestReferralCustomerInfo;

    // 转客跳转列表路径
    public String redirectUrl;
}
