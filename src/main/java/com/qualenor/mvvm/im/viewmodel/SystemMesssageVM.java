/*
 * Binds one SystemMessageEntity to a list row and turns its unread count into display text.
 */
package com.qualenor.mvvm.im.viewmodel;

import androidx.databinding.ObservableField;

import com.qualenor.mvvm.im.entity.SystemMessageEntity;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;

public class SystemMesssageVM extends BaseAdapterViewModel<SystemMessageEntity> {

    public ObservableField<SystemMessageEntity> item = new ObservableField<>();
    public ObservableField<String> unreadCount = new ObservableField<>();

    @Override
    public void setData(int index, SystemMessageEntity item){
        if(item == null){
            return;
        }
        this.item.set(item);
        // Caps the label, so an unread count of 150 shows as "99+", 99 shows as "99" and 0 shows
        // as "0"; a null item above leaves both fields unchanged.
        if(item.getUnreadCount() > 99){
            unreadCount.set("99+");
        }else {
            unreadCount.set(item.getUnreadCount()+"");
        }
    }
}
