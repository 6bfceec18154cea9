/*
 * Click handlers for a referral report card. Handling a referral opens the sync page with a
 * one-item id list. The contact and add-team actions post EventBus messages carrying the agent id
 * or the referral id.
 */
package com.qualenor.mvvm.main.clickevent;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualenor.main.home.entity.ReferralCardItemDto;
import com.qualenor.mvvm.main.busevent.ReportAddTeamEvent;
import com.qualenor.mvvm.main.busevent.ReportImEvent;
import com.qualenor.mvvm.main.model.ItemHomeReportVM;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页事件
 *
 *
 */
public class HomeReportItemEvent extends BaseEvent<ItemHomeReportVM> {

    public HomeReportItemEvent() {

    }

    @Override
    public void onClick(View view, ItemHomeReportVM model) {

    }

    /**
     * 立即处理
     *
     * @param view
     */
    public void toDeal(View view, ReferralCardItemDto entity) {
        // A null entity does nothing. The id is wrapped in an ArrayList, which is Serializable, so
        // it can travel in the route's extras. isBatch comes from the entity's getNeedReferralSeq
        // flag.
        if (entity != null) {
            List<Long> referralIds = new ArrayList<>();
            referralIds.add(entity.getReferralId());
            ARouter.getInstance().build("/customer/page/synchronize_system")
                    .withSerializable("referralIds", (Serializable) referralIds)
                    .withBoolean("isBatch", entity.getNeedReferralSeq())
                    .navigation(view.getContext());
        }
    }

    public void toContact(View view, Long agentId) {
        // Posted on the default EventBus; the id is a boxed Long and may be null.
        EventBus.getDefault().post(new ReportImEvent(agentId));
    }

    public void addTeam(View view, Long referralId) {
        EventBus.getDefault().post(new ReportAddTeamEvent(referralId));
    }
}
