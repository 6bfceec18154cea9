/*
 * Exposes three MainModel requests: the IM account, the version check and the unread message
 * count. Each is bound once, in the constructor, to a LoadingObserver that forwards its result
 * into its own SingleLiveEvent. getAccount, getVersion and getUserUnreadCount reuse those
 * observers, so results of repeated calls arrive on the same event.
 */
package com.qualenor.mvvm.main.viewmodel;

import androidx.databinding.ObservableField;

import com.qualenor.mvvm.im.entity.TimUserInfo;
import com.qualenor.mvvm.main.model.MainModel;
import com.quavanor.mobile.mvvmcomponent.liveevent.SingleLiveEvent;
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion;
import com.quavanor.mobile.mvvmcomponent.network.LoadingObserver;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseViewModel;
import com.quavanor.mobile.pop.commom.VersionUpgrade;

public class MainViewModel extends BaseViewModel {

    public ObservableField<String> developSrc = new ObservableField<>();
    public SingleLiveEvent<TimUserInfo> imAccountSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiExceptrion> imAccountFailEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<VersionUpgrade> versionUpgradeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> msgUnReadSuccessEvent = new SingleLiveEvent<>();
    private LoadingObserver<TimUserInfo> imAccountLoadingObserver;
    private LoadingObserver<Integer> msgUnReadLoadingObserver;
    private LoadingObserver<VersionUpgrade> versionUpgradeObserver;
    private MainModel mainModel;

    public MainViewModel() {
        mainModel = new MainModel();
        initLoadingObservers();
    }

    private void initLoadingObservers() {
        // The IM account request is the only one here whose failure is exposed to screens, through
        // imAccountFailEvent.
        imAccountLoadingObserver = getLoadingObserver(response -> {
            imAccountSuccessEvent.setValue(response);
        }, null, imAccountFailEvent);
        // Version-check failures go to an anonymous SingleLiveEvent held in no field, so screens
        // see only successes through versionUpgradeEvent; the unread-count observer passes null
        // there instead.
        versionUpgradeObserver = getLoadingObserver(response -> {
            versionUpgradeEvent.setValue(response);
        }, null, new SingleLiveEvent<ApiExceptrion>() {
        });
        msgUnReadLoadingObserver = getLoadingObserver(response -> {
            msgUnReadSuccessEvent.setValue(response);
        }, null, null);
    }

    public void getAccount() {
        mainModel.getAccount(imAccountLoadingObserver);
    }

    public void getVersion() {
        mainModel.getVersion(versionUpgradeObserver);
    }

    public void getUserUnreadCount() {
        mainModel.getUserUnreadCount(msgUnReadLoadingObserver);
    }
}
