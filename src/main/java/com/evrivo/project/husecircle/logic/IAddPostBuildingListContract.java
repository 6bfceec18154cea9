/*
 * Defines the model, view and presenter roles for the screen that posts or edits house circle
 * entries. The presenter extends BasePresenter typed with this Model and View. It calls model
 * methods that return Flowables of CommonResponse and reports the results through the View
 * callbacks.
 */
package com.evrivo.project.husecircle.logic;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.media.model.ImageMedia;
import com.quavanor.mobile.entities.HouseCircleShareInfo;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.input.circle.HouseCircleInput;
import com.quavanor.nh.ddxf.pojo.circle.HouseCircleThemeVo;

import io.reactivex.Flowable;

import java.util.List;

public interface IAddPostBuildingListContract {
    interface Model extends BaseModel {
        Flowable<CommonResponse<Integer>> postBuildingRing(long newHouseProjectId, HouseCircleInput houseCircleInput);

        Flowable<CommonResponse<String>> editBuildingRing(long newHouseProjectId, String houseCircleId, HouseCircleInput houseCircleInput);

        Flowable<CommonResponse<List<HouseCircleThemeVo>>> getHouseCircleTheme();

        Flowable<CommonResponse<HouseCircleShareInfo>> queryProjectDynamicShare(long id, String houseCircleId);
    }

    /**
     * Error codes reach this view as strings; for example, the presenter calls failShow("-1",
     * ...).
     */
    interface View extends BaseView {
        void uploadImgSucceed(List<String> fileUrl);

        void failShow(String code, String msg);

        void uploadImgFailed(List<String> fileUrl);

        void success(String id);

        void uploadToken(String token);

        void getHouseCircleTheme(List<HouseCircleThemeVo> houseCircleModelOutData);
    }


    /**
     * These abstract methods are package-private. The add and edit submissions are public methods
     * of the subclass instead of members of the contract.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        abstract void uploadImg(List<ImageMedia> list);

        abstract void getUploadToken();

        abstract void getHouseCircleTheme();
    }


}
