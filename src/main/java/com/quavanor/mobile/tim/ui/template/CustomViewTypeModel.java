/*
 * Package-visible record of what CustomMessageBinding needs for one registered view type: the
 * layout to inflate, the binding variable ids for the view model and the event, the factory and
 * the event object.
 */
package com.quavanor.mobile.tim.ui.template;

import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;

public class CustomViewTypeModel<VM extends BaseCustomVM> {
    int mLayoutId;

    int mViewModelBrId;

    CustomViewModelFactory<VM> mFactory;

    int mEventBrId;

    BaseEvent mEvent;

    public CustomViewTypeModel(int layoutId, int vm_variable, CustomViewModelFactory<VM> vmFactory,
                               int variable_e, BaseEvent event) {
        this.mLayoutId = layoutId;
        this.mViewModelBrId = vm_variable;
        this.mFactory = vmFactory;
        this.mEventBrId = variable_e;
        this.mEvent = event;
    }
}
