/*
 * Loads work messages under throttling and loads the house and shop permission list into
 * ConfigData. A work message call is dropped while a request is in flight. It is deferred when the
 * last request started less than 5 seconds ago. The in-flight flag is cleared in onComplete.
 */
package com.qualenor.main.logic.home;

import android.os.Handler;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.option.output.user.OrgModel;
import com.quavanor.nh.ddxf.pojo.msg.CommonMessage;
import com.prinonia.mobile.epc.manager.ConfigData;

import java.util.List;

public class WorkListPresenter extends IWorkListContract.Presenter {
    /**
     * Set just before a request is sent and cleared in onComplete; while true, calls return at
     * once.
     */
    private boolean isLoadingWorkList = false;
    /**
     * Time in milliseconds when the last request was actually sent.
     */
    private long lastUpdateTime = 0l;//防止频繁刷新

    @Override
    public void getWorkMessageList() {
        if (mModel == null) {
            return;
        }
        if(isLoadingWorkList){
            return;//防止频繁刷新
        }

        long now = System.currentTimeMillis();
        // Example: after a send at 0 ms, a call at 2000 ms reruns at 6000 ms and passes, since
        // 6000 - 0 is at least 5000; a call at 500 ms reruns at 4500 ms and is deferred again to
        // 8500 ms.
        if (now - lastUpdateTime < 5 * 1000) {
            // A no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getWorkMessageList();
                }
            }, 4 * 1000);
            return;
        }
        lastUpdateTime = now;
        isLoadingWorkList = true;
        addNewFlowable(mModel.getWorkMessageList(), new IRequestResult<List<CommonMessage>>() {

            @Override
            public void onComplete() {
                isLoadingWorkList = false;
                mView.closeProgressMsg();
            }
            @Override
            public void onSuccess(List<CommonMessage> commonMessages) {
                mView.showWorkMessageList(commonMessages);
            }

            @Override
            public void onFail(int code, String msg) {

            }

        });
    }

    @Override
    public void getHouseShopList() {
        addNewFlowable(mModel.getHouseShopList(), new IRequestResult<List<OrgModel>>() {

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
            @Override
            public void onSuccess(List<OrgModel> orgModelList) {
                // Branch data is cleared before the new list is stored, so the view update reads
                // only the fresh permissions.
                ConfigData.getInstance().clearBranchData();
                ConfigData.getInstance().setOrgModelList(orgModelList);
                mView.updatePermissionView();
            }

            @Override
            public void onFail(int code, String msg) {
                mView.showToast(msg);
            }

        });
    }

}
