/*
 * Declares the view callbacks and the presenter base for screens that upload pictures before
 * saving. Each upload result carries the ImagePickerLayout it came from, so a screen with several
 * pickers can tell which picker's list to update.
 */
package com.evrivo.customer.logic.report;

import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.mobile.widget.imagepicker.ImagePickerLayout;

import java.util.List;

/**
 * Contract of the screens that upload images before saving a proof or a guide record; requests go
 * through the report Model and come back keyed by request code.
 */
public interface IImgUploadContract {

    interface View extends BaseView {
        void onSuccess(int requestCode, String tag, Object data);

        void onFail(int requestCode, int errorCode, String errorMsg);

        void onComplete(int requestCode);

        void uploadImgSucceed(ImagePickerLayout chioseImg, List<String> imgs);

        void uploadImgFailed(ImagePickerLayout chioseImg, List<String> urlList);
    }

    /**
     * Bound to the report Model, so the upload screens reuse its requests rather than a Model of
     * their own.
     */
    abstract class Presenter extends BasePresenter<IReportContract.Model, View> {
    }
}
