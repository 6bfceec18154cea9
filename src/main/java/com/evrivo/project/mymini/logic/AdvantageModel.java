/*
 * Serves the advantage contract's model by passing each request straight to the shared API from
 * getCommonNewApi. It returns the Flowable without subscribing, so the presenter decides threading
 * and how to read the CommonResponse. No request is checked or changed here.
 */
package com.evrivo.project.mymini.logic;

import com.evrivo.project.entity.RegionInfo;
import com.evrivo.project.entity.input.ContactInfoEditReq;
import com.evrivo.project.entity.input.StoreDistrictReq;
import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.ddxf.option.myminiprogram.StoreAdvantageReq;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class AdvantageModel extends ProjectRequestModel
        implements IMyMiniAdvanageContract.Model {
    @Override
    public Flowable<CommonResponse<Boolean>> editStoreAdvantage(StoreAdvantageReq req) {
        return getCommonNewApi().editStoreAdvantage(req);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> editContactInfo(ContactInfoEditReq req) {
        return getCommonNewApi().editContactInfo(req);
    }

    /**
     * The map is forwarded unchanged; the caller decides its keys.
     */
    @Override
    public Flowable<CommonResponse<List<RegionInfo>>> getMyCitys(Map<String,String> req) {
        return getCommonNewApi().getMyCitys(req);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> editStoreRegion(StoreDistrictReq req) {
        return getCommonNewApi().editStoreRegion(req);
    }
}
