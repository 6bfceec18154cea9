/*
 * Backs one group-invite row: setData binds the GroupInviteEntity for display, and
 * handleGroupInvite sends the invite-handling request through ImModel. The Boolean result arrives
 * on handleGroupInviteSuccessEvent and failures on handleGroupInviteFailEvent, through one
 * observer built in the constructor and reused for every call.
 */
package com.qualenor.mvvm.im.viewmodel;

import androidx.databinding.ObservableField;

import com.qualenor.mvvm.im.entity.GroupInviteEntity;
import com.qualenor.mvvm.im.model.ImModel;
import com.quavanor.mobile.mvvmcomponent.liveevent.SingleLiveEvent;
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion;
import com.quavanor.mobile.mvvmcomponent.network.LoadingObserver;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;

public class WorkOrderFragmentVM extends BaseAdapterViewModel<GroupInviteEntity> {

    //处理群邀请
    private LoadingObserver<Boolean> handleGroupInviteLoadingObserver;
    public ObservableField<GroupInviteEntity> item = new ObservableField<>();
    public SingleLiveEvent<Boolean> handleGroupInviteSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiExceptrion> handleGroupInviteFailEvent = new SingleLiveEvent<>();


    private ImModel mImModel;

    /**
     * Each row view model creates its own ImModel and observer, so the observer exists before
     * handleGroupInvite can be called.
     */
    public WorkOrderFragmentVM() {
        mImModel = new ImModel();
        initHandleGroupInviteObserver();
    }

    @Override
    public void setData(int index, GroupInviteEntity item){
        // A null item leaves the previously bound entity in place.
        if(item == null){
            return;
        }
        this.item.set(item);
    }

    private void initHandleGroupInviteObserver(){
        handleGroupInviteLoadingObserver = getLoadingObserver(bean -> {
            handleGroupInviteSuccessEvent.setValue(bean);
        },mShowLoading,handleGroupInviteFailEvent);
    }

    /**
     * inviteId is not read from the bound item; the caller supplies it, and ImModel receives it
     * unchanged.
     */
    public void handleGroupInvite(long inviteId){
        mImModel.handleGroupInvite(inviteId,handleGroupInviteLoadingObserver);
    }
}
