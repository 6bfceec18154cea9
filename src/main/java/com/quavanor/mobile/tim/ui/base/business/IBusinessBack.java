/*
 * Callbacks that the business UI reports user actions through. BusinessAdapter calls
 * onClickRecyclerView when a row is tapped. Only onSendMessage has a default, an empty body, so
 * implementers must supply every other method.
 */
package com.quavanor.mobile.tim.ui.base.business;

import com.quavanor.mobile.tim.ui.template.CustomMessageData;
import com.quavanor.mobile.tim.ui.template.bean.ImEstateInfo;

import java.util.List;

/**
 * 点击回调接口
 */
public interface IBusinessBack {

    void onClickRecyclerView(BusinessInfo businessInfo);

    void onClickItem(int pos, Object obj);

    /**
     * 转发房源
     */
    void onAddHouse(List<ImEstateInfo> list);

    /**
     * 发送消息(文本)
     */
    default void onSendMessage(String content) {
    }

    /**
     * 显示布局
     */
    void onInputLayout(int pos);

    /**
     * 点击摘要
     */
    void  onClickView(CustomMessageData customMessageData);

    /**
     * 批量报备
     */
    void onBatchReport(List<ImEstateInfo> list);
}
