/*
 * View model that loads a project's share coupons and exchanges or rejects selected gain record
 * ids, publishing the results through SingleLiveEvents. The three LoadingObservers are created
 * once in the constructor and reused for every call, and all of them share mShowLoading. Only
 * loading failures are sent to loadingErrorEvent; the exchange and reject observers are given null
 * there. Exchange and reject both fire mExchangeSuccessEvent after showing a toast, so a listener
 * cannot tell from the event alone which one succeeded.
 */
package com.evrivo.project.mvvm.viewmodel;

import com.evrivo.project.entity.output.GuideGainRecordDto;
import com.evrivo.project.mvvm.model.ProjectModel;
import com.quavanor.mobile.mvvmcomponent.liveevent.SingleLiveEvent;
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion;
import com.quavanor.mobile.mvvmcomponent.network.LoadingObserver;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseViewModel;
import com.quavanor.mobile.utils.AndroidUtils;
import com.quavanor.nh.ddxf.constant.PageBusinessResultOutput;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatchShareCouponViewModel extends BaseViewModel {
    //加载数据回调
    public SingleLiveEvent<PageBusinessResultOutput<GuideGainRecordDto>> mSuccessEvent = new SingleLiveEvent<>();
    //兑换或拒绝成功回调
    public SingleLiveEvent<Boolean> mExchangeSuccessEvent = new SingleLiveEvent<>();
    //加载数据失败回调
    public SingleLiveEvent<ApiExceptrion> loadingErrorEvent = new SingleLiveEvent<>();

    /**
     * Created in the constructor; every request goes through this model.
     */
    private final ProjectModel mModel;
    private LoadingObserver<PageBusinessResultOutput<GuideGainRecordDto>> mLoadingObserver;
    private LoadingObserver<Boolean> mExchangeLoadingObserver;
    private LoadingObserver<Boolean> mRejectLoadingObserver;

    public BatchShareCouponViewModel() {
        mModel = new ProjectModel();
        // Must run in the constructor so the observers exist before loadData, exchangeCoupons or
        // rejectCoupons can pass them on.
        initLoadingObservers();
    }

    private void initLoadingObservers() {
        mLoadingObserver = getLoadingObserver(output -> mSuccessEvent.setValue(output), mShowLoading, loadingErrorEvent);

        mExchangeLoadingObserver = getLoadingObserver(aBoolean -> {
            AndroidUtils.showMsg("兑换成功");
            mExchangeSuccessEvent.setValue(aBoolean);
        }, mShowLoading, null);

        mRejectLoadingObserver = getLoadingObserver(aBoolean -> {
            AndroidUtils.showMsg("拒绝成功");
            mExchangeSuccessEvent.setValue(aBoolean);
        }, mShowLoading, null);
    }

    /**
     * Description : 加载数据
     */
    public void loadData(long projectId) {
        Map<String, String> params = new HashMap<>();
        // Only the first page is requested, with up to 100 records, so a project with more
        // matching coupons shows just the first 100.
        params.put("pageNo", "1");
        params.put("pageSize", "100");
        // The status filter is fixed and cannot be changed by the caller.
        params.put("status", "3");
        mModel.getShareCouponList(projectId, params, mLoadingObserver);
    }

    /**
     * Description : 兑换
     */
    public void exchangeCoupons(long projectId, List<Long> gainRecordIds) {
        // The ids are sent as given; an empty or duplicate list is not checked here.
        mModel.exchangeShareCoupon(projectId, gainRecordIds, mExchangeLoadingObserver);
    }

    /**
     * Description : 拒绝
     */
    public void rejectCoupons(long projectId, List<Long> gainRecordIds) {
        // Success reuses mExchangeSuccessEvent, the same event the exchange call fires.
        mModel.rejectShareCoupon(projectId, gainRecordIds, mRejectLoadingObserver);
    }
}
