/*
 * Defines the view, model and presenter roles for editing a store's advantages, contact info and
 * service regions. The presenter calls the model's Flowable methods and reports success to the
 * view. The presenter's getMyCitys takes region IDs while the model takes a string map, so the
 * presenter has to build that map.
 */
package com.evrivo.project.mymini.logic;

import com.evrivo.project.entity.RegionInfo;
import com.evrivo.project.entity.input.ContactInfoEditReq;
import com.evrivo.project.entity.input.StoreDistrictReq;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.myminiprogram.StoreAdvantageReq;
import com.quavanor.nh.ddxf.option.myminiprogram.StoredCityInfo;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface IMyMiniAdvanageContract {
    interface View extends BaseView {
        void editSuccess();

        void getMyCitysSuccess(List<RegionInfo> data);

        /**
         * The model's editStoreRegion returns only a Boolean. The list passed here therefore has
         * to come from the presenter's own input.
         */
        void editStoreRegionSuccess(List<StoredCityInfo> storedCityInfos);
    }

    interface Model extends BaseModel {
        Flowable<CommonResponse<Boolean>> editStoreAdvantage(StoreAdvantageReq req);

        Flowable<CommonResponse<Boolean>> editContactInfo(ContactInfoEditReq req);

        Flowable<CommonResponse<List<RegionInfo>>> getMyCitys(Map<String,String> req);

        Flowable<CommonResponse<Boolean>> editStoreRegion(StoreDistrictReq req);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void editStoreAdvantage(StoreAdvantageReq req);

        public abstract void editContactInfo(ContactInfoEditReq req);

        public abstract void getMyCitys(List<Long> regionIds);

        /**
         * The storeId and regions have to be packed into a StoreDistrictReq before they reach the
         * model.
         */
        public abstract void editStoreRegion(long storeId, List<StoredCityInfo> regions);
    }
}
