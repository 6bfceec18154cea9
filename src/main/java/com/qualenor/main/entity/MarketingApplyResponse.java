/*
 * A to-do count plus the list of approval messages.
 */
package com.qualenor.main.entity;

import java.util.List;

public class MarketingApplyResponse {
    public int todoNum;
    public List<MarketingMessageEntity> approvalInfos;
}
