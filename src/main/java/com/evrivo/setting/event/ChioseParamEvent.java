/*
 * Carries a list of record templates as one event object; the constructor and the setter keep the
 * caller's list reference rather than a copy.
 */
package com.evrivo.setting.event;

import com.quavanor.nh.ddxf.option.output.customer.RecordTemplateOutput;

import java.util.List;

public class ChioseParamEvent {
    private List<RecordTemplateOutput> mList;

    public ChioseParamEvent(List<RecordTemplateOutput> mList) {
        this.mList = mList;
    }

    public List<RecordTemplateOutput> getmList() {
        return mList;
    }

    public void setmList(List<RecordTemplateOutput> mList) {
        this.mList = mList;
    }
}
