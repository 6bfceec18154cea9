/*
 * Holds the app version record shown by an update dialog in an observable field, so data-bound
 * views refresh whenever setAppVersionVo replaces it; nothing else is kept.
 */
package com.qualenor.main.viewmodel;

import androidx.databinding.ObservableField;

import com.qualenor.main.entity.AppVersionVo;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseViewModel;

public class UpdateDialogVM extends BaseViewModel {

    public static final String TAG = "UpdateDialogVM";

    public ObservableField<AppVersionVo> appVersionOf;

    public UpdateDialogVM() {
        super();
        appVersionOf = new ObservableField<>();
    }

    public void setAppVersionVo(AppVersionVo appVersionVo) {
        appVersionOf.set(appVersionVo);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
