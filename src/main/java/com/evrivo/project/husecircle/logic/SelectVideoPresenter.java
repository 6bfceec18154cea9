/*
 * Asks the model for local videos within duration and size limits, using the view's context. It
 * passes the resulting list to the view after ending the view's loading state.
 */
package com.evrivo.project.husecircle.logic;

import com.quavanor.nh.ddxf.pojo.project.NativeVideoVo;
import com.prinonia.mobile.epc.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SelectVideoPresenter extends ISelectVideoContract.Presenter {
    @Override
    public void selectVideo(long minDuration, long maxDuration, long maxSize) {
        // maxDuration is raised by 1000 ms before the model's strict "duration <" check, so a
        // limit of 60000 becomes "< 61000" and admits clips up to 60999 ms.
        mModel.selectVideo(mView.getMyContext(),minDuration, maxDuration + 1000, maxSize, new Observer<List<NativeVideoVo>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }


            @Override
            public void onNext(List<NativeVideoVo> list) {
                // Each callback checks mView first, so nothing is delivered once mView is null.
                if (mView != null) {
                    mView.finishLoading();
                    mView.selectVideoResult(list);
                }
            }

            // Errors are logged and the view gets finishLoading, but no result or onComplete.
            @Override
            public void onError(Throwable e) {
                LogUtils.logException(e);
                if (mView != null) {
                    mView.finishLoading();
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
