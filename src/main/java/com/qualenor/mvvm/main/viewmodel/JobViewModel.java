/*
 * Loads the role's app resource table through MainModel and broadcasts the result twice. It goes
 * out as a sticky EventBus event, which subscribers that register later still receive, and as a
 * single-delivery LiveEvent for the observing screen.
 */
package com.qualenor.mvvm.main.viewmodel;

import android.util.Log;

import com.qualenor.mvvm.main.model.MainModel;
import com.quavanor.mobile.mvvmcomponent.liveevent.SingleLiveEvent;
import com.quavanor.mobile.mvvmcomponent.network.LoadingObserver;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseViewModel;
import com.prinonia.mobile.epc.entity.UserAppResourceResponse;

import org.greenrobot.eventbus.EventBus;

public class JobViewModel extends BaseViewModel {

    public SingleLiveEvent<UserAppResourceResponse> userResourceSuccessEvent = new SingleLiveEvent<>();
    private LoadingObserver<UserAppResourceResponse> userResourceLoadingObserver;
    private MainModel mainModel;

    public JobViewModel() {
        mainModel = new MainModel();
        initLoadingObservers();
    }

    private void initLoadingObservers() {
        // The response is posted sticky before the LiveEvent is set; the base class's mShowLoading
        // is passed, and no failure event is given.
        userResourceLoadingObserver = getLoadingObserver(response -> {
            Log.e("=========", "postEvent");
            EventBus.getDefault().postSticky(response);
            userResourceSuccessEvent.setValue(response);
        }, mShowLoading, null);
    }

    public void getUserResource(String roleId) {
        mainModel.getUserResource(roleId, userResourceLoadingObserver);
    }
}
