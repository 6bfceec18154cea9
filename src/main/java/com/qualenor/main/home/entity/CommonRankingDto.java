package com.qualenor.main.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 名人榜参数
 */
public class CommonRankingDto implements Serializable {

    /**
     * 带看
     */
    public List<RankingEntityResponse> guideRank;

    /**
     * 认购
     */
    public List<RankingEntityResponse> purchaseRank;

    /**
     * 转介
     */
    public List<RankingEntityResponse> referralRank;

    /**
     * 到访
     */
    public List<RankingEntityResponse> storeVisitRank;

    // 名人榜跳转地址
    public String actionUrl;
}
