/*
 * Sends edits of a store's advantage, contact info and service regions, and loads the cities used
 * to choose regions, reporting each outcome to the view. The two plain edits share submit, which
 * shows a saving message, calls editSuccess on success, toasts the server message on failure and
 * closes the message on completion. editStoreRegion follows the same pattern but hands the
 * submitted regions back to the view. getMyCitys runs without a progress message. Each callback
 * checks mView for null before using it.
 */
package com.evrivo.project.mymini.logic;

import android.text.TextUtils;

import com.evrivo.project.entity.RegionInfo;
import com.evrivo.project.entity.input.ContactInfoEditReq;
import com.evrivo.project.entity.input.StoreDistrictReq;
import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.option.myminiprogram.StoreAdvantageReq;
import com.quavanor.nh.ddxf.option.myminiprogram.StoredCityInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the store's advantage, contact info and service regions.
 */
public class AdvantagePresent extends IMyMiniAdvanageContract.Presenter {

    @Override
    public void editStoreAdvantage(StoreAdvantageReq req) {
        submit(mModel.editStoreAdvantage(req));
    }

    @Override
    public void editContactInfo(ContactInfoEditReq req) {
        submit(mModel.editContactInfo(req));
    }

    @Override
    public void getMyCitys(List<Long> regionIds) {
        Map<String, String> map = new HashMap<>();
        // regionIds is sent only when it holds something, joined with commas: ids 3 and 7 become
        // "3,7". A null or empty list sends no parameter at all.
        if (regionIds != null && !regionIds.isEmpty()) {
            map.put("regionIds", TextUtils.join(",", regionIds));
        }
        addNewFlowable(mModel.getMyCitys(map), new IRequestResult<List<RegionInfo>>() {
            @Override
            public void onSuccess(List<RegionInfo> result) {
                if (mView != null) mView.getMyCitysSuccess(result);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (mView != null) mView.showToast(errorMsg);
            }

            // Left empty because this load opens no progress message, so there is nothing to
            // close.
            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void editStoreRegion(long storeId, final List<StoredCityInfo> regions) {
        StoreDistrictReq req = new StoreDistrictReq();
        req.setStoreId(storeId);
        req.setRegions(regions);
        mView.showProgressMsg("正在保存...");
        addNewFlowable(mModel.editStoreRegion(req), new IRequestResult<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // Echoes the regions that were sent; the Boolean reply is not read, so the view
                // gets back the same list it submitted.
                if (mView != null) mView.editStoreRegionSuccess(regions);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (mView != null) mView.showToast(errorMsg);
            }

            @Override
            public void onComplete() {
                if (mView != null) mView.closeProgressMsg();
            }
        });
    }

    /**
     * Shared path for edits whose reply is a Boolean; the value is not read, so any success
     * response counts as saved.
     */
    private void submit(io.reactivex.Flowable<com.qualenor.fdd_net.CommonResponse<Boolean>> flowable) {
        mView.showProgressMsg("正在保存...");
        addNewFlowable(flowable, new IRequestResult<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (mView != null) mView.editSuccess();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (mView != null) mView.showToast(errorMsg);
            }

            @Override
            public void onComplete() {
                if (mView != null) mView.closeProgressMsg();
            }
        });
    }
}
