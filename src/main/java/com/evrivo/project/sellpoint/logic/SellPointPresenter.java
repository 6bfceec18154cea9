/*
 * Turns view actions into selling-point requests. Each public query or save method builds its
 * arguments, gets a Flowable from the model and hands it to pubRequest with a fixed request code.
 * pubRequest subscribes through the inherited addNewFlowable and sends success, failure and
 * completion to the view with that code.
 */
package com.evrivo.project.sellpoint.logic;

import com.evrivo.project.entity.SellPointInfo;
import com.evrivo.project.entity.SellingPointRequest;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.mobile.utils.StringUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellPointPresenter extends ISellPointContract.Presenter
{
    /**
     * The consecutive codes 1000, 1001 and 1002 mark list, tag and save results in the view
     * callbacks, so any new code must differ from these.
     */
    public static final int REQUEST_SELL_POINT_LIST = 1000;
    public static final int REQUEST_SELL_POINT_TAG = REQUEST_SELL_POINT_LIST + 1;
    public static final int REQUEST_SELL_POINT_ADD = REQUEST_SELL_POINT_TAG + 1;

    public SellPointPresenter()
    {
    }

    public void queryProjectSellingPointTagList()
    {
        pubRequest(REQUEST_SELL_POINT_TAG, mModel.queryProjectSellingPointTagList(), "");
    }

    public void queryProjectSellingPointList(int projectId)
    {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("projectId", projectId);
        pubRequest(REQUEST_SELL_POINT_LIST, mModel.queryProjectSellingPointList(param), "");
    }

    public void saveProjectSellingPoint(int projectId, List<SellPointInfo> list)
    {
        SellingPointRequest request = new SellingPointRequest();
        request.setProjectId(projectId);
        request.setSellingPointInfoList(list);
        // Only the save shows a progress message; both queries pass an empty string, so none
        // appears for them.
        pubRequest(REQUEST_SELL_POINT_ADD, mModel.saveProjectSellingPoint(request), "正在提交...");
    }

    public <T> void pubRequest(int requestCode, Flowable<CommonResponse<T>> flowable, final String isShowValue)
    {
        // mView is checked here and in every callback, so a request whose view is absent ends
        // without touching it.
        if (!StringUtils.isNull(isShowValue) && mView != null)
            mView.showProgressMsg(isShowValue);
        addNewFlowable(flowable, new IRequestResult<T>()
        {
            @Override
            public void onSuccess(T result)
            {
                if (mView != null)
                    mView.onSuccess(requestCode, "", result);
            }

            @Override
            public void onFail(int code, String msg)
            {
                if (mView != null)
                    mView.onFail(requestCode, code, msg);
            }

            @Override
            public void onComplete()
            {
                if (mView != null)
                {
                    mView.onComplete(requestCode);
                    // The message is closed only under the same isShowValue test used to show it,
                    // which keeps show and close paired.
                    if (!StringUtils.isNull(isShowValue))
                    mView.closeProgressMsg();
                }
            }
        });
    }


}
