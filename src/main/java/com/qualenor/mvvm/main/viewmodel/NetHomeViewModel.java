/*
 * Fetches and republishes the data behind a home screen of network customer clues: four filter
 * lists, four paged clue lists, and a push-notification switch that can be set and checked. Each
 * public method builds one LoadingObserver the first time it runs and keeps it in a field for
 * later calls. It hands that observer, with its request, to the shared NetCustomerModel. The
 * observer's success lambda puts the result into the matching public SingleLiveEvent, and most
 * observers also get a paired fail event. Views call a method and listen on its event pair;
 * nothing is returned directly.
 */
package com.qualenor.mvvm.main.viewmodel;

import com.quavanor.mobile.entities.CommonPageBean;
import com.quavanor.mobile.entities.EsfSearchFilterVo;
import com.quavanor.mobile.mvvmcomponent.liveevent.SingleLiveEvent;
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion;
import com.quavanor.mobile.mvvmcomponent.network.LoadingObserver;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseViewModel;
import com.quavanor.netking.entity.NetCustomerEntity;
import com.quavanor.netking.model.NetCustomerModel;

import java.util.List;

public class NetHomeViewModel extends BaseViewModel {
    /**
     * One model instance serves every request made by this view model.
     */
    NetCustomerModel mNetCustomerModel = new NetCustomerModel();

    /**
     * Each filter observer is created on the first getClueFilterListN call and reused afterwards,
     * so slot N always reports to filterSuccessEventN or filterFailEventN.
     */
    private LoadingObserver<List<EsfSearchFilterVo>> filterObserver1;
    private LoadingObserver<List<EsfSearchFilterVo>> filterObserver2;
    private LoadingObserver<List<EsfSearchFilterVo>> filterObserver3;
    private LoadingObserver<List<EsfSearchFilterVo>> filterObserver4;

    public SingleLiveEvent<List<EsfSearchFilterVo>> filterSuccessEvent1 = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiExceptrion> filterFailEvent1 = new SingleLiveEvent<>();

    public SingleLiveEvent<List<EsfSearchFilterVo>> filterSuccessEvent2 = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiExceptrion> filterFailEvent2 = new SingleLiveEvent<>();

    public SingleLiveEvent<List<EsfSearchFilterVo>> filterSuccessEvent3 = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiExceptrion> filterFailEvent3 = new SingleLiveEvent<>();

    public SingleLiveEvent<List<EsfSearchFilterVo>> filterSuccessEvent4 = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiExceptrion> filterFailEvent4 = new SingleLiveEvent<>();

    // 线索列表观察者
    private LoadingObserver<CommonPageBean<NetCustomerEntity>> customerListObserver;
    private LoadingObserver<CommonPageBean<NetCustomerEntity>> customerListObserver2;
    private LoadingObserver<CommonPageBean<NetCustomerEntity>> customerListObserver3;
    private LoadingObserver<CommonPageBean<NetCustomerEntity>> customerListObserver4;
    /**
     * The first clue list uses the event names without a suffix, while lists 2 to 4 use the
     * suffixes 2 to 4.
     */
    public SingleLiveEvent<CommonPageBean<NetCustomerEntity>> customerListSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiExceptrion> customerListFailEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<CommonPageBean<NetCustomerEntity>> customerListSuccessEvent2 = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiExceptrion> customerListFailEvent2 = new SingleLiveEvent<>();

    public SingleLiveEvent<CommonPageBean<NetCustomerEntity>> customerListSuccessEvent3 = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiExceptrion> customerListFailEvent3 = new SingleLiveEvent<>();

    public SingleLiveEvent<CommonPageBean<NetCustomerEntity>> customerListSuccessEvent4 = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiExceptrion> customerListFailEvent4 = new SingleLiveEvent<>();


    private LoadingObserver<Boolean> receiveNotificationObserver;
    public SingleLiveEvent<Boolean> receiveNotificationSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiExceptrion> receiveNotificationFailEvent = new SingleLiveEvent<>();

    // 检测推送开关状态
    private LoadingObserver<Integer> checkNotificationObserver;
    /**
     * Published as a Boolean even though the server result arrives as an Integer;
     * checkNotificationSetting does the mapping.
     */
    public SingleLiveEvent<Boolean> checkNotificationSuccessEvent = new SingleLiveEvent<>();

    /**
     * Last switch value passed to receiveNotification. The shared success lambda reads it when a
     * response arrives, so with overlapping calls it reports the most recent request rather than
     * the one that answered.
     */
    public boolean tempSetting;

    /**
     * 获取全部四组搜索条件
     */
    public void getClueFilterList() {
        // The four requests start back to back without waiting. Their results arrive independently
        // on the four event pairs, in whatever order the responses come back.
        getClueFilterList1();
        getClueFilterList2();
        getClueFilterList3();
        getClueFilterList4();
    }

    /**
     * 获取搜索条件 1
     */
    public void getClueFilterList1() {

        if (filterObserver1 == null) {
            // Filter observers pass null as the second argument, where the clue list observers
            // pass getShowLoading().
            filterObserver1 = getLoadingObserver(filterList -> {
                filterSuccessEvent1.setValue(filterList);
            }, null, filterFailEvent1);
        }
        // The public slot numbers 1 to 4 map to model indexes 0 to 3, so slot 1 sends 0 here and
        // slot 4 sends 3.
        mNetCustomerModel.getNetCustomerFilterList(0, filterObserver1);
    }

    /**
     * 获取搜索条件 2
     */
    public void getClueFilterList2() {

        if (filterObserver2 == null) {
            filterObserver2 = getLoadingObserver(filterList -> {
                filterSuccessEvent2.setValue(filterList);
            }, null, filterFailEvent2);
        }
        mNetCustomerModel.getNetCustomerFilterList(1, filterObserver2);
    }

    /**
     * 获取搜索条件 3
     */
    public void getClueFilterList3() {

        if (filterObserver3 == null) {
            filterObserver3 = getLoadingObserver(filterList -> {
                filterSuccessEvent3.setValue(filterList);
            }, null, filterFailEvent3);
        }
        mNetCustomerModel.getNetCustomerFilterList(2, filterObserver3);
    }

    /**
     * 获取搜索条件 4
     */
    public void getClueFilterList4() {

        if (filterObserver4 == null) {
            filterObserver4 = getLoadingObserver(filterList -> {
                filterSuccessEvent4.setValue(filterList);
            }, null, filterFailEvent4);
        }
        mNetCustomerModel.getNetCustomerFilterList(3, filterObserver4);
    }


    /**
     * 获取全部四组线索列表的第一页
     */
    public void getNetCustomerList() {
        // Every list restarts at page 1 with an empty name, so this call reloads all four lists
        // from the start instead of paging.
        getNetCustomerList1("", 1);
        getNetCustomerList2("", 1);
        getNetCustomerList3("", 1);
        getNetCustomerList4("", 1);
    }

    /**
     * 获取线索列表
     *
     * @param customerName 客户姓名
     * @param pageNo       页码
     * @param listType     列表类型 1-4
     */
    public void getNetCustomerList(String customerName, int pageNo, int listType) {
        // listType counts from 1 to 4, and any other value matches no case, so nothing is
        // requested and no event fires. Example: listType 3 with pageNo 2 calls
        // getNetCustomerList3, which sends model index 2 with page 2.
        switch (listType) {
            case 1:
                getNetCustomerList1(customerName, pageNo);
                break;
            case 2:
                getNetCustomerList2(customerName, pageNo);
                break;
            case 3:
                getNetCustomerList3(customerName, pageNo);
                break;
            case 4:
                getNetCustomerList4(customerName, pageNo);
                break;
        }

    }

    /***
     * 获取线索列表1
     * @param customerName 客户姓名
     * @param pageNo 页码
     */
    public void getNetCustomerList1(String customerName, int pageNo) {
        if (customerListObserver == null) {
            // The observer is built only once, so the getShowLoading() argument is evaluated on
            // the first call only; later calls reuse the observer built then.
            customerListObserver = getLoadingObserver(bean -> {
                customerListSuccessEvent.setValue(bean);
            }, getShowLoading(), customerListFailEvent);
        }
        // Index 0 here and 1 to 3 for the other lists; the name and page number are passed to the
        // model unchanged.
        mNetCustomerModel.getNetCustomerList(0, customerName, pageNo, customerListObserver);
    }

    /***
     * 获取线索列表2
     * @param customerName 客户姓名
     * @param pageNo 页码
     */
    public void getNetCustomerList2(String customerName, int pageNo) {
        if (customerListObserver2 == null) {
            customerListObserver2 = getLoadingObserver(bean -> {
                customerListSuccessEvent2.setValue(bean);
            }, getShowLoading(), customerListFailEvent2);
        }
        mNetCustomerModel.getNetCustomerList(1, customerName, pageNo, customerListObserver2);
    }

    /***
     * 获取线索列表3
     * @param customerName 客户姓名
     * @param pageNo 页码
     */
    public void getNetCustomerList3(String customerName, int pageNo) {
        if (customerListObserver3 == null) {
            customerListObserver3 = getLoadingObserver(bean -> {
                customerListSuccessEvent3.setValue(bean);
            }, getShowLoading(), customerListFailEvent3);
        }
        mNetCustomerModel.getNetCustomerList(2, customerName, pageNo, customerListObserver3);
    }

    /***
     * 获取线索列表4
     * @param customerName 客户姓名
     * @param pageNo 页码
     */
    public void getNetCustomerList4(String customerName, int pageNo) {
        if (customerListObserver4 == null) {
            customerListObserver4 = getLoadingObserver(bean -> {
                customerListSuccessEvent4.setValue(bean);
            }, getShowLoading(), customerListFailEvent4);
        }
        mNetCustomerModel.getNetCustomerList(3, customerName, pageNo, customerListObserver4);
    }

    /**
     * 设置推送开关
     *
     * @param checked 是否接收推送
     */
    public void receiveNotification(boolean checked) {


        // Stored before the request so the shared success lambda can report the requested state;
        // the result value the server sends back is not used.
        tempSetting = checked;
        if (receiveNotificationObserver == null) {
            receiveNotificationObserver = getLoadingObserver(result -> {
                receiveNotificationSuccessEvent.setValue(tempSetting);
            }, getShowLoading(), receiveNotificationFailEvent);
        }
        // Only a successful response updates receiveNotificationSuccessEvent. On failure the view
        // gets receiveNotificationFailEvent, and tempSetting still holds the value that was
        // attempted.
        mNetCustomerModel.receiveNotification(checked, receiveNotificationObserver);
    }

    /**
     * 检测推送开关状态
     */
    public void checkNotificationSetting() {
        if (checkNotificationObserver == null) {
            checkNotificationObserver = getLoadingObserver(result -> {
                // Only a result of exactly 1 maps to true; 0, 2 or any other number maps to false.
                // Null is passed for both the loading and fail arguments, so this check has no
                // fail event.
                checkNotificationSuccessEvent.setValue(result == 1);
            }, null, null);
        }
        mNetCustomerModel.checkNotificationSetting(checkNotificationObserver);
    }
}
