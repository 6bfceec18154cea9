/*
 * Presenter that adds or removes a project tag by building a ProjectTagRequest from the project id
 * and tag value and passing the model's Flowable to pubRequest. pubRequest is the shared path for
 * both calls: it shows a progress message, subscribes through addNewFlowable and forwards each
 * callback to the view along with the request code. The request code lets one view tell which call
 * a result belongs to. Every view call is guarded, so results that arrive after the view is gone
 * are dropped.
 */
package com.evrivo.project.main.logic;

import com.evrivo.project.entity.input.ProjectTagRequest;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.mobile.utils.StringUtils;

import io.reactivex.Flowable;

public class ProjectSettingPresenter extends IProjectSettingContract.Presenter {

    /**
     * Request codes passed back in onSuccess, onFail and onComplete so the view can tell an add
     * result from a delete result.
     */
    public static final int REQUEST_ADD_PROJECT_TAG = 100;
    public static final int REQUEST_DELETE_PROJECT_TAG = 101;

    @Override
    public void addProjectTag(long projectId, int tagValue) {
        ProjectTagRequest request = new ProjectTagRequest();
        request.projectId = projectId;
        // The caller's tag value is sent as the request's tagId.
        request.tagId = tagValue;
        pubRequest(REQUEST_ADD_PROJECT_TAG, mModel.addProjectTag(request), "请稍候...");
    }

    @Override
    public void deleteProjectTag(long projectId, int tagValue) {
        ProjectTagRequest request = new ProjectTagRequest();
        request.projectId = projectId;
        request.tagId = tagValue;
        pubRequest(REQUEST_DELETE_PROJECT_TAG, mModel.deleteProjectTag(request), "请稍候...");
    }

    public <T> void pubRequest(final int requestCode, Flowable<CommonResponse<T>> flowable, String isShowValue) {
        // Progress is shown only when a message is given and a view is attached; passing a message
        // that StringUtils.isNull reports as empty skips both showing and closing it.
        if (!StringUtils.isNull(isShowValue) && mView!=null) mView.showProgressMsg(isShowValue);
        addNewFlowable(flowable, new IRequestResult<T>() {
            @Override
            public void onSuccess(T t) {
                // A success always reports an empty message string together with the response
                // payload.
                if (mView!=null) mView.onSuccess(requestCode,"",t);
            }

            @Override
            public void onFail(int i, String s) {
                if (mView!=null) mView.onFail(requestCode,i,s);
            }

            @Override
            public void onComplete() {
                if (mView!=null) {
                    mView.onComplete(requestCode);
                    // Uses the same message check as the opening step, so progress is closed only
                    // when it was opened.
                    if (!StringUtils.isNull(isShowValue)) {
                        mView.closeProgressMsg();
                    }
                }
            }
        });
    }
}
