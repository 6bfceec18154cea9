/*
 * Requests the flats of a house and passes the list to the view as received, with no null or empty
 * check.
 */
package com.qualenor.main.logic.house;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.pojo.house.Flat;

import java.util.List;

public class HouseTypeListPresenter extends IHouseTypeListContract.Presenter {
    @Override
    public void getFlatList(int houseId) {
        addNewFlowable(mModel.getFlatList(houseId), new IRequestResult<List<Flat>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(List<Flat> data) {
                mView.showFlatList(data);
            }

            // A failure reaches the user twice: as a toast and through the view's own onFail
            // handling.
            @Override
            public void onFail(int code, String msg) {
                mView.showToast(msg);
                mView.onFail(code, msg);
            }
        });
    }
}
