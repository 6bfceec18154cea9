/*
 * Loads one kind of notice list, general or system, through the model and sends the result to the
 * view. Both entry points share one callback path in load. The answer's page data is passed on,
 * and failure and completion are forwarded, each only while a view is attached.
 */
package com.qualenor.main.logic.notice;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.option.output.user.CommonMessageOutput;

import io.reactivex.Flowable;

import java.util.Map;

import com.qualenor.fdd_net.CommonResponse;

public class NoticePresenter extends INoticeLogicContract.Presenter {

    @Override
    public void getNotice(Map<String, String> map) {
        // The map goes to the model unchanged; the presenter adds no paging or filter keys of its
        // own.
        load(mModel.getNotice(map));
    }

    @Override
    public void getSystemNotice(Map<String, String> map) {
        load(mModel.getSystemNotice(map));
    }

    /**
     * A page's messages go to the view (null when the answer has none); a failure goes to onFail.
     */
    private void load(Flowable<CommonResponse<CommonMessageOutput>> flowable) {
        addNewFlowable(flowable, new IRequestResult<CommonMessageOutput>() {
            @Override
            public void onSuccess(CommonMessageOutput result) {
                if (mView != null) {
                    mView.showMessageList(result == null ? null : result.getPageData());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (mView != null) {
                    mView.onFail(code, msg);
                }
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    mView.onComplete();
                }
            }
        });
    }
}
