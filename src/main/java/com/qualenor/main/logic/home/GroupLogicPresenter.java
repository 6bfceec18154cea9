/*
 * Requests the group list through the model and routes success, failure and completion to the view
 * through addNewFlowable. Completion is reported separately from the success or failure outcome.
 */
package com.qualenor.main.logic.home;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.option.output.user.OrgModel;

import java.util.List;

public class GroupLogicPresenter extends IGroupContract.Presenter{
    @Override
    public void getGroupList() {
        addNewFlowable(mModel.getGroupList(), new IRequestResult<List<OrgModel>>() {
            @Override
            public void onSuccess(List<OrgModel> result) {
                // Every callback checks mView for null first, so a result that arrives while no
                // view is attached is dropped instead of throwing.
                if (null != mView) {
                    // A null or empty list goes to emptyShow instead of showGroupList.
                    if (result != null && result.size() > 0) {
                        mView.showGroupList(result);
                    } else {
                        mView.emptyShow();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (null != mView) {
                    mView.onFail(code,msg);
                }
            }

            @Override
            public void onComplete() {
                if (null != mView){
                    mView.onComplete();
                }
            }
        });
    }
}
