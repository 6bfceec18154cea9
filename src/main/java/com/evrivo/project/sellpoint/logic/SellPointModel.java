/*
 * Implements the selling-point model by passing each call unchanged to the API object from the
 * inherited getCommonNewApi. It adds no caching, mapping or error handling, so each Flowable is
 * exactly what that API returns.
 */
package com.evrivo.project.sellpoint.logic;

import com.evrivo.project.entity.SellPointInfo;
import com.evrivo.project.entity.SellPointTagInfo;
import com.evrivo.project.entity.SellingPointRequest;
import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class SellPointModel extends ProjectRequestModel implements ISellPointContract.Model
{
    @Override
    public Flowable<CommonResponse<Boolean>> saveProjectSellingPoint(SellingPointRequest param) {
        return getCommonNewApi().saveProjectSellingPoint(param);
    }

    @Override
    public Flowable<CommonResponse<List<SellPointInfo>>> queryProjectSellingPointList(Map<String, Object> param) {
        return getCommonNewApi().queryProjectSellingPointList(param);
    }

    @Override
    public Flowable<CommonResponse<List<SellPointTagInfo>>> queryProjectSellingPointTagList() {
        return getCommonNewApi().queryProjectSellingPointTagList();
    }
}
