/*
 * Holds the invite list in an observable field that a binding layout can watch. setData ignores
 * the position and replaces the whole list, null included.
 */
package com.qualenor.mvvm.im.viewmodel;

import androidx.databinding.ObservableField;

import com.qualenor.mvvm.im.entity.GroupInviteEntity;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;

import java.util.List;

/**
 * Row of the conversation list that pages through the open group invites (work orders).
 */
public class ConversationGroupInvitesVM extends BaseAdapterViewModel<List<GroupInviteEntity>> {

    public ObservableField<List<GroupInviteEntity>> mList = new ObservableField<>();

    @Override
    public void setData(int position, List<GroupInviteEntity> data) {
        mList.set(data);
    }
}
