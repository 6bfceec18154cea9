/*
 * Wraps an AppProjectRuleDto and an int tab type in a BaseEvent. Both values are set in the
 * constructor and can be read or replaced afterwards through the getters and setters.
 */
package com.evrivo.project.event;

import com.evrivo.project.plan.bean.AppProjectRuleDto;
import com.quavanor.mobile.entities.BaseEvent;

public class AddPlanEvent extends BaseEvent {

    private AppProjectRuleDto mAppProjectRuleDto ;
    private int tabType;

    /**
     * Neither argument is checked, so a null rule object is stored and later returned as is.
     */
    public AddPlanEvent(AppProjectRuleDto appProjectRuleDto, int tabType) {
        mAppProjectRuleDto = appProjectRuleDto;
        this.tabType = tabType;
    }

    public AppProjectRuleDto getmAppProjectRuleDto() {
        return mAppProjectRuleDto;
    }

    public void setmAppProjectRuleDto(AppProjectRuleDto mAppProjectRuleDto) {
        this.mAppProjectRuleDto = mAppProjectRuleDto;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }
}
