/*
 * Adapter item view model for a work-data card. setData publishes the ProjectSopDto and a
 * data-period text built from its start and end days, and setShowAddView toggles a flag that
 * starts false.
 */
package com.qualenor.mvvm.main.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.qualenor.main.home.entity.ProjectSopDto;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;

public class HomeWorkDataCardVM extends BaseAdapterViewModel<ProjectSopDto> {
    public ObservableBoolean showAddView = new ObservableBoolean(false);
    public ObservableField<ProjectSopDto> entity = new ObservableField<>();
    public ObservableField<String> dataCircle = new ObservableField<>();

    @Override
    public void setData(int position, ProjectSopDto entity) {
        boolean isLocal = entity.isLocal;
        this.entity.set(entity);
        // For example, starDay 1 and endDay 7 give "数据周期1-7".
        dataCircle.set("数据周期" + entity.starDay + "-" + entity.endDay);
    }

    public void setShowAddView(boolean showAdd) {
        showAddView.set(showAdd);
    }

}
