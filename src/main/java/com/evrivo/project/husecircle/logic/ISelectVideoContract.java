/*
 * Model, view and presenter for video selection. The presenter receives the three limits, and the
 * model scans with a context and reports through an RxJava Observer. The view gets the list, plus
 * a signal to stop its loading indicator.
 */
package com.evrivo.project.husecircle.logic;

import android.content.Context;

import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.pojo.project.NativeVideoVo;

import io.reactivex.Observer;

import java.util.List;

/**
 * Contract for picking a local video within duration and size limits.
 */
public interface ISelectVideoContract {

    interface Model extends BaseModel {
        void selectVideo(Context context, long minDuration, long maxDuration, long maxSize, Observer<List<NativeVideoVo>> observer);
    }

    interface View extends BaseView {
        void finishLoading();

        void selectVideoResult(List<NativeVideoVo> list);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void selectVideo(long minDuration, long maxDuration, long maxSize);
    }
}
