/*
 * Groups the selling-point model, view and presenter types. The model returns Flowable responses
 * for saving points, listing them from a query map, and listing tags. The view gets callbacks
 * keyed by an integer request code, and the presenter joins both through BasePresenter.
 */
package com.evrivo.project.sellpoint.logic;

import com.evrivo.project.entity.SellPointInfo;
import com.evrivo.project.entity.SellPointTagInfo;
import com.evrivo.project.entity.SellingPointRequest;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface ISellPointContract {

    interface Model extends BaseModel{

        Flowable<CommonResponse<Boolean>> saveProjectSellingPoint(SellingPointRequest spRequest);

        Flowable<CommonResponse<List<SellPointInfo>>> queryProjectSellingPointList(Map<String, Object> query);

        Flowable<CommonResponse<List<SellPointTagInfo>>> queryProjectSellingPointTagList();
    }

    /**
     * Each callback carries the request code the presenter was given, so one view can tell list,
     * tag and save results apart.
     */
    interface View extends BaseView{
        void onComplete(int requestCode);
        void onFail(int requestCode, int code, String msg);
        void onSuccess(int requestCode, String msg, Object resultObj);
    }

    abstract class Presenter extends BasePresenter<Model, ISellPointContract.View> {

    }
}
