/*
 * Binds one SystemMessageEntity and its list position to a row through two ObservableFields for
 * data binding.
 */
package com.qualenor.mvvm.im.viewmodel;

import androidx.databinding.ObservableField;

import com.qualenor.mvvm.im.entity.SystemMessageEntity;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;

public class NoticeMesssageVM extends BaseAdapterViewModel<SystemMessageEntity> {

    public ObservableField<SystemMessageEntity> item = new ObservableField<>();
    public ObservableField<Integer> index = new ObservableField<>();

    @Override
    public void setData(int index, SystemMessageEntity item){
        // A null item leaves both fields unchanged, the index included.
        if(item == null){
            return;
        }

        this.index.set(index);
        this.item.set(item);
    }
}
